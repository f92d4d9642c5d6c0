/*
 * Maps a supplier with a string key and a name; the key is generated just before first insert
 * unless already set, and the accessors implement the base entity's abstract id methods.
 */
package com.cyritor.magalie.persistence.entity;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;

import org.nuiton.jpa.api.AbstractJpaEntity;
import org.nuiton.jpa.api.JpaEntityIdFactoryResolver;

/**
 * Mapped superclass for Supplier; its fields are persisted as columns of that entity.
 */
@MappedSuperclass
public abstract class AbstractJpaSupplier extends AbstractJpaEntity implements Serializable {

	private static final long serialVersionUID = 3123235921495922565L;

	public static final String PROPERTY_ID = "id";

	/**
	 * Each PROPERTY_ constant equals the name of the field it labels.
	 */
	public static final String PROPERTY_NAME = "name";

	@Id
	protected String id;

	protected String name;

	@PrePersist
	public void prePersist() {
		// A preset id is kept; only null triggers generation.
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
