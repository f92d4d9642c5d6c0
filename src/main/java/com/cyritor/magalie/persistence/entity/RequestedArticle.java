/*
 * JPA entity for one article requested on a requested list, adding a readable toString.
 */
package com.cyritor.magalie.persistence.entity;

import com.google.common.base.Objects;

import javax.persistence.Entity;

@Entity
public class RequestedArticle extends AbstractJpaRequestedArticle {

    private static final long serialVersionUID = 1L;

    /**
     * Prints the article's and the list's codes, so both links must be set.
     */
    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .add("quantity", quantity)
                .add("article", article.getCode())
                .add("requestedList", requestedList.getCode())
                .toString();
    }
}
