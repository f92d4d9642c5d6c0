/*
 * JPA entity for an unavailability report, printing the article and building it concerns.
 */
package com.cyritor.magalie.persistence.entity;

import com.google.common.base.Objects;

import javax.persistence.Entity;

@Entity
public class UnavailableArticle extends AbstractJpaUnavailableArticle {

    private static final long serialVersionUID = 1L;

    /**
     * Omits the id and report date; the article prints through its own toString.
     */
    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .add(PROPERTY_ARTICLE, article)
                .add(PROPERTY_BUILDING, building)
                .toString();
    }

}
