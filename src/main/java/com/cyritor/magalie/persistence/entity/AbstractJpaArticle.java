/*
 * Holds an article's persisted state: a string id, a code, a unit and a many-to-one link to its
 * supplier. prePersist fills the id from JpaEntityIdFactoryResolver just before the first insert,
 * so getId returns null before persisting unless setId was called. The PROPERTY_ constants name
 * the mapped fields for code that refers to them as strings, such as Article.toString.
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
 * Mapped superclass for Article; its fields are persisted as columns of that entity.
 */
@MappedSuperclass
public abstract class AbstractJpaArticle extends AbstractJpaEntity implements Serializable {

	private static final long serialVersionUID = 4300502375165481490L;

	public static final String PROPERTY_ID = "id";

	public static final String PROPERTY_CODE = "code";

	public static final String PROPERTY_UNIT = "unit";

	public static final String PROPERTY_SUPPLIER = "supplier";

	@Id
	protected String id;

	protected String code;

	protected String unit;

	/**
	 * Many articles can share one supplier; the supplier queries reach its name through this link.
	 */
	@ManyToOne
	protected Supplier supplier;

	/**
	 * Generates an id at first persist unless one was already set.
	 */
	@PrePersist
	public void prePersist() {
		// A preset id is kept; only a null id is replaced by a generated one.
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

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public Supplier getSupplier() {
		return supplier;
	}

	public void setSupplier(Supplier supplier) {
		this.supplier = supplier;
	}

}
