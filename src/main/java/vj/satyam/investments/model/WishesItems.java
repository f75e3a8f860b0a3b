/*
 * Stores the template's id and text as given, with no checks, so an empty or null message reaches
 * the list and the mail unchanged. It is Serializable with a fixed version, so a template can be
 * written with Java serialization.
 */
package vj.satyam.investments.model;

import java.io.Serializable;

/**
 * One wish template listed by BirthDayWishSelectActivity and mailed by WishesAdapter. Both values
 * are the stored text of the Wishes row, null until set.
 */
public class WishesItems implements Serializable {
    private static final long serialVersionUID = 1L;
    /** The template's UniqueIndex. Stored with the item; nothing reads it back yet. */
    private String id;
    /** The template text that is shown and mailed. */
    private String message;

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
