/*
 * A plain serializable holder of four text values for one birthday entry, with a getter and setter
 * for each. The setters store the given reference without checks or conversion, so null or empty
 * values pass straight to whatever displays or mails them.
 */
package vj.satyam.investments.model;

import java.io.Serializable;

/**
 * One customer whose birthday falls on the chosen day, as listed by AdminWishesFragment and
 * ViewBirthdayListActivity. Values are the stored column text, null until set; life policies have
 * no email column, so their rows get "" as email.
 */
public class BirthDayCalendarModel implements Serializable {
    /**
     * Fixed serialization version. Java serialization compares it when reading an object back, so
     * it must change if the fields change incompatibly.
     */
    private static final long serialVersionUID = 1L;
    private String customerName;
    private String customerBirthDate;
    private String customerMobile;
    private String customerEmail;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerBirthDate() {
        return customerBirthDate;
    }

    public void setCustomerBirthDate(String customerBirthDate) {
        this.customerBirthDate = customerBirthDate;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }
}
