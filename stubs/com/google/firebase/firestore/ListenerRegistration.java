// Stand-in for Firebase Firestore (not served here): the handle of a snapshot listener; remove() stops it.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
