/*
 * JPA entity for a stock movement that adds a confirmation test and a toString over all its
 * fields.
 */
package com.cyritor.magalie.persistence.entity;

import com.google.common.base.Objects;

import javax.persistence.Entity;

@Entity
public class StorageMovement extends AbstractJpaStorageMovement {

    private static final long serialVersionUID = 1L;

    /**
     * Only the confirm date marks confirmation; clearing it makes the movement unconfirmed again.
     */
    public boolean isConfirmed() {
        return confirmDate != null;
    }

    /**
     * Prints linked entities through their own toString; Location's version reads its warehouse
     * code.
     */
    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .add(PROPERTY_ID, id)
                .add(PROPERTY_MOVEMENT_DATE, movementDate)
                .add(PROPERTY_CONFIRM_DATE, confirmDate)
                .add(PROPERTY_ORIGIN_LOCATION, originLocation)
                .add(PROPERTY_DESTINATION_LOCATION, destinationLocation)
                .add(PROPERTY_ACTUAL_QUANTITY, actualQuantity)
                .add(PROPERTY_ARTICLE, article)
                .add(PROPERTY_MAGALIE_USER, magalieUser)
                .toString();
    }

}
