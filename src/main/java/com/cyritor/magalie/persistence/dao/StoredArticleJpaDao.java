/*
 * Looks up stored articles, each a quantity of one article at one location, by article and
 * building, by location, or at a building's reception. The reception lookups read
 * building.getReception() on every call, so a null building throws NullPointerException and a
 * building without reception matches nothing. findDetachedById is the only method here that
 * detaches its result; the others return entities still managed by the entity manager.
 */
package com.cyritor.magalie.persistence.dao;

import com.cyritor.magalie.persistence.entity.Article;
import com.cyritor.magalie.persistence.entity.Building;
import com.cyritor.magalie.persistence.entity.Location;
import com.cyritor.magalie.persistence.entity.StoredArticle;
import com.google.common.collect.Iterables;

import javax.persistence.EntityManager;
import java.util.List;

public class StoredArticleJpaDao extends AbstractJpaDao<StoredArticle> implements StoredArticleDao {

    public StoredArticleJpaDao(EntityManager entityManager) {
        super(entityManager, StoredArticle.class);
    }

    @Override
    public List<StoredArticle> findAllForArticleInBuilding(Article article, Building building) {
        // The building is reached through location and warehouse, so a stored article whose
        // location has no warehouse is never returned.
        return entityManager.createQuery("select sa from StoredArticle sa where sa.article = :article"
                + " and sa.location.warehouse.building = :building", StoredArticle.class)
                .setParameter("article", article)
                .setParameter("building", building)
                .getResultList();
    }

    @Override
    public List<StoredArticle> findAllReceivedForAllSupplier(Building building) {
        // Same as findAllByLocation on the reception, with no supplier filter.
        return findAllByLocation(building.getReception());
    }

    @Override
    public List<StoredArticle> findAllReceivedForSupplier(Building building, String supplier) {
        // The supplier is matched by name, not entity, so two suppliers sharing a name are both
        // matched, and an unknown name gives an empty list.
        return entityManager.createQuery("select sa from StoredArticle sa where sa.location = :location"
                + " and sa.article.supplier.name = :supplier", StoredArticle.class)
                .setParameter("location", building.getReception())
                .setParameter("supplier", supplier)
                .getResultList();
    }

    /**
     * L'article, l'emplacement et son entrepôt sont chargés par la même requête, puis l'article
     * stocké est détaché : tous se lisent une fois l'EntityManager fermé.
     */
    @Override
    public StoredArticle findDetachedById(String id) {
        // getFirst with a null default turns an empty result into null rather than an exception;
        // the fetch joins are inner joins, so a stored article missing its article, location or
        // warehouse is not found either.
        StoredArticle storedArticle = Iterables.getFirst(entityManager.createQuery("select sa from StoredArticle sa"
                + " join fetch sa.article join fetch sa.location l join fetch l.warehouse where sa.id = :id",
                StoredArticle.class)
                .setParameter("id", id)
                .getResultList(), null);
        // After detaching, changes made to the returned object are no longer written to the
        // database by this entity manager.
        if (storedArticle != null) {
            entityManager.detach(storedArticle);
        }
        return storedArticle;
    }

    @Override
    public List<StoredArticle> findAllByLocation(Location location) {
        // Only exact location equality counts; a null location matches nothing.
        return entityManager.createQuery("select sa from StoredArticle sa where sa.location = :location",
                StoredArticle.class)
                .setParameter("location", location)
                .getResultList();
    }

    @Override
    public StoredArticle findInReception(Building building, Article article) {
        // Returns null when the article is not in the reception; if several stored articles share
        // that location and article, the query sets no order for which comes first.
        return Iterables.getFirst(entityManager.createQuery("select sa from StoredArticle sa"
                + " where sa.location = :location and sa.article = :article", StoredArticle.class)
                .setParameter("location", building.getReception())
                .setParameter("article", article)
                .getResultList(), null);
    }

}
