package com.cyritor.magalie.persistence.entity;

/**
 * Persisted by name, so the constants may be reordered but not renamed without migrating stored
 * rows.
 */
public enum DeliveredRequestedListStatus {

    /** Liste en attente (lancée et non affectée) */
    PENDING,
    /** Liste affectée (lancée et affectée à quelqu'un) */
    AFFECTED,
    /** Liste traitée (dont la préparation est terminée) */
    COMPLETE;

    public boolean isComplete() {
        return this == COMPLETE;
    }
    public boolean isAffected() {
        return this == AFFECTED;
    }
    public boolean isPending() {
        return this == PENDING;
    }
}
