/*
 * Keeps the three strings of one picker entry behind getter and setter pairs that neither check
 * nor change them. Being Serializable, whole entries can be written with Java serialization.
 */
package vj.satyam.investments.model;

import java.io.Serializable;

/**
 * One name offered in the client, group, agency or BA picker of the report screens
 * (RenewalOrBusinessActivity, BrokerageActivity, PortfolioReportActivity). All values are Strings
 * stored as given and null until set. The screens drop an item whose name is "" by calling
 * getName().equals(""), so a null name read from the database would throw there.
 */
public class NameSelectionItems implements Serializable {
    /**
     * Serialization version; keep it in step with the field layout.
     */
    private static final long serialVersionUID = 1L;
    private String name;
    /** "Client" or "Group": which kind of name this is (portfolio picker only). */
    private String selectedUser;
    /** The policy master row id the name was read from. */
    private String productId;

    /**
     * Returns the name exactly as stored, with no trimming, so a name of " " is not caught by an
     * equals("") check.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSelectedUser() {
        return selectedUser;
    }

    public void setSelectedUser(String selectedUser) {
        this.selectedUser = selectedUser;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
