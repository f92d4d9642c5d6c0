/*
 * Mapped JPA superclass for a warehouse in a building, with a code and a flag allowing
 * withdrawals. Location uses the warehouse code as the prefix of its barcode and in its toString.
 * The string id is generated on first persist if not already set.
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
public abstract class AbstractJpaWarehouse extends AbstractJpaEntity implements Serializable {

	private static final long serialVersionUID = 3618473415569586482L;

	public static final String PROPERTY_ID = "id";

	public static final String PROPERTY_CODE = "code";

	public static final String PROPERTY_WITHDRAW_ALLOWED = "withdrawAllowed";

	public static final String PROPERTY_BUILDING = "building";

	@Id
	protected String id;

	/**
	 * Prefix of the barcode of every Location linked to this warehouse, so changing it changes
	 * those barcodes too.
	 */
	protected String code;

	/**
	 * Primitive boolean, so it defaults to false: withdrawals are disallowed until this is set.
	 */
	protected boolean withdrawAllowed;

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

	public boolean isWithdrawAllowed() {
		return withdrawAllowed;
	}

	public void setWithdrawAllowed(boolean withdrawAllowed) {
		this.withdrawAllowed = withdrawAllowed;
	}

	public Building getBuilding() {
		return building;
	}

	public void setBuilding(Building building) {
		this.building = building;
	}

}
