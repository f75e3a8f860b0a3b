/*
 * Carries one row of policy and brokerage data as strings: policy identity and dates, company,
 * product, premium and sum fields, agency details, and brokerage, deduction and final amounts.
 * Every amount and count is kept as text, so callers must parse it before doing any arithmetic and
 * must handle null or non-numeric values themselves. The class computes nothing, and each getter
 * and setter only reads or writes its own field.
 */
package vj.satyam.investments.model;

import java.io.Serializable;

public class BrokerageModel implements Serializable{
	/**
	 * Kept explicit at 1 so the serialized form stays readable after fields are added; a new field
	 * reads back as null from older data.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * All fields start as null, so a getter called before its setter returns null, and any caller
	 * that formats or parses the value must allow for that.
	 */
	private String policyRegNo,id,policyStartDate,policyType,policyNo,policyName,policyDueDate,policyTotalPremium,company,product,premium,sa,MobileNo;
	private String RegNo,AgencyName;
	private String portfolioRportOrDetail,policyCount,ncb,discount,baName,BrokerageAmt,TDSAmt,FinalAmt,SubBrokerageAmt,ExtraChargeAmt,FinalSBAmt,TotalLiabilityPrem;
	private String LoginDate;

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
	/**
	 * The parameter differs from the field only in the case of its first letter, which is why the
	 * plain assignment reaches the field; a parameter named exactly MobileNo would shadow the
	 * field and assign to itself.
	 */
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
	/**
	 * Returns the stored text untouched, with no rounding or currency formatting applied.
	 */
	public String getBrokerageAmt() {
		return BrokerageAmt;
	}
	public void setBrokerageAmt(String brokerageAmt) {
		BrokerageAmt = brokerageAmt;
	}
	public String getTDSAmt() {
		return TDSAmt;
	}
	public void setTDSAmt(String tDSAmt) {
		TDSAmt = tDSAmt;
	}
	/**
	 * FinalAmt is not derived from BrokerageAmt or TDSAmt here, so whoever sets these fields has
	 * to keep them consistent.
	 */
	public String getFinalAmt() {
		return FinalAmt;
	}
	public void setFinalAmt(String finalAmt) {
		FinalAmt = finalAmt;
	}
	public String getSubBrokerageAmt() {
		return SubBrokerageAmt;
	}
	public void setSubBrokerageAmt(String subBrokerageAmt) {
		SubBrokerageAmt = subBrokerageAmt;
	}
	public String getExtraChargeAmt() {
		return ExtraChargeAmt;
	}
	public void setExtraChargeAmt(String extraChargeAmt) {
		ExtraChargeAmt = extraChargeAmt;
	}
	public String getFinalSBAmt() {
		return FinalSBAmt;
	}
	public void setFinalSBAmt(String finalSBAmt) {
		FinalSBAmt = finalSBAmt;
	}
	public String getTotalLiabilityPrem() {
		return TotalLiabilityPrem;
	}
	public void setTotalLiabilityPrem(String totalLiabilityPrem) {
		TotalLiabilityPrem = totalLiabilityPrem;
	}
	public String getLoginDate() {
		return LoginDate;
	}
	public void setLoginDate(String loginDate) {
		LoginDate = loginDate;
	}

	
}
