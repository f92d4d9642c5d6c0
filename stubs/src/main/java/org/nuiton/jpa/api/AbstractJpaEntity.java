/*
 * Stand-in for nuiton-jpa's AbstractJpaEntity, which Maven Central does not serve: the entities'
 * base, holding only what they override.
 */
package org.nuiton.jpa.api;

public abstract class AbstractJpaEntity {

    public abstract String getId();

    public abstract void setId(String id);

}
