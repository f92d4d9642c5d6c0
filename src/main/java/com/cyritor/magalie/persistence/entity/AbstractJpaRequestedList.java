/*
 * Mapped JPA superclass for a requested list: a code, a request date, an urgency flag, a free-text
 * list type and the owning building. The list type is a plain string rather than an enum, so any
 * value can be stored, and the DAO methods take list types as strings per building. The string id
 * is generated on first persist if none was set.
 */
package com.cyritor.magalie.persistence.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;

import org.nuiton.jpa.api.AbstractJpaEntity;
import org.nuiton.jpa.api.JpaEntityIdFactoryResolver;

@MappedSuperclass
public abstract class AbstractJpaRequestedList extends AbstractJpaEntity implements Serializable {

	private static final long serialVersionUID = 4063199462707127651L;

	public static final String PROPERTY_ID = "id";

	public static final String PROPERTY_CODE = "code";

	public static final String PROPERTY_REQUEST_DATE = "requestDate";

	public static final String PROPERTY_URGENT = "urgent";

	public static final String PROPERTY_LIST_TYPE = "listType";

	public static final String PROPERTY_BUILDING = "building";

	@Id
	protected String id;

	protected String code;

	/**
	 * java.util.Date is mutable, and the getter and setter hand over the same instance, so
	 * changing a returned date changes the entity.
	 */
	protected Date requestDate;

	/**
	 * Primitive boolean, so lists default to not urgent.
	 */
	protected boolean urgent;

	protected String listType;

	@ManyToOne
	protected Building building;

	@PrePersist
	public void prePersist() {
		if (id == null) {
			id = new JpaEntityIdFactoryResolver().newId(this);
		}
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Date getRequestDate() {
		return requestDate;
	}

	public void setRequestDate(Date requestDate) {
		this.requestDate = requestDate;
	}

	public boolean isUrgent() {
		return urgent;
	}

	public void setUrgent(boolean urgent) {
		this.urgent = urgent;
	}

	public String getListType() {
		return listType;
	}

	public void setListType(String listType) {
		this.listType = listType;
	}

	public Building getBuilding() {
		return building;
	}

	public void setBuilding(Building building) {
		this.building = building;
	}

}
