/*
 * Declares one query: the suppliers in a building that have received articles.
 */
package com.cyritor.magalie.persistence.dao;

import com.cyritor.magalie.persistence.entity.Building;
import com.cyritor.magalie.persistence.entity.Supplier;

import java.util.List;

public interface SupplierDao {

    List<Supplier> findAllWithReceivedArticles(Building building);
}
