/*
 * Declares two lookups of undelivered requested articles: one narrowed by building and a list-type
 * string, the other by one requested list. Both return lists.
 */
package com.cyritor.magalie.persistence.dao;

import com.cyritor.magalie.persistence.entity.Building;
import com.cyritor.magalie.persistence.entity.RequestedArticle;
import com.cyritor.magalie.persistence.entity.RequestedList;

import java.util.List;

public interface RequestedArticleDao {

    List<RequestedArticle> findAllUndelivered(Building building, String listType);

    List<RequestedArticle> findAllUndelivered(RequestedList requestedList);

}
