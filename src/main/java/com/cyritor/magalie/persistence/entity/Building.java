/*
 * Maps Building as an entity whose text form shows only its code.
 */
package com.cyritor.magalie.persistence.entity;

import com.google.common.base.Objects;

import javax.persistence.Entity;

@Entity
public class Building extends AbstractJpaBuilding {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // The reception is left out, so printing a building does not print its location.
        return Objects.toStringHelper(this)
                .add(PROPERTY_CODE, code)
                .toString();
    }

}
