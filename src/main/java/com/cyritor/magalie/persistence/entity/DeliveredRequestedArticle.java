/*
 * JPA entity that adds a confirmation check over a delivered requested article's storage
 * movements.
 */
package com.cyritor.magalie.persistence.entity;

import com.cyritor.magalie.persistence.StorageMovements;
import com.google.common.collect.Iterables;

import javax.persistence.Entity;

@Entity
public class DeliveredRequestedArticle extends AbstractJpaDeliveredRequestedArticle {

    private static final long serialVersionUID = 1L;

    /**
     * Uses Guava Iterables.all, so an article with no movements counts as confirmed.
     */
    public boolean isConfirmed() {
        return Iterables.all(getStorageMovements(), StorageMovements.storageMovementIsConfirmed());
    }
}
