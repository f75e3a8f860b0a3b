/*
 * Holds one client contact as strings: an index, a name, a mobile number, an email and an id kept
 * separately from the index, each with a getter and setter and no format checks.
 */
package vj.satyam.investments.model;

import java.io.Serializable;

public class ContactListModel implements Serializable{
	private static final long serialVersionUID = 1L;
	private String ClientIndex;
	private String ClientName;
	private String MobileNo;
	private String Email;
	private String id;
	
	public String getClientIndex() {
		return ClientIndex;
	}
	public void setClientIndex(String clientIndex) {
		ClientIndex = clientIndex;
	}
	public String getClientName() {
		return ClientName;
	}
	public void setClientName(String clientName) {
		ClientName = clientName;
	}
	public String getMobileNo() {
		return MobileNo;
	}
	/**
	 * The parameter name differs from the field only in case, which is what lets this plain
	 * assignment set the field.
	 */
	public void setMobileNo(String mobileNo) {
		MobileNo = mobileNo;
	}
	public String getEmail() {
		return Email;
	}
	public void setEmail(String email) {
		Email = email;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	

}
