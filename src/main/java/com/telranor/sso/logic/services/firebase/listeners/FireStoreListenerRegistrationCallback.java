/*
 * Implemented inline by FSEventsListener, which forwards start, done and failure to its own
 * callback and maps each snapshot passed to onEvent.
 */
package com.telranor.sso.logic.services.firebase.listeners;

import com.google.firebase.firestore.FirebaseFirestoreException;

/**
 * Raw stages of a Firestore snapshot listener, as FSBaseListener reports them to the concrete listeners.
 */
public interface FireStoreListenerRegistrationCallback<T> {
    void onStart();

    void onDone();

    void onEvent(T response);

    void onFailed(FirebaseFirestoreException e);
}
