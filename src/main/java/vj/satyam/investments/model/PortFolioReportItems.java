/*
 * A plain serializable row holder: eighteen String fields, each with a getter and setter that
 * store and return the value untouched. It does no formatting, rounding or defaulting of its own,
 * so the rounding and date formats described below are the job of whoever fills it, and any field
 * left unset reads back as null.
 */
package vj.satyam.investments.model;

import java.io.Serializable;

/**
 * One policy row of the portfolio report (ViewPortfolioReport). Every value is a String, null until
 * set. Premium and Sa are already rounded to whole units; EndDate, and StartDate for general
 * insurance, are already formatted dd-MMM-yyyy (for life policies ViewPortfolioReport puts the
 * product name into StartDate).
 *
 * Life policies reuse the general-insurance fields: RegNo holds the PPT, Ncb the payment mode,
 * Discount the term and BaName the annual premium, while AgencyName and PolicyType are "" and
 * MustIndex is not set.
 *
 * PolicyName is the heading ("Client Name : ..." or "Group Head Name : ...") on the first row of
 * each client or group and "" on the rows after it; PolicyCount numbers the rows within it.
 */
public class PortFolioReportItems implements Serializable {
    /**
     * Fixed serialization version; Java serialization checks it when a row is read back, so it
     * must change if the field layout becomes incompatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The client's name for this policy. PortfolioReportAdapter shows it on every row, while the
     * heading appears only on the first row of each group.
     */
    private String name;
    private String policyName;
    /**
     * PortfolioReportAdapter shows this as "Policy " plus the value; for example "3" shows "Policy
     * 3", and null shows nothing.
     */
    private String policyCount;
    private String policyNo;
    private String company;
    private String product;
    /**
     * Shown under "Product Type" for general insurance. Life rows hold "" here, and their slot
     * shows BaName instead.
     */
    private String policyType;
    private String premium;
    private String sa;
    /**
     * On life rows this holds the product name, and the adapter hides its line, so only
     * general-insurance start dates are ever seen.
     */
    private String startDate;
    private String endDate;
    /**
     * The adapter labels it "NCB (%)" for general insurance and "Mode" for life; it switches only
     * the heading, never the value.
     */
    private String ncb;
    private String discount;
    private String regNo;
    private String agencyName;
    /**
     * On life rows this is the annual premium, which the adapter places in the product-type slot.
     */
    private String baName;
    private String mobileNo;
    /** The policy's GIMustIndex, which ViewPolicyCopyActivity needs as its "MustIndex" extra. */
    private String mustIndex;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getPolicyCount() {
        return policyCount;
    }

    public void setPolicyCount(String policyCount) {
        this.policyCount = policyCount;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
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

    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getBaName() {
        return baName;
    }

    public void setBaName(String baName) {
        this.baName = baName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getMustIndex() {
        return mustIndex;
    }

    public void setMustIndex(String mustIndex) {
        this.mustIndex = mustIndex;
    }
}
