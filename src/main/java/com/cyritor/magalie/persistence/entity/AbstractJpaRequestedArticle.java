/*
 * Holds one line of a requested list: the article, the quantity asked for and the list it belongs
 * to, keyed by a string id generated at first persist when null. RequestedArticleJpaDao reaches
 * building and list type through requestedList, so a requested article with no list is never
 * returned by its building query.
 */
package com.cyritor.magalie.persistence.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;

import org.nuiton.jpa.api.AbstractJpaEntity;
import org.nuiton.jpa.api.JpaEntityIdFactoryResolver;

/**
 * Mapped superclass for RequestedArticle; its fields are persisted as columns of that entity.
 */
@MappedSuperclass
public abstract class AbstractJpaRequestedArticle extends AbstractJpaEntity implements Serializable {

	private static final long serialVersionUID = 3090244428279037605L;

	public static final String PROPERTY_ID = "id";

	public static final String PROPERTY_QUANTITY = "quantity";

	public static final String PROPERTY_ARTICLE = "article";

	public static final String PROPERTY_REQUESTED_LIST = "requestedList";

	@Id
	protected String id;

	/**
	 * A primitive double, so an unset quantity reads 0.0.
	 */
	protected double quantity;

	@ManyToOne
	protected Article article;

	/**
	 * Many lines share one list; findAllUndelivered(RequestedList) matches on this link.
	 */
	@ManyToOne
	protected RequestedList requestedList;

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

	public double getQuantity() {
		return quantity;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	public Article getArticle() {
		return article;
	}

	public void setArticle(Article article) {
		this.article = article;
	}

	public RequestedList getRequestedList() {
		return requestedList;
	}

	public void setRequestedList(RequestedList requestedList) {
		this.requestedList = requestedList;
	}

}
