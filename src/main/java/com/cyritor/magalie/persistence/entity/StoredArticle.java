/*
 * JPA entity that adds a toString for an article stored at a location.
 */
package com.cyritor.magalie.persistence.entity;

import com.google.common.base.Objects;

import javax.persistence.Entity;

@Entity
public class StoredArticle extends AbstractJpaStoredArticle {

    private static final long serialVersionUID = 1L;

    /**
     * Appends the article's unit after the quantity, so article must be set.
     */
    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .add("quantity", quantity + " " + getArticle().getUnit())
                .add("article", article)
                .add("location", location)
                .toString();
    }
}
