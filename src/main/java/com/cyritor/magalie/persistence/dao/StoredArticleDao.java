package com.cyritor.magalie.persistence.dao;

import com.cyritor.magalie.persistence.entity.Article;
import com.cyritor.magalie.persistence.entity.Building;
import com.cyritor.magalie.persistence.entity.Location;
import com.cyritor.magalie.persistence.entity.StoredArticle;

import java.util.List;

/**
 * Queries over stored articles. All lookups except findDetachedById and findAllByLocation take a
 * building to narrow the search. findInReception returns a single entity rather than a list.
 */
public interface StoredArticleDao {

    /**
     * Cherche tous les articles stockés dans un bâtiment pour l'article donné.
     *
     * @param article l'article
     * @param building le batiment
     * @return la liste des articles stockés
     */
    List<StoredArticle> findAllForArticleInBuilding(Article article, Building building);

    /**
     * Récupère tous les articles de réception de tous les fournisseurs pour un bâtiment.
     * @param building bâtiment
     */
    List<StoredArticle> findAllReceivedForAllSupplier(Building building);

     /**
      * Récupère tous les articles de réception pour un fournisseur.
      * @param building bâtiment
      * @param supplier fournisseur
      */
     List<StoredArticle> findAllReceivedForSupplier(Building building, String supplier);

    /**
     * Same as Dao.findById but without lazy loading
     */
    StoredArticle findDetachedById(String id);

    /**
     * Retourne tous les articles stockés pour l'emplacement donné.
     *
     * @param location l'emplacement
     * @return la liste des articles stockés
     */
    List<StoredArticle> findAllByLocation(Location location);

    /**
     * Recherche l'article en réception.
     */
    StoredArticle findInReception(Building building, Article article);
}
