/*
 * Holds one deposit record as strings: holder name, scheme name and index, client index, deposit
 * amount, investment and maturity dates, maturity amount, interest rate, a duration split into
 * years and months, plus Divrec, Option, id and tmpIndex. The maturity values are stored, not
 * computed from the deposit, rate and duration, so they hold whatever a caller set.
 */
package vj.satyam.investments.model;

import java.io.Serializable;

public class SelectedSearchModelForFD implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * The duration is kept as two separate strings for years and months, so a caller that combines
	 * them must parse both and handle either one being null.
	 */
	private String Full_NM_LA,SchemeName,DepositAmt,InvestDate,SchemeIndex,ClientIndex,MaturityDate,MaturityAmt,Divrec,Option,Duration_Year,Duration_Month,InterestRate;
	/**
	 * id and tmpIndex are independent; nothing here keeps them equal or unique.
	 */
	private String id,tmpIndex;
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTmpIndex() {
		return tmpIndex;
	}
	public void setTmpIndex(String tmpIndex) {
		this.tmpIndex = tmpIndex;
	}
	public String getFull_NM_LA() {
		return Full_NM_LA;
	}
	public void setFull_NM_LA(String full_NM_LA) {
		Full_NM_LA = full_NM_LA;
	}
	public String getSchemeName() {
		return SchemeName;
	}
	public void setSchemeName(String schemeName) {
		SchemeName = schemeName;
	}
	public String getDepositAmt() {
		return DepositAmt;
	}
	public void setDepositAmt(String depositAmt) {
		DepositAmt = depositAmt;
	}
	public String getInvestDate() {
		return InvestDate;
	}
	public void setInvestDate(String investDate) {
		InvestDate = investDate;
	}
	public String getSchemeIndex() {
		return SchemeIndex;
	}
	public void setSchemeIndex(String schemeIndex) {
		SchemeIndex = schemeIndex;
	}
	public String getClientIndex() {
		return ClientIndex;
	}
	public void setClientIndex(String clientIndex) {
		ClientIndex = clientIndex;
	}
	public String getMaturityDate() {
		return MaturityDate;
	}
	public void setMaturityDate(String maturityDate) {
		MaturityDate = maturityDate;
	}
	public String getMaturityAmt() {
		return MaturityAmt;
	}
	public void setMaturityAmt(String maturityAmt) {
		MaturityAmt = maturityAmt;
	}
	public String getDivrec() {
		return Divrec;
	}
	public void setDivrec(String divrec) {
		Divrec = divrec;
	}
	public String getOption() {
		return Option;
	}
	/**
	 * The field Option and the parameter option differ only in case, and that difference is what
	 * makes the assignment set the field.
	 */
	public void setOption(String option) {
		Option = option;
	}
	public String getDuration_Year() {
		return Duration_Year;
	}
	public void setDuration_Year(String duration_Year) {
		Duration_Year = duration_Year;
	}
	public String getDuration_Month() {
		return Duration_Month;
	}
	public void setDuration_Month(String duration_Month) {
		Duration_Month = duration_Month;
	}
	public String getInterestRate() {
		return InterestRate;
	}
	public void setInterestRate(String interestRate) {
		InterestRate = interestRate;
	}

	
}
