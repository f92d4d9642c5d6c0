/*
 * JPA entity that adds nothing beyond its mapped superclass.
 */
package com.cyritor.magalie.persistence.entity;

import javax.persistence.Entity;

@Entity
public class PreparedArticleReception extends AbstractJpaPreparedArticleReception {

    private static final long serialVersionUID = 1L;

}
