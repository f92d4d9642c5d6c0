/*
 * Maps RequestedList as an entity with only inherited state.
 */
package com.cyritor.magalie.persistence.entity;

import javax.persistence.Entity;

@Entity
public class RequestedList extends AbstractJpaRequestedList {

    private static final long serialVersionUID = 1L;

}
