/*
 * JPA entity for a kanban that adds only a toString over its article code, warehouse and required
 * quantity.
 */
package com.cyritor.magalie.persistence.entity;

import com.google.common.base.Objects;

import javax.persistence.Entity;

@Entity
public class Kanban extends AbstractJpaKanban {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // article must be non-null, since its code is read.
        return Objects.toStringHelper(this)
                .add("article", article.getCode())
                .add("warehouse", warehouse)
                .add("requiredQuantity", requiredQuantity)
                .toString();
    }

}
