/*
 * Finds the suppliers of the articles currently stored at a building's reception.
 */
package com.cyritor.magalie.persistence.dao;

import com.cyritor.magalie.persistence.entity.Building;
import com.cyritor.magalie.persistence.entity.Supplier;

import javax.persistence.EntityManager;
import java.util.List;

public class SupplierJpaDao extends AbstractJpaDao<Supplier> implements SupplierDao {

    public SupplierJpaDao(EntityManager entityManager) {
        super(entityManager, Supplier.class);
    }

    @Override
    public List<Supplier> findAllWithReceivedArticles(Building building) {
        // distinct returns each supplier once, e.g. two Acme articles in reception give one Acme;
        // articles without a supplier drop out through the implicit join.
        return entityManager.createQuery("select distinct sa.article.supplier from StoredArticle sa"
                + " where sa.location = :location", Supplier.class)
                .setParameter("location", building.getReception())
                .getResultList();
    }

}
