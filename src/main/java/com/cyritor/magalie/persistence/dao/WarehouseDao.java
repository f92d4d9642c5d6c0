/*
 * Declares one query returning a building's warehouses that have no locations.
 */
package com.cyritor.magalie.persistence.dao;

import com.cyritor.magalie.persistence.entity.Building;
import com.cyritor.magalie.persistence.entity.Warehouse;

import java.util.List;

public interface WarehouseDao {

    List<Warehouse> findAllWithoutLocations(Building building);
}
