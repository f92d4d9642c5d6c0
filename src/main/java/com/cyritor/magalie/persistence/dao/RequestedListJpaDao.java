/*
 * Lists the distinct list types used by one building's requested lists.
 */
package com.cyritor.magalie.persistence.dao;

import com.cyritor.magalie.persistence.entity.Building;
import com.cyritor.magalie.persistence.entity.RequestedList;

import javax.persistence.EntityManager;
import java.util.List;

public class RequestedListJpaDao extends AbstractJpaDao<RequestedList> implements RequestedListDao {

    public RequestedListJpaDao(EntityManager entityManager) {
        super(entityManager, RequestedList.class);
    }

    @Override
    public List<String> findAllDistinctListTypes(Building building) {
        // distinct keeps each type once however many lists share it; a building with no lists
        // yields an empty list.
        return entityManager.createQuery("select distinct rl.listType from RequestedList rl where rl.building = :building",
                String.class)
                .setParameter("building", building)
                .getResultList();
    }

}
