/*
 * Finds a building's warehouses that no location belongs to yet.
 */
package com.cyritor.magalie.persistence.dao;

import com.cyritor.magalie.persistence.entity.Building;
import com.cyritor.magalie.persistence.entity.Warehouse;

import javax.persistence.EntityManager;
import java.util.List;

public class WarehouseJpaDao extends AbstractJpaDao<Warehouse> implements WarehouseDao {

    public WarehouseJpaDao(EntityManager entityManager) {
        super(entityManager, Warehouse.class);
    }

    @Override
    public List<Warehouse> findAllWithoutLocations(Building building) {
        // The not exists subquery is correlated on w, so a warehouse drops out as soon as one
        // Location points to it; warehouse A in the example, with locations 00 and 12, is
        // excluded.
        return entityManager.createQuery("select w from Warehouse w where w.building = :building"
                + " and not exists (select l from Location l where l.warehouse = w)", Warehouse.class)
                .setParameter("building", building)
                .getResultList();
    }

}
