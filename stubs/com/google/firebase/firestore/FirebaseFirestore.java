// Stand-in for Firebase Firestore (not served here): one in-memory database, seeded from the class-path file
// standin/firestore/seed.json (see MemoryStore), reached through collection/document paths.
package com.google.firebase.firestore;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    final MemoryStore store;

    private FirebaseFirestore(MemoryStore store) {
        this.store = store;
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore(MemoryStore.seeded());
        return instance;
    }

    /** A top-level collection ("organizations") or a collection path ("organizations/parisfc/menus"). */
    public CollectionReference collection(String collectionPath) {
        // Paths are not checked here; Firestore throws IllegalArgumentException when a collection
        // path has an even number of segments.
        return new CollectionReference(this, collectionPath);
    }

    /** A batch of writes that the listeners get as one snapshot when it is committed. */
    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    /**
     * Under Robolectric every test builds the Application anew in the same class loader, which is a new process for the app
     * but not for this class: a test's own call ends the previous "process" here, whose snapshot listeners hear no more.
     */
    public static synchronized void endProcessForTests() {
        if (instance != null) instance.store.removeListeners();
    }

    /** The documents are the seed's again (the back-end stand-in calls it on its reset), and no listener is kept. */
    public static synchronized void resetForTests() {
        if (instance != null) instance.store.reset();
    }
}
