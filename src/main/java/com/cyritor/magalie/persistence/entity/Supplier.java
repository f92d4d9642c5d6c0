/*
 * Maps Supplier as an entity; all its state is inherited.
 */
package com.cyritor.magalie.persistence.entity;

import javax.persistence.Entity;

@Entity
public class Supplier extends AbstractJpaSupplier {

    private static final long serialVersionUID = 1L;

}
