/*
 * Holds one scheme's index, name, remarks, from and to dates, and an update date-time, all as
 * strings, each with a getter and setter.
 */
package vj.satyam.investments.model;

import java.io.Serializable;

public class SchemeModel implements Serializable{
	/**
	 * Fixed at 1, so data serialized before fields are added still loads.
	 */
	private static final long serialVersionUID = 1L;
	private String SchemeIndex;
	private String SchemeName;
	private String Remarks;
	/**
	 * The dates are stored as the text they were given; nothing here parses them or checks that
	 * the from date comes before the to date.
	 */
	private String SchemeFromDate;
	private String SchemeToDate;
	private String UpdateDateTime;
		
	public String getSchemeIndex() {
		return SchemeIndex;
	}
	public void setSchemeIndex(String schemeIndex) {
		SchemeIndex = schemeIndex;
	}
	public String getSchemeName() {
		return SchemeName;
	}
	public void setSchemeName(String schemeName) {
		SchemeName = schemeName;
	}
	public String getRemarks() {
		return Remarks;
	}
	public void setRemarks(String remarks) {
		Remarks = remarks;
	}
	public String getSchemeFromDate() {
		return SchemeFromDate;
	}
	public void setSchemeFromDate(String schemeFromDate) {
		SchemeFromDate = schemeFromDate;
	}
	public String getSchemeToDate() {
		return SchemeToDate;
	}
	public void setSchemeToDate(String schemeToDate) {
		SchemeToDate = schemeToDate;
	}
	public String getUpdateDateTime() {
		return UpdateDateTime;
	}
	public void setUpdateDateTime(String updateDateTime) {
		UpdateDateTime = updateDateTime;
	}
	
	
	
}
