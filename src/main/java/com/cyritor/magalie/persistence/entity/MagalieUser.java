/*
 * JPA entity for an application user that adds a toString with login, accreditation level and
 * craneMan flag.
 */
package com.cyritor.magalie.persistence.entity;

import com.google.common.base.Objects;

import javax.persistence.Entity;

@Entity
public class MagalieUser extends AbstractJpaMagalieUser {

    private static final long serialVersionUID = 1L;

    /**
     * Reads only fields directly, so it works even when values are unset.
     */
    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .add("login", login)
                .add("accreditationLevel", accreditationLevel)
                .add("craneMan", craneMan)
                .toString();
    }

}
