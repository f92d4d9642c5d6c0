/*
 * JPA entity for a delivered requested list, giving it a readable toString.
 */
package com.cyritor.magalie.persistence.entity;

import com.google.common.base.Objects;

import javax.persistence.Entity;

@Entity
public class DeliveredRequestedList extends AbstractJpaDeliveredRequestedList {

    private static final long serialVersionUID = 1L;

    /**
     * Needs requestedList and status to be set; prints the requested list's code and the status
     * name.
     */
    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .add(PROPERTY_REQUESTED_LIST, requestedList.getCode())
                .add(PROPERTY_AFFECTED_TO, affectedTo)
                .add(PROPERTY_STATUS, status.name())
                .toString();
    }

}
