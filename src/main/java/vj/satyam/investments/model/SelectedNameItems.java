/*
 * A one-string holder with a plain getter and setter. No equals is defined, so two items with the
 * same name are still different objects.
 */
package vj.satyam.investments.model;

import java.io.Serializable;

/**
 * One name in the list of names already chosen for a report, shown by SelectedNameAdapter. The
 * screens' MultiSelectedNameItems rows are this same item. The name is null until set.
 */
public class SelectedNameItems implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
