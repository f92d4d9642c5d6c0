/*
 * Finds requested articles that no DeliveredRequestedArticle points to yet, either across one
 * building's lists of a given type or within one list. Both queries append the shared UNDELIVERED
 * clause, which starts with "and" and refers to the alias ra, so any query using it needs a prior
 * where condition and must name its RequestedArticle alias ra.
 */
package com.cyritor.magalie.persistence.dao;

import com.cyritor.magalie.persistence.entity.Building;
import com.cyritor.magalie.persistence.entity.RequestedArticle;
import com.cyritor.magalie.persistence.entity.RequestedList;

import javax.persistence.EntityManager;
import java.util.List;

public class RequestedArticleJpaDao extends AbstractJpaDao<RequestedArticle> implements RequestedArticleDao {

    /** Un article demandé est livré dès qu'un DeliveredRequestedArticle le désigne. */
    protected static final String UNDELIVERED = " and not exists"
            + " (select d from DeliveredRequestedArticle d where d.requestedArticle = ra)";

    public RequestedArticleJpaDao(EntityManager entityManager) {
        super(entityManager, RequestedArticle.class);
    }

    @Override
    public List<RequestedArticle> findAllUndelivered(Building building, String listType) {
        // Building and type are reached through the article's list, so an undelivered article on a
        // list of another type or building is left out.
        return entityManager.createQuery("select ra from RequestedArticle ra where ra.requestedList.building = :building"
                + " and ra.requestedList.listType = :listType" + UNDELIVERED, RequestedArticle.class)
                .setParameter("building", building)
                .setParameter("listType", listType)
                .getResultList();
    }

    @Override
    public List<RequestedArticle> findAllUndelivered(RequestedList requestedList) {
        // An empty list results when every article of the list has a delivery or the list has
        // none.
        return entityManager.createQuery("select ra from RequestedArticle ra where ra.requestedList = :requestedList"
                + UNDELIVERED, RequestedArticle.class)
                .setParameter("requestedList", requestedList)
                .getResultList();
    }

}
