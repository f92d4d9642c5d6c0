package com.cyritor.magalie.persistence.dao;

import java.util.List;

import javax.persistence.EntityManager;

/**
 * Base of the JPA DAOs: holds the entity manager and the entity class, and gives the lookups
 * every entity has.
 */
public abstract class AbstractJpaDao<E> {

    protected final EntityManager entityManager;

    protected final Class<E> entityClass;

    protected AbstractJpaDao(EntityManager entityManager, Class<E> entityClass) {
        this.entityManager = entityManager;
        this.entityClass = entityClass;
    }

    /** Returns the entity of that id, or null. */
    public E findById(String id) {
        return entityManager.find(entityClass, id);
    }

    public List<E> findAll() {
        return entityManager.createQuery("select e from " + entityClass.getSimpleName() + " e", entityClass)
                .getResultList();
    }

}
