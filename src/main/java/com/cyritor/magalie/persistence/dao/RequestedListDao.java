package com.cyritor.magalie.persistence.dao;

import com.cyritor.magalie.persistence.entity.Building;

import java.util.List;

/**
 * Lookups over requested lists, always scoped to one building.
 */
public interface RequestedListDao {

    /**
     * Cherche les listes de type différent dans le batiment donné.
     *
     * @param building le batiment
     * @return la liste des types
     */
    List<String> findAllDistinctListTypes(Building building);
}
