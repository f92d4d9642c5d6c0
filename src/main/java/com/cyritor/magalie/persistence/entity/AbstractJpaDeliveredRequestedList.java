/*
 * Mapped JPA superclass for a delivered requested list, holding a one-to-one link to its requested
 * list, the user it is affected to and a status. The string id is assigned on first persist. The
 * PROPERTY_ constants equal the field names and label the fields in
 * DeliveredRequestedList.toString.
 */
package com.cyritor.magalie.persistence.entity;

import java.io.Serializable;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;
import javax.persistence.PrePersist;

import org.nuiton.jpa.api.AbstractJpaEntity;
import org.nuiton.jpa.api.JpaEntityIdFactoryResolver;

@MappedSuperclass
public abstract class AbstractJpaDeliveredRequestedList extends AbstractJpaEntity implements Serializable {

	private static final long serialVersionUID = 3846408566163650355L;

	public static final String PROPERTY_ID = "id";

	public static final String PROPERTY_REQUESTED_LIST = "requestedList";

	public static final String PROPERTY_AFFECTED_TO = "affectedTo";

	public static final String PROPERTY_STATUS = "status";

	@Id
	protected String id;

	@OneToOne
	protected RequestedList requestedList;

	@ManyToOne
	protected MagalieUser affectedTo;

	/**
	 * Stored as the constant's name, so reordering DeliveredRequestedListStatus is harmless, but
	 * renaming a constant no longer matches rows already saved.
	 */
	@Enumerated(EnumType.STRING)
	protected DeliveredRequestedListStatus status;

	/**
	 * Runs before the first insert. An id already set by the caller is kept, and only a null id is
	 * filled from JpaEntityIdFactoryResolver.
	 */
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

	public RequestedList getRequestedList() {
		return requestedList;
	}

	public void setRequestedList(RequestedList requestedList) {
		this.requestedList = requestedList;
	}

	public MagalieUser getAffectedTo() {
		return affectedTo;
	}

	public void setAffectedTo(MagalieUser affectedTo) {
		this.affectedTo = affectedTo;
	}

	public DeliveredRequestedListStatus getStatus() {
		return status;
	}

	public void setStatus(DeliveredRequestedListStatus status) {
		this.status = status;
	}

}
