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
        return new CollectionReference(this, collectionPath);
    }
}
