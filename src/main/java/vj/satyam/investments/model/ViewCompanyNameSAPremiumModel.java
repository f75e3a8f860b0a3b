/*
 * Holds one company summary row as strings: name, SA, OD premium, premium, NOP, CompanyWisePolicy
 * and an id, each with a getter and setter, with no arithmetic or checks.
 */
package vj.satyam.investments.model;

import java.io.Serializable;

public class ViewCompanyNameSAPremiumModel implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * All seven values are text, so totals across rows need parsing first, and a null field means
	 * it was never set.
	 */
	private String CompanyName,SA,ODPremium,Premium,NOP,CompanyWisePolicy,id;
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCompanyName() {
		return CompanyName;
	}
	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}
	public String getSA() {
		return SA;
	}
	public void setSA(String sA) {
		SA = sA;
	}
	public String getODPremium() {
		return ODPremium;
	}
	public void setODPremium(String oDPremium) {
		ODPremium = oDPremium;
	}
	public String getPremium() {
		return Premium;
	}
	public void setPremium(String premium) {
		Premium = premium;
	}
	public String getNOP() {
		return NOP;
	}
	public void setNOP(String nOP) {
		NOP = nOP;
	}
	public String getCompanyWisePolicy() {
		return CompanyWisePolicy;
	}
	public void setCompanyWisePolicy(String companyWisePolicy) {
		CompanyWisePolicy = companyWisePolicy;
	}

	
}
