/*
 * Records the delivery of one requested article, together with the storage movements that carried
 * it out. Its existence alone is what RequestedArticleJpaDao treats as delivered, so persisting
 * one removes that article from the undelivered queries whatever its movement list holds. The id
 * is generated at first persist when null.
 */
package com.cyritor.magalie.persistence.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PrePersist;

import org.nuiton.jpa.api.AbstractJpaEntity;
import org.nuiton.jpa.api.JpaEntityIdFactoryResolver;

/**
 * Mapped superclass for DeliveredRequestedArticle; its fields are persisted as columns of that entity.
 */
@MappedSuperclass
public abstract class AbstractJpaDeliveredRequestedArticle extends AbstractJpaEntity implements Serializable {

	private static final long serialVersionUID = 3158523939133406216L;

	public static final String PROPERTY_ID = "id";

	public static final String PROPERTY_REQUESTED_ARTICLE = "requestedArticle";

	public static final String PROPERTY_STORAGE_MOVEMENTS = "storageMovements";

	@Id
	protected String id;

	/**
	 * One-to-one: each delivery points to a single requested article.
	 */
	@OneToOne
	protected RequestedArticle requestedArticle;

	/**
	 * Starts as an empty list, not null, so the getter can be iterated or added to before any
	 * movement is set; setStorageMovements replaces the list object itself.
	 */
	@OneToMany
	protected List<StorageMovement> storageMovements = new ArrayList<StorageMovement>();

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

	public RequestedArticle getRequestedArticle() {
		return requestedArticle;
	}

	public void setRequestedArticle(RequestedArticle requestedArticle) {
		this.requestedArticle = requestedArticle;
	}

	public List<StorageMovement> getStorageMovements() {
		return storageMovements;
	}

	public void setStorageMovements(List<StorageMovement> storageMovements) {
		this.storageMovements = storageMovements;
	}

}
