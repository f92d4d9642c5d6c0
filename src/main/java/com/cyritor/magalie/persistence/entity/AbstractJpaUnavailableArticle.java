/*
 * Mapped JPA superclass for a report that an article is unavailable in a building, recording when
 * it was reported. UnavailableArticle prints the article and building in its toString. The string
 * id is filled on first persist only when it is null, so a caller may set its own.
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
public abstract class AbstractJpaUnavailableArticle extends AbstractJpaEntity implements Serializable {

	private static final long serialVersionUID = 3702912382364378468L;

	public static final String PROPERTY_ID = "id";

	public static final String PROPERTY_REPORT_DATE = "reportDate";

	public static final String PROPERTY_ARTICLE = "article";

	public static final String PROPERTY_BUILDING = "building";

	@Id
	protected String id;

	/**
	 * Nothing here sets the report date, so it stays null unless the caller assigns it.
	 */
	protected Date reportDate;

	/**
	 * Article and building are both many-to-one links, and UnavailableArticleDao looks a record up
	 * by this pair.
	 */
	@ManyToOne
	protected Article article;

	/**
	 * The building half of the lookup pair; this mapping declares no uniqueness constraint on the
	 * pair.
	 */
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

	public Date getReportDate() {
		return reportDate;
	}

	public void setReportDate(Date reportDate) {
		this.reportDate = reportDate;
	}

	public Article getArticle() {
		return article;
	}

	public void setArticle(Article article) {
		this.article = article;
	}

	public Building getBuilding() {
		return building;
	}

	public void setBuilding(Building building) {
		this.building = building;
	}

}
