/*
 * JPA entity for a storage location that adds a barcode and a toString built from its warehouse.
 */
package com.cyritor.magalie.persistence.entity;

import com.google.common.base.Objects;

import javax.persistence.Entity;

@Entity
public class Location extends AbstractJpaLocation {

    private static final long serialVersionUID = 1L;

    /**
     * Warehouse code, then location code, with no separator; the warehouse must be set.
     */
    public String getBarcode() {
        return getWarehouse().getCode() + getCode();
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .add(PROPERTY_CODE, code)
                .add(PROPERTY_WAREHOUSE, getWarehouse().getCode())
                .add(PROPERTY_ID, id)
                .toString();
    }
}
