/*
 * Holds a kanban's persisted state: the article and warehouse it concerns and a required quantity,
 * keyed by a string id generated at first persist when still null. Both links are many-to-one, so
 * one article can have kanbans in several warehouses and one warehouse can hold many kanbans.
 */
package com.cyritor.magalie.persistence.entity;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;

import org.nuiton.jpa.api.AbstractJpaEntity;
import org.nuiton.jpa.api.JpaEntityIdFactoryResolver;

/**
 * Mapped superclass for Kanban; its fields are persisted as columns of that entity.
 */
@MappedSuperclass
public abstract class AbstractJpaKanban extends AbstractJpaEntity implements Serializable {

	private static final long serialVersionUID = 4723663457171160525L;

	public static final String PROPERTY_ID = "id";

	public static final String PROPERTY_ARTICLE = "article";

	public static final String PROPERTY_WAREHOUSE = "warehouse";

	public static final String PROPERTY_REQUIRED_QUANTITY = "requiredQuantity";

	@Id
	protected String id;

	@ManyToOne
	protected Article article;

	@ManyToOne
	protected Warehouse warehouse;

	/**
	 * A primitive double, so an unset quantity reads 0.0 rather than null.
	 */
	protected double requiredQuantity;

	/**
	 * Generates an id at first persist unless one was already set.
	 */
	@PrePersist
	public void prePersist() {
		// A preset id is kept; only null is replaced by a generated one.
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

	public Article getArticle() {
		return article;
	}

	public void setArticle(Article article) {
		this.article = article;
	}

	public Warehouse getWarehouse() {
		return warehouse;
	}

	public void setWarehouse(Warehouse warehouse) {
		this.warehouse = warehouse;
	}

	public double getRequiredQuantity() {
		return requiredQuantity;
	}

	public void setRequiredQuantity(double requiredQuantity) {
		this.requiredQuantity = requiredQuantity;
	}

}
