/*
 * Lazily created, double-checked singleton that hands out the Firestore and Realtime Database
 * clients to the listener classes. initialize() must run before the getters are used, since they
 * return whatever it last stored. Calling it again only fetches the default instances again.
 */
package com.telranor.sso.logic.services.firebase;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Singleton holding the Firestore instance (organization, menus, homepages, segments, games, events, users) and
 * the Realtime Database instance of the event chat. Both are null until initialize() runs.
 */
public class FirebaseWrapper {

    private static volatile FirebaseWrapper instance = null;

    private FirebaseFirestore firestore;
    private FirebaseDatabase firebaseChatDatabase;

    public static FirebaseWrapper getInstance() {
        if (instance == null) {
            synchronized (FirebaseWrapper.class) {
                if (instance == null) {
                    instance = new FirebaseWrapper();
                }
            }
        }
        return instance;
    }

    private FirebaseWrapper() {
        // Stops a second instance from being built through reflection once the singleton exists.
        if (instance != null) throw new AssertionError();
    }

    public void initialize() {
        firestore = FirebaseFirestore.getInstance();
        firebaseChatDatabase = FirebaseDatabase.getInstance();
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public FirebaseDatabase getFirebaseChatDatabase() {
        return firebaseChatDatabase;
    }
}
