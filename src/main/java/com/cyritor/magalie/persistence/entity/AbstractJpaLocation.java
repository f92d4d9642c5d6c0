/*
 * Mapped JPA superclass for a storage location: a code, a required accreditation level, full and
 * requiredCraneMan flags, and a many-to-one link to its warehouse. Location builds its barcode and
 * toString from the code and this warehouse, so the warehouse must be set before either is used.
 * The string id is assigned on first persist unless already set.
 */
package com.cyritor.magalie.persistence.entity;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;

import org.nuiton.jpa.api.AbstractJpaEntity;
import org.nuiton.jpa.api.JpaEntityIdFactoryResolver;

@MappedSuperclass
public abstract class AbstractJpaLocation extends AbstractJpaEntity implements Serializable {

	private static final long serialVersionUID = 3546644506343453284L;

	public static final String PROPERTY_ID = "id";

	public static final String PROPERTY_CODE = "code";

	public static final String PROPERTY_REQUIRED_ACCREDITATION_LEVEL = "requiredAccreditationLevel";

	public static final String PROPERTY_FULL_LOCATION = "fullLocation";

	public static final String PROPERTY_REQUIRED_CRANE_MAN = "requiredCraneMan";

	public static final String PROPERTY_WAREHOUSE = "warehouse";

	@Id
	protected String id;

	/**
	 * Joined after the warehouse code with no separator in Location.getBarcode; for example,
	 * warehouse "W1" and code "A03" give "W1A03".
	 */
	protected String code;

	/**
	 * Primitive int, so an unset level reads as 0 rather than null. The same holds for the two
	 * boolean flags below, which default to false.
	 */
	protected int requiredAccreditationLevel;

	protected boolean fullLocation;

	protected boolean requiredCraneMan;

	@ManyToOne
	protected Warehouse warehouse;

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

	public int getRequiredAccreditationLevel() {
		return requiredAccreditationLevel;
	}

	public void setRequiredAccreditationLevel(int requiredAccreditationLevel) {
		this.requiredAccreditationLevel = requiredAccreditationLevel;
	}

	public boolean isFullLocation() {
		return fullLocation;
	}

	public void setFullLocation(boolean fullLocation) {
		this.fullLocation = fullLocation;
	}

	public boolean isRequiredCraneMan() {
		return requiredCraneMan;
	}

	public void setRequiredCraneMan(boolean requiredCraneMan) {
		this.requiredCraneMan = requiredCraneMan;
	}

	public Warehouse getWarehouse() {
		return warehouse;
	}

	public void setWarehouse(Warehouse warehouse) {
		this.warehouse = warehouse;
	}

}
