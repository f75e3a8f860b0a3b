/*
 * Carries one policy search result as strings: registration and policy numbers, start, due and
 * policy dates, type, company, product, premium, OD premium, sum, mobile number, agency details,
 * counts, discount and renewal status, plus login and start dates and an index. It shares most of
 * its policy fields with BrokerageModel but replaces the brokerage amounts with totals, dates and
 * a renewal status, so the two classes cannot be swapped for each other. All values are text and
 * stay null until set, and any numeric value must be parsed by the caller.
 */
package vj.satyam.investments.model;

import java.io.Serializable;

public class SelectedSearchModel implements Serializable{
	/**
	 * Kept explicit so the serialized identity does not change when fields are added; older data
	 * reads back with any new fields set to null.
	 */
	private static final long serialVersionUID = 1L;
	private String policyRegNo,id,policyStartDate,policyType,policyNo,policyName,policyDueDate,policyTotalPremium,company,product,premium,sa,MobileNo;
	private String RegNo,AgencyName;
	private String portfolioRportOrDetail,policyCount,ncb,discount,baName,stDate,loginDate,mustIndex;
	/**
	 * totalNOP and policyCount are separate fields and nothing links them, so setting one does not
	 * update the other.
	 */
	private String totalNOP, policyDate;
	private String ODPremium, PolicyRenewalStatus;
	public String getODPremium() {
		return ODPremium;
	}
	/**
	 * The parameter oDPremium differs from the field ODPremium only in case, which keeps this
	 * assignment aimed at the field.
	 */
	public void setODPremium(String oDPremium) {
		ODPremium = oDPremium;
	}
	public String getPolicyDate() {
		return policyDate;
	}
	public void setPolicyDate(String policyDate) {
		this.policyDate = policyDate;
	}
	public String getTotalNOP() {
		return totalNOP;
	}
	public void setTotalNOP(String totalNOP) {
		this.totalNOP = totalNOP;
	}
	public String getPolicyName() {
		return policyName;
	}
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}
	public String getPolicyNo() {
		return policyNo;
	}
	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}
	public String getPolicyDueDate() {
		return policyDueDate;
	}
	public void setPolicyDueDate(String policyDueDate) {
		this.policyDueDate = policyDueDate;
	}
	public String getPolicyRegNo() {
		return policyRegNo;
	}
	public void setPolicyRegNo(String policyRegNo) {
		this.policyRegNo = policyRegNo;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getPolicyStartDate() {
		return policyStartDate;
	}
	public void setPolicyStartDate(String policyStartDate) {
		this.policyStartDate = policyStartDate;
	}
	public String getPolicyType() {
		return policyType;
	}
	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}
	public String getPolicyTotalPremium() {
		return policyTotalPremium;
	}
	public void setPolicyTotalPremium(String policyTotalPremium) {
		this.policyTotalPremium = policyTotalPremium;
	}
	public String getCompany() {
		return company;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public String getProduct() {
		return product;
	}
	public void setProduct(String product) {
		this.product = product;
	}
	public String getPremium() {
		return premium;
	}
	public void setPremium(String premium) {
		this.premium = premium;
	}
	public String getSa() {
		return sa;
	}
	public void setSa(String sa) {
		this.sa = sa;
	}
	public String getMobileNo() {
		return MobileNo;
	}
	public void setMobileNo(String mobileNo) {
		MobileNo = mobileNo;
	}
	public String getAgencyName() {
		return AgencyName;
	}
	public void setAgencyName(String agencyName) {
		AgencyName = agencyName;
	}
	public String getRegNo() {
		return RegNo;
	}
	public void setRegNo(String regNo) {
		RegNo = regNo;
	}
	public String getPortfolioRportOrDetail() {
		return portfolioRportOrDetail;
	}
	public void setPortfolioRportOrDetail(String portfolioRportOrDetail) {
		this.portfolioRportOrDetail = portfolioRportOrDetail;
	}
	public String getPolicyCount() {
		return policyCount;
	}
	public void setPolicyCount(String policyCount) {
		this.policyCount = policyCount;
	}
	public String getNcb() {
		return ncb;
	}
	public void setNcb(String ncb) {
		this.ncb = ncb;
	}
	public String getDiscount() {
		return discount;
	}
	public void setDiscount(String discount) {
		this.discount = discount;
	}
	public String getBaName() {
		return baName;
	}
	public void setBaName(String baName) {
		this.baName = baName;
	}
	public String getStDate() {
		return stDate;
	}
	public void setStDate(String stDate) {
		this.stDate = stDate;
	}
	/**
	 * This field is loginDate with a lowercase first letter, unlike LoginDate in BrokerageModel,
	 * but the getter names match, so code that copies values between the two classes should go
	 * through the getters.
	 */
	public String getLoginDate() {
		return loginDate;
	}
	public void setLoginDate(String loginDate) {
		this.loginDate = loginDate;
	}
	public String getMustIndex() {
		return mustIndex;
	}
	public void setMustIndex(String mustIndex) {
		this.mustIndex = mustIndex;
	}
	/**
	 * The renewal status is a free string with no fixed set of allowed values, so callers that
	 * compare it must match its exact text and case.
	 */
	public String getPolicyRenewalStatus() {
		return PolicyRenewalStatus;
	}
	public void setPolicyRenewalStatus(String policyRenewalStatus) {
		PolicyRenewalStatus = policyRenewalStatus;
	}


	
}
