/*
 * Looks up the single unavailable-article record for an article in a given building, using that
 * pair as the key.
 */
package com.cyritor.magalie.persistence.dao;

import com.cyritor.magalie.persistence.entity.Article;
import com.cyritor.magalie.persistence.entity.Building;
import com.cyritor.magalie.persistence.entity.UnavailableArticle;

public interface UnavailableArticleDao {

    UnavailableArticle findByArticle(Building building, Article article);
}
