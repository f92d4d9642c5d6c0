package com.cyritor.magalie.persistence.dao;

import com.cyritor.magalie.persistence.entity.Article;
import com.cyritor.magalie.persistence.entity.Building;
import com.cyritor.magalie.persistence.entity.MagalieUser;
import com.cyritor.magalie.persistence.entity.StorageMovement;
import com.cyritor.magalie.persistence.entity.StoredArticle;

import java.util.List;

/**
 * Queries over stock movements. A movement counts as confirmed once its confirmDate is set, as
 * StorageMovement.isConfirmed shows.
 */
public interface StorageMovementDao {

    /**
     * Retourne tous les mouvements de stock d'un article.
     *
     * @param article l'article
     * @return tous les mouvements de stock de l'article
     */
    List<StorageMovement> findAllByArticle(Article article);

    /** Retourne tous les mouvements de stock. */
    List<StorageMovement> findAll();

    /**
     * Retourne tous les mouvements de stock pour un bâtiment impactant la
     * zone de réception.
     *
     * @param building le batiment
     * @return la liste des mouvements
     */
    List<StorageMovement> findAllInReception(Building building);

    /**
     * Retourne tous les mouvements de stock impactants pour un article stocké.
     *
     * @param storedArticle l'article
     * @return la liste des mouvements
     */
    List<StorageMovement> findAllImpactingStoredArticle(StoredArticle storedArticle);

    /**
     * Retourne tous les mouvements de stock non validés.
     *
     * @param user l'utilisateur
     * @return la liste des mouvements
     */
    List<StorageMovement> findAllUnconfirmed(MagalieUser user);
}
