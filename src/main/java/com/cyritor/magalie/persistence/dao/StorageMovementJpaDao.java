/*
 * Queries storage movements by article, by location, or by user. The shared TOUCHING_LOCATION
 * clause needs the alias sm and a bound location parameter, so the reception and stored-article
 * queries both name their alias sm and set location. Unconfirmed here means a null confirmDate.
 */
package com.cyritor.magalie.persistence.dao;

import com.cyritor.magalie.persistence.entity.Article;
import com.cyritor.magalie.persistence.entity.Building;
import com.cyritor.magalie.persistence.entity.MagalieUser;
import com.cyritor.magalie.persistence.entity.StorageMovement;
import com.cyritor.magalie.persistence.entity.StoredArticle;

import javax.persistence.EntityManager;
import java.util.List;

public class StorageMovementJpaDao extends AbstractJpaDao<StorageMovement> implements StorageMovementDao {

    /** Le mouvement part de l'emplacement :location ou y arrive. */
    protected static final String TOUCHING_LOCATION =
            "(sm.originLocation = :location or sm.destinationLocation = :location)";

    public StorageMovementJpaDao(EntityManager entityManager) {
        super(entityManager, StorageMovement.class);
    }

    @Override
    public List<StorageMovement> findAllByArticle(Article article) {
        return entityManager.createQuery("select sm from StorageMovement sm where sm.article = :article",
                StorageMovement.class)
                .setParameter("article", article)
                .getResultList();
    }

    @Override
    public List<StorageMovement> findAllInReception(Building building) {
        // The bound location is the building's reception; a null building throws
        // NullPointerException, and with no reception set the equality never holds, so the list is
        // empty.
        return entityManager.createQuery("select sm from StorageMovement sm where " + TOUCHING_LOCATION,
                StorageMovement.class)
                .setParameter("location", building.getReception())
                .getResultList();
    }

    @Override
    public List<StorageMovement> findAllImpactingStoredArticle(StoredArticle storedArticle) {
        // A movement counts when it has the same article and touches the stored article's
        // location; for example, moving an article from the reception to shelf 12 impacts both the
        // reception entry and the shelf entry of that article.
        return entityManager.createQuery("select sm from StorageMovement sm where sm.article = :article and "
                + TOUCHING_LOCATION, StorageMovement.class)
                .setParameter("article", storedArticle.getArticle())
                .setParameter("location", storedArticle.getLocation())
                .getResultList();
    }

    @Override
    public List<StorageMovement> findAllUnconfirmed(MagalieUser user) {
        // Movements of other users and those with a confirmDate set are both excluded.
        return entityManager.createQuery("select sm from StorageMovement sm where sm.magalieUser = :user"
                + " and sm.confirmDate is null", StorageMovement.class)
                .setParameter("user", user)
                .getResultList();
    }

}
