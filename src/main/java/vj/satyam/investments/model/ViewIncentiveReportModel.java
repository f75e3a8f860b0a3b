/*
 * Holds one incentive report row as strings: amt, ComPer, ExCharge, FnlAmount, Commision, a
 * target, an achieved value and Inc_Per, plus an id and a type. Nothing is derived, so FnlAmount
 * and Inc_Per hold exactly what was set rather than values worked out from the other fields.
 */
package vj.satyam.investments.model;

import java.io.Serializable;

public class ViewIncentiveReportModel implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Every value is a String, so percentages and amounts must be parsed before they are compared;
	 * as text, for example, "9" sorts after "10".
	 */
	private String amt,ComPer,ExCharge,FnlAmount,Commision,Inc_Target,Inc_Achieve,Inc_Per,id,type;
	
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getAmt() {
		return amt;
	}
	public void setAmt(String amt) {
		this.amt = amt;
	}
	public String getComPer() {
		return ComPer;
	}
	public void setComPer(String comPer) {
		ComPer = comPer;
	}
	public String getExCharge() {
		return ExCharge;
	}
	public void setExCharge(String exCharge) {
		ExCharge = exCharge;
	}
	public String getFnlAmount() {
		return FnlAmount;
	}
	public void setFnlAmount(String fnlAmount) {
		FnlAmount = fnlAmount;
	}
	
	
	public String getCommision() {
		return Commision;
	}
	public void setCommision(String commision) {
		Commision = commision;
	}
	public String getInc_Target() {
		return Inc_Target;
	}
	public void setInc_Target(String inc_Target) {
		Inc_Target = inc_Target;
	}
	public String getInc_Achieve() {
		return Inc_Achieve;
	}
	public void setInc_Achieve(String inc_Achieve) {
		Inc_Achieve = inc_Achieve;
	}
	public String getInc_Per() {
		return Inc_Per;
	}
	public void setInc_Per(String inc_Per) {
		Inc_Per = inc_Per;
	}
	
	
	
}
