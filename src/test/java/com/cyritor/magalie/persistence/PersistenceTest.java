/*
 * Opens the "magalie" persistence unit once per class on an in-memory H2 database, then runs each
 * test inside one transaction that the fixture method starts and the rollback method undoes. Each
 * test therefore sees only the fixture stored for it and nothing left by earlier tests. The tests
 * build DAOs over the shared entity manager and compare their query results with fixture entities
 * by identity or set equality, so each test shows which records a lookup includes and which it
 * leaves out.
 */
package com.cyritor.magalie.persistence;

import com.cyritor.magalie.persistence.dao.ReceivedPreparedArticleReceptionJpaDao;
import com.cyritor.magalie.persistence.dao.RequestedArticleJpaDao;
import com.cyritor.magalie.persistence.dao.RequestedListJpaDao;
import com.cyritor.magalie.persistence.dao.StorageMovementJpaDao;
import com.cyritor.magalie.persistence.dao.StoredArticleJpaDao;
import com.cyritor.magalie.persistence.dao.SupplierJpaDao;
import com.cyritor.magalie.persistence.dao.UnavailableArticleJpaDao;
import com.cyritor.magalie.persistence.dao.WarehouseJpaDao;
import com.cyritor.magalie.persistence.entity.*;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

import static org.junit.Assert.*;

/**
 * Opens the magalie unit on H2 in memory as a caller does, and stores one fixture per test: building
 * b1 with its reception rec, and what the lookups must leave out (building b2, a confirmed movement,
 * a delivered article, a location outside the reception, a second supplier).
 */
public class PersistenceTest {

    /**
     * Shared by every test; created before the first one and closed after the last.
     */
    static EntityManagerFactory factory;

    /**
     * One per test, with its transaction open from the fixture method until rollback.
     */
    EntityManager em;

    /**
     * Kept as fields so tests can compare query results by identity: within one persistence
     * context a query returns these same managed instances.
     */
    Supplier acme, other;
    Building b1, b2;
    Warehouse w1, w2, empty;
    Location rec, l12, rec2;
    Article a1, a2, a3;
    StoredArticle sa1, sa2, sa3, sa4, sa5;
    MagalieUser user;
    StorageMovement m1, m2, m3;
    RequestedList kit, kit2, urgent, elsewhere;
    RequestedArticle ra1, ra2, ra3;
    DeliveredRequestedArticle delivered;
    UnavailableArticle unavailable;

    @BeforeClass
    public static void open() {
        // The map overrides the unit's JDBC URL, and DB_CLOSE_DELAY=-1 keeps the in-memory
        // database alive between connections for the life of the JVM.
        factory = Persistence.createEntityManagerFactory("magalie",
                ImmutableMap.of("javax.persistence.jdbc.url", "jdbc:h2:mem:magalie;DB_CLOSE_DELAY=-1"));
    }

    @AfterClass
    public static void close() {
        factory.close();
    }

    @Before
    public void store() {
        em = factory.createEntityManager();
        em.getTransaction().begin();
        acme = supplier("acme", "Acme");
        // A null id lets persist assign one, which the id test expects to start with "Supplier_".
        other = supplier(null, "Other");
        b1 = building("B1");
        b2 = building("B2");
        w1 = warehouse("A", b1);
        w2 = warehouse("Z", b2);
        empty = warehouse("E", b1);
        rec = location("REC", w1);
        l12 = location("12", w1);
        rec2 = location("REC", w2);
        // Receptions are set once the locations exist; the buildings are managed, so the change is
        // written at flush.
        b1.setReception(rec);
        b2.setReception(rec2);
        a1 = article("A1", acme);
        a2 = article("A2", other);
        a3 = article("A3", acme);
        sa1 = storedArticle(a1, rec);
        sa2 = storedArticle(a2, rec);
        sa3 = storedArticle(a1, l12);
        sa4 = storedArticle(a1, rec2);
        sa5 = storedArticle(a3, rec);
        user = new MagalieUser();
        user.setLogin("jo");
        em.persist(user);
        // m1 is confirmed and ends in rec, m2 moves a1 from rec to l12 unconfirmed, and m3 leaves
        // rec2 in building b2 with no destination.
        m1 = movement(a1, null, rec, new Date());
        m2 = movement(a1, rec, l12, null);
        m3 = movement(a2, rec2, null, null);
        kit = requestedList("KIT", b1);
        // A second "KIT" list in the same building, so a distinct-types lookup must still return
        // "KIT" once.
        kit2 = requestedList("KIT", b1);
        urgent = requestedList("URG", b1);
        elsewhere = requestedList("KIT", b2);
        ra1 = requestedArticle(a1, kit);
        ra2 = requestedArticle(a2, kit);
        ra3 = requestedArticle(a1, elsewhere);
        delivered = new DeliveredRequestedArticle();
        delivered.setRequestedArticle(ra2);
        // delivered covers ra2, which is why ra2 never counts as undelivered; its confirmed state
        // follows m1 and m2.
        delivered.getStorageMovements().addAll(Arrays.asList(m1, m2));
        em.persist(delivered);
        unavailable = new UnavailableArticle();
        unavailable.setBuilding(b1);
        unavailable.setArticle(a1);
        em.persist(unavailable);
        // Writes every row before any test runs; without this, tests that clear the context would
        // lose unflushed inserts.
        em.flush();
    }

    @After
    public void rollback() {
        // Undoes every fixture row, so the next test's fixture starts on an empty database.
        em.getTransaction().rollback();
        em.close();
    }

    @Test
    public void persistGivesAnIdUnlessTheCallerSetOne() {
        assertEquals("acme", acme.getId());
        assertTrue(other.getId().startsWith("Supplier_"));
        assertNotEquals(rec.getId(), l12.getId());
        // Detaches everything, so find must read the row back from the database instead of
        // returning the cached instance.
        em.clear();
        assertEquals("Acme", em.find(Supplier.class, "acme").getName());
    }

    @Test
    public void entityRules() {
        assertTrue(m1.isConfirmed());
        assertFalse(m2.isConfirmed());
        assertFalse(delivered.isConfirmed());
        // m2 was the only movement without a date, so delivered becomes confirmed once it has one.
        m2.setConfirmDate(new Date());
        assertTrue(delivered.isConfirmed());
        // The barcode joins the warehouse code "A" with the location code "12".
        assertEquals("A12", l12.getBarcode());
        assertTrue(DeliveredRequestedListStatus.PENDING.isPending());
        assertFalse(DeliveredRequestedListStatus.PENDING.isAffected());
        assertTrue(DeliveredRequestedListStatus.AFFECTED.isAffected());
        assertTrue(DeliveredRequestedListStatus.COMPLETE.isComplete());
        assertEquals("StoredArticle{quantity=1.0 kg, article=Article{code=A1}, location=Location{code=12, warehouse=A, id="
                + l12.getId() + "}}", sa3.toString());
    }

    @Test
    public void receivedPreparedArticleReceptions() {
        ReceivedPreparedArticleReception reception = new ReceivedPreparedArticleReception();
        em.persist(reception);
        ReceivedPreparedArticleReceptionJpaDao dao = new ReceivedPreparedArticleReceptionJpaDao(em);
        // Same persistence context, so the lookup returns the very instance that was persisted.
        assertSame(reception, dao.findById(reception.getId()));
        assertNull(dao.findById("none"));
        assertEquals(Arrays.asList(reception), dao.findAll());
    }

    @Test
    public void undeliveredRequestedArticles() {
        RequestedArticleJpaDao dao = new RequestedArticleJpaDao(em);
        // Only ra1: ra2 is delivered, and ra3 belongs to a list in building b2.
        assertContainsExactly(dao.findAllUndelivered(b1, "KIT"), ra1);
        assertContainsExactly(dao.findAllUndelivered(kit), ra1);
    }

    @Test
    public void distinctListTypes() {
        // URG counts even though it holds no articles; b2's KIT list is outside b1.
        assertContainsExactly(new RequestedListJpaDao(em).findAllDistinctListTypes(b1), "KIT", "URG");
    }

    @Test
    public void storageMovements() {
        StorageMovementJpaDao dao = new StorageMovementJpaDao(em);
        assertContainsExactly(dao.findAll(), m1, m2, m3);
        assertContainsExactly(dao.findAllByArticle(a1), m1, m2);
        // m1 ends in b1's reception and m2 starts there; m3 only touches rec2 in b2.
        assertContainsExactly(dao.findAllInReception(b1), m1, m2);
        // Only m2 brings a1 to l12, where sa3 sits; nothing moves a1 through rec2, so sa4 gets
        // none.
        assertContainsExactly(dao.findAllImpactingStoredArticle(sa3), m2);
        assertContainsExactly(dao.findAllImpactingStoredArticle(sa4), new StorageMovement[0]);
        // m2 and m3 have no confirm date; both belong to user, as every movement does.
        assertContainsExactly(dao.findAllUnconfirmed(user), m2, m3);
    }

    @Test
    public void storedArticles() {
        StoredArticleJpaDao dao = new StoredArticleJpaDao(em);
        // sa4 also holds a1, but in b2's reception.
        assertContainsExactly(dao.findAllForArticleInBuilding(a1, b1), sa1, sa3);
        // Articles stored in b1's reception; sa3 is at l12, so it is left out.
        assertContainsExactly(dao.findAllReceivedForAllSupplier(b1), sa1, sa2, sa5);
        // Filters by supplier name, not id, dropping sa2 whose supplier is "Other".
        assertContainsExactly(dao.findAllReceivedForSupplier(b1, "Acme"), sa1, sa5);
        assertContainsExactly(dao.findAllByLocation(l12), sa3);
        assertSame(sa1, dao.findInReception(b1, a1));
        // rec2 holds only a1 (sa4), so a2 has nothing there.
        assertNull(dao.findInReception(b2, a2));
        assertContainsExactly(new SupplierJpaDao(em).findAllWithReceivedArticles(b1), acme, other);
        // b2's reception holds only sa4, whose article a1 comes from acme.
        assertContainsExactly(new SupplierJpaDao(em).findAllWithReceivedArticles(b2), acme);
    }

    @Test
    public void storedArticleFoundDetached() {
        StoredArticleJpaDao dao = new StoredArticleJpaDao(em);
        // After clearing, the lookup must load from the database; reading the article and the
        // location barcode afterwards shows both are usable on the detached result.
        em.clear();
        StoredArticle found = dao.findDetachedById(sa3.getId());
        assertFalse(em.contains(found));
        assertEquals("A1", found.getArticle().getCode());
        assertEquals("A12", found.getLocation().getBarcode());
        assertNull(dao.findDetachedById("none"));
    }

    @Test
    public void unavailableArticleAndEmptyWarehouses() {
        UnavailableArticleJpaDao dao = new UnavailableArticleJpaDao(em);
        assertSame(unavailable, dao.findByArticle(b1, a1));
        assertNull(dao.findByArticle(b1, a2));
        assertNull(dao.findByArticle(b2, a1));
        // w1 has locations and w2 is in b2, leaving only the empty warehouse.
        assertContainsExactly(new WarehouseJpaDao(em).findAllWithoutLocations(b1), empty);
    }

    Supplier supplier(String id, String name) {
        Supplier supplier = new Supplier();
        supplier.setId(id);
        supplier.setName(name);
        em.persist(supplier);
        return supplier;
    }

    Building building(String code) {
        Building building = new Building();
        building.setCode(code);
        em.persist(building);
        return building;
    }

    Warehouse warehouse(String code, Building building) {
        Warehouse warehouse = new Warehouse();
        warehouse.setCode(code);
        warehouse.setBuilding(building);
        em.persist(warehouse);
        return warehouse;
    }

    Location location(String code, Warehouse warehouse) {
        Location location = new Location();
        location.setCode(code);
        location.setWarehouse(warehouse);
        em.persist(location);
        return location;
    }

    Article article(String code, Supplier supplier) {
        Article article = new Article();
        article.setCode(code);
        article.setUnit("kg");
        article.setSupplier(supplier);
        em.persist(article);
        return article;
    }

    StoredArticle storedArticle(Article article, Location location) {
        StoredArticle storedArticle = new StoredArticle();
        storedArticle.setArticle(article);
        storedArticle.setLocation(location);
        // Shows in toString as "1.0 kg", combined with the unit set by the article helper.
        storedArticle.setQuantity(1);
        em.persist(storedArticle);
        return storedArticle;
    }

    StorageMovement movement(Article article, Location origin, Location destination, Date confirmDate) {
        StorageMovement movement = new StorageMovement();
        movement.setArticle(article);
        movement.setOriginLocation(origin);
        movement.setDestinationLocation(destination);
        movement.setConfirmDate(confirmDate);
        // Every movement gets the same user, so the unconfirmed lookup for user covers all
        // movements.
        movement.setMagalieUser(user);
        em.persist(movement);
        return movement;
    }

    RequestedList requestedList(String listType, Building building) {
        RequestedList requestedList = new RequestedList();
        requestedList.setListType(listType);
        requestedList.setBuilding(building);
        em.persist(requestedList);
        return requestedList;
    }

    RequestedArticle requestedArticle(Article article, RequestedList requestedList) {
        RequestedArticle requestedArticle = new RequestedArticle();
        requestedArticle.setArticle(article);
        requestedArticle.setRequestedList(requestedList);
        em.persist(requestedArticle);
        return requestedArticle;
    }

    /**
     * The set comparison ignores order, and the size check catches duplicates: a result of KIT,
     * KIT, URG forms the same set as KIT, URG but has size 3, not 2.
     */
    static <T> void assertContainsExactly(Collection<T> actual, T... expected) {
        assertEquals(ImmutableSet.copyOf(expected), ImmutableSet.copyOf(actual));
        assertEquals(expected.length, actual.size());
    }
}
