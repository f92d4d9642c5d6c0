/*
 * Stand-in for nuiton-jpa's JpaEntityIdFactoryResolver, which Maven Central does not serve: gives
 * each entity a new id at first persist.
 */
package org.nuiton.jpa.api;

import java.util.UUID;

public class JpaEntityIdFactoryResolver {

    /** The entity's simple class name and a random UUID, such as "Article_1b4e...". */
    public String newId(Object entity) {
        return entity.getClass().getSimpleName() + "_" + UUID.randomUUID();
    }

}
