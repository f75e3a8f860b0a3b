/*
 * Keeps an id and a name as two independent strings with plain accessors. Nothing ties the two
 * together, so setting only one leaves the other null. No equals is defined, so entries compare by
 * identity.
 */
package vj.satyam.investments.model;

import java.io.Serializable;

/**
 * One RM or RE offered by IncentiveActivity's name picker: the id and name read from the policy
 * master. Both are null until set.
 */
public class UserTypeModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
