/*
 * Looks up the record marking one article unavailable in one building.
 */
package com.cyritor.magalie.persistence.dao;

import com.cyritor.magalie.persistence.entity.Article;
import com.cyritor.magalie.persistence.entity.Building;
import com.cyritor.magalie.persistence.entity.UnavailableArticle;
import com.google.common.collect.Iterables;

import javax.persistence.EntityManager;

public class UnavailableArticleJpaDao extends AbstractJpaDao<UnavailableArticle> implements UnavailableArticleDao {

    public UnavailableArticleJpaDao(EntityManager entityManager) {
        super(entityManager, UnavailableArticle.class);
    }

    @Override
    public UnavailableArticle findByArticle(Building building, Article article) {
        // getFirst with a null default gives null when no row matches the building and article; if
        // several rows match, the first one the query yields is returned and the rest are ignored.
        return Iterables.getFirst(entityManager.createQuery("select ua from UnavailableArticle ua"
                + " where ua.building = :building and ua.article = :article", UnavailableArticle.class)
                .setParameter("building", building)
                .setParameter("article", article)
                .getResultList(), null);
    }

}
