/*
 * Holds a building's persisted state: a string id, a code and a one-to-one link to the location
 * used as its reception. Each reception query in the DAOs binds this location, so until it is set
 * those queries find nothing. prePersist generates the id only when it is still null.
 */
package com.cyritor.magalie.persistence.entity;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;
import javax.persistence.PrePersist;

import org.nuiton.jpa.api.AbstractJpaEntity;
import org.nuiton.jpa.api.JpaEntityIdFactoryResolver;

/**
 * Mapped superclass for Building; its fields are persisted as columns of that entity.
 */
@MappedSuperclass
public abstract class AbstractJpaBuilding extends AbstractJpaEntity implements Serializable {

	private static final long serialVersionUID = 3906681483231245064L;

	public static final String PROPERTY_ID = "id";

	public static final String PROPERTY_CODE = "code";

	public static final String PROPERTY_RECEPTION = "reception";

	@Id
	protected String id;

	protected String code;

	/**
	 * Can only be set once the location is persisted, since that location belongs to a warehouse
	 * of this building; the example persists the building first and assigns this afterwards.
	 */
	@OneToOne
	protected Location reception;

	/**
	 * Generates an id at first persist unless one was already set.
	 */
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

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Location getReception() {
		return reception;
	}

	public void setReception(Location reception) {
		this.reception = reception;
	}

}
