/*
 * Holds one label string behind a getter and setter that neither check nor alter it. It is
 * Serializable with a fixed version, so an entry can be written with Java serialization.
 */
package vj.satyam.investments.model;

import java.io.Serializable;

/**
 * One entry of a search-type or request-type picker, shown by SearchPolicySelectionAdapter. Only
 * the label is kept; it is null until set.
 */
public class SearchPolicySelectionModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
