/*
 * A two-string holder with plain getters and setters. The URL is stored exactly as given, with no
 * parsing or checks, so checking its form is left to the code that downloads it.
 */
package vj.satyam.investments.model;

import java.io.Serializable;

/**
 * One policy document offered by ViewPolicyCopyActivity: the file name to show and the URL it is
 * downloaded from, both as the server sent them ("Image1" and "ImagePath"), null until set.
 */
public class PolicyCopyItems implements Serializable {
    private static final long serialVersionUID = 1L;
    private String policyName;
    private String policyURL;

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getPolicyURL() {
        return policyURL;
    }

    public void setPolicyURL(String policyURL) {
        this.policyURL = policyURL;
    }
}
