/*
 * Binds the base DAO to ReceivedPreparedArticleReception so subclasses inherit findById and
 * findAll for it.
 */
package com.cyritor.magalie.persistence.dao;

import com.cyritor.magalie.persistence.entity.ReceivedPreparedArticleReception;

import javax.persistence.EntityManager;

public abstract class AbstractReceivedPreparedArticleReceptionJpaDao extends AbstractJpaDao<ReceivedPreparedArticleReception> {

    /**
     * Subclasses supply only the entity manager.
     */
    protected AbstractReceivedPreparedArticleReceptionJpaDao(EntityManager entityManager) {
        super(entityManager, ReceivedPreparedArticleReception.class);
    }

}
