/*
 * Wraps StorageMovement.isConfirmed in a Guava Predicate so movement collections can be filtered
 * with Guava helpers.
 */
package com.cyritor.magalie.persistence;

import com.cyritor.magalie.persistence.entity.StorageMovement;
import com.google.common.base.Predicate;

/**
 * Predicates over storage movements, for Guava's collection helpers.
 */
public class StorageMovements {

    /**
     * Each call returns a new stateless predicate; apply throws NullPointerException on a null
     * movement.
     */
    public static Predicate<StorageMovement> storageMovementIsConfirmed() {
        return new Predicate<StorageMovement>() {
            @Override
            public boolean apply(StorageMovement storageMovement) {
                return storageMovement.isConfirmed();
            }
        };
    }

}
