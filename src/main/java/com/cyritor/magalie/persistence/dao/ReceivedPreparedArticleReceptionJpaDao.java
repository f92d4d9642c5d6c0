/*
 * Concrete JPA DAO that only passes its EntityManager to
 * AbstractReceivedPreparedArticleReceptionJpaDao and adds no queries of its own.
 */
package com.cyritor.magalie.persistence.dao;

import javax.persistence.EntityManager;

public class ReceivedPreparedArticleReceptionJpaDao extends AbstractReceivedPreparedArticleReceptionJpaDao {

    public ReceivedPreparedArticleReceptionJpaDao(EntityManager entityManager) {
        super(entityManager);
    }

}
