/*
 * Mapped JPA superclass for a stock movement of one article from an origin location to a
 * destination location, made by a user. It records a movement date, an actual quantity and a
 * confirmation date. StorageMovement treats a movement as confirmed exactly when confirmDate is
 * non-null. The string id is generated on first persist unless already set.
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
public abstract class AbstractJpaStorageMovement extends AbstractJpaEntity implements Serializable {

	private static final long serialVersionUID = 3703196266045519971L;

	/**
	 * These strings equal the field names below and label each field in StorageMovement.toString,
	 * so renaming a field means updating its constant.
	 */
	public static final String PROPERTY_ID = "id";

	public static final String PROPERTY_MOVEMENT_DATE = "movementDate";

	public static final String PROPERTY_ACTUAL_QUANTITY = "actualQuantity";

	public static final String PROPERTY_CONFIRM_DATE = "confirmDate";

	public static final String PROPERTY_ORIGIN_LOCATION = "originLocation";

	public static final String PROPERTY_DESTINATION_LOCATION = "destinationLocation";

	public static final String PROPERTY_ARTICLE = "article";

	public static final String PROPERTY_MAGALIE_USER = "magalieUser";

	@Id
	protected String id;

	protected Date movementDate;

	/**
	 * Boxed Double, so it may be null, unlike a primitive. Callers reading it must allow for no
	 * quantity having been recorded.
	 */
	protected Double actualQuantity;

	/**
	 * Null means not yet confirmed; StorageMovement.isConfirmed returns true once this is set.
	 */
	protected Date confirmDate;

	/**
	 * Both ends are plain many-to-one links to Location; nothing here requires them to differ or
	 * to be non-null.
	 */
	@ManyToOne
	protected Location originLocation;

	@ManyToOne
	protected Location destinationLocation;

	@ManyToOne
	protected Article article;

	@ManyToOne
	protected MagalieUser magalieUser;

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

	public Date getMovementDate() {
		return movementDate;
	}

	public void setMovementDate(Date movementDate) {
		this.movementDate = movementDate;
	}

	public Double getActualQuantity() {
		return actualQuantity;
	}

	public void setActualQuantity(Double actualQuantity) {
		this.actualQuantity = actualQuantity;
	}

	public Date getConfirmDate() {
		return confirmDate;
	}

	public void setConfirmDate(Date confirmDate) {
		this.confirmDate = confirmDate;
	}

	public Location getOriginLocation() {
		return originLocation;
	}

	public void setOriginLocation(Location originLocation) {
		this.originLocation = originLocation;
	}

	public Location getDestinationLocation() {
		return destinationLocation;
	}

	public void setDestinationLocation(Location destinationLocation) {
		this.destinationLocation = destinationLocation;
	}

	public Article getArticle() {
		return article;
	}

	public void setArticle(Article article) {
		this.article = article;
	}

	public MagalieUser getMagalieUser() {
		return magalieUser;
	}

	public void setMagalieUser(MagalieUser magalieUser) {
		this.magalieUser = magalieUser;
	}

}
