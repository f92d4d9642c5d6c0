/*
 * Builds one building with warehouse A, its locations 00 and 12, two suppliers and three received
 * articles in a single transaction, then runs DAO queries before committing. The static em field
 * is shared by main and the helpers, so main must assign it before any helper is called. The
 * queries run inside the same transaction that persisted the data, so they see the entities
 * created just above.
 */
package com.cyritor.magalie.persistence.example;

import com.cyritor.magalie.persistence.dao.StorageMovementJpaDao;
import com.cyritor.magalie.persistence.dao.StoredArticleJpaDao;
import com.cyritor.magalie.persistence.dao.SupplierJpaDao;
import com.cyritor.magalie.persistence.entity.*;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import java.util.Collections;

/**
 * Opens the magalie unit on an in-memory H2 database, stores a small warehouse and prints what
 * some DAOs return.
 */
public class Example {

    /**
     * Null until main creates the entity manager; the helpers below dereference it without a
     * check.
     */
    static EntityManager em;

    public static void main(String[] args) {
        // Passing the JDBC URL as a property overrides the URL the unit would otherwise use, for
        // this factory only.
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("magalie",
                Collections.singletonMap("javax.persistence.jdbc.url", "jdbc:h2:mem:example"));
        em = factory.createEntityManager();
        em.getTransaction().begin();

        Building building = new Building();
        building.setCode("B1");
        em.persist(building);
        Warehouse warehouse = new Warehouse();
        warehouse.setCode("A");
        warehouse.setBuilding(building);
        em.persist(warehouse);
        Location reception = location("00", warehouse);
        Location shelf = location("12", warehouse);
        // The reception can only be set once the location exists, because a location needs the
        // warehouse and the warehouse needs the building; the building is still managed, so this
        // change is saved without another persist, and every reception query below depends on it.
        building.setReception(reception);
        Supplier acme = supplier("Acme");
        Supplier boltco = supplier("Boltco");
        // SCREW and BOLT go to the reception and NUT to the shelf, so the Acme query below yields
        // only SCREW and the supplier loop prints Acme and Boltco.
        receive("SCREW", acme, reception);
        receive("NUT", acme, shelf);
        receive("BOLT", boltco, reception);

        System.out.println("Received from Acme: " + new StoredArticleJpaDao(em).findAllReceivedForSupplier(building, "Acme"));
        for (Supplier supplier : new SupplierJpaDao(em).findAllWithReceivedArticles(building)) {
            System.out.println("Supplier with received articles: " + supplier.getName());
        }
        // Matches the SCREW and BOLT movements; the NUT movement ends at the shelf, and none of
        // the three has an origin.
        System.out.println("Movements in reception: " + new StorageMovementJpaDao(em).findAllInReception(building));
        System.out.println("Barcode of the shelf: " + shelf.getBarcode());

        // Commit before closing the manager, and close the factory last since the manager came
        // from it.
        em.getTransaction().commit();
        em.close();
        factory.close();
    }

    /**
     * Returns the location already managed, so callers can link other entities to it straight
     * away.
     */
    static Location location(String code, Warehouse warehouse) {
        Location location = new Location();
        location.setCode(code);
        location.setWarehouse(warehouse);
        em.persist(location);
        return location;
    }

    static Supplier supplier(String name) {
        Supplier supplier = new Supplier();
        supplier.setName(name);
        em.persist(supplier);
        return supplier;
    }

    /** Stores ten pieces of a new article at the location, and the movement that brought them there. */
    static void receive(String code, Supplier supplier, Location location) {
        Article article = new Article();
        article.setCode(code);
        article.setUnit("pc");
        article.setSupplier(supplier);
        em.persist(article);
        StoredArticle storedArticle = new StoredArticle();
        storedArticle.setArticle(article);
        storedArticle.setQuantity(10);
        storedArticle.setLocation(location);
        em.persist(storedArticle);
        StorageMovement movement = new StorageMovement();
        movement.setArticle(article);
        // Only a destination is set, so the movement touches that one location when
        // TOUCHING_LOCATION is checked.
        movement.setActualQuantity(10.0);
        movement.setDestinationLocation(location);
        em.persist(movement);
    }

}
