/*
 * Holds one brochure record as plain strings: a date-time, status, title, type, id and two image
 * URLs, one large and one small, each with a getter and setter. Nothing is validated or parsed, so
 * every value is exactly what a caller stored, and it is null until its setter has run.
 */
package vj.satyam.investments.model;

import java.io.Serializable;

public class BrochureItems implements Serializable{
	/**
	 * Fixed at 1, so objects serialized earlier still load after a field is added, with the new
	 * field left null.
	 */
	private static final long serialVersionUID = 1L;
	private String brochure_DateTime;
	private String brochure_status;
	/**
	 * The large and small URLs are stored independently; nothing here links them or checks that
	 * either is a well-formed URL.
	 */
	private String brochure_large_url;
	private String brochure_small_url;
	private String brochure_title;
	private String brochure_type;
	private String brochure_id;
	
	
	public String getBrochure_DateTime() {
		return brochure_DateTime;
	}
	public void setBrochure_DateTime(String brochure_DateTime) {
		this.brochure_DateTime = brochure_DateTime;
	}
	public String getBrochure_status() {
		return brochure_status;
	}
	public void setBrochure_status(String brochure_status) {
		this.brochure_status = brochure_status;
	}
	public String getBrochure_large_url() {
		return brochure_large_url;
	}
	public void setBrochure_large_url(String brochure_large_url) {
		this.brochure_large_url = brochure_large_url;
	}
	public String getBrochure_small_url() {
		return brochure_small_url;
	}
	public void setBrochure_small_url(String brochure_small_url) {
		this.brochure_small_url = brochure_small_url;
	}
	public String getBrochure_title() {
		return brochure_title;
	}
	public void setBrochure_title(String brochure_title) {
		this.brochure_title = brochure_title;
	}
	public String getBrochure_type() {
		return brochure_type;
	}
	public void setBrochure_type(String brochure_type) {
		this.brochure_type = brochure_type;
	}
	public String getBrochure_id() {
		return brochure_id;
	}
	public void setBrochure_id(String brochure_id) {
		this.brochure_id = brochure_id;
	}

	


}
