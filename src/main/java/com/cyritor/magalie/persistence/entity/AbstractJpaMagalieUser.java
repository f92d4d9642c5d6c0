/*
 * Holds a user's persisted state: a login, an accreditation level and a crane-man flag, keyed by a
 * string id generated at first persist when still null. StorageMovementJpaDao.findAllUnconfirmed
 * matches movements against a user of this type.
 */
package com.cyritor.magalie.persistence.entity;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;

import org.nuiton.jpa.api.AbstractJpaEntity;
import org.nuiton.jpa.api.JpaEntityIdFactoryResolver;

/**
 * Mapped superclass for MagalieUser; its fields are persisted as columns of that entity.
 */
@MappedSuperclass
public abstract class AbstractJpaMagalieUser extends AbstractJpaEntity implements Serializable {

	private static final long serialVersionUID = 3868311310380765568L;

	public static final String PROPERTY_ID = "id";

	public static final String PROPERTY_LOGIN = "login";

	public static final String PROPERTY_ACCREDITATION_LEVEL = "accreditationLevel";

	public static final String PROPERTY_CRANE_MAN = "craneMan";

	@Id
	protected String id;

	protected String login;

	/**
	 * A primitive int, so an unset level reads 0.
	 */
	protected int accreditationLevel;

	/**
	 * A primitive boolean, false until set; its getter uses the is prefix of boolean properties.
	 */
	protected boolean craneMan;

	/**
	 * Generates an id at first persist unless one was already set.
	 */
	@PrePersist
	public void prePersist() {
		// A preset id is kept; only null is replaced.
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

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public int getAccreditationLevel() {
		return accreditationLevel;
	}

	public void setAccreditationLevel(int accreditationLevel) {
		this.accreditationLevel = accreditationLevel;
	}

	public boolean isCraneMan() {
		return craneMan;
	}

	public void setCraneMan(boolean craneMan) {
		this.craneMan = craneMan;
	}

}
