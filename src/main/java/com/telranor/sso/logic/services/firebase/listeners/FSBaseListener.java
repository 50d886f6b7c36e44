/*
 * Shared plumbing for the Firestore listener singletons: subclasses check isFirestoreInitialized,
 * then pass a document or collection reference and a FireStoreListenerRegistrationCallback to
 * getListenerRegistration. Every snapshot Firestore sends is routed through onSnapshot, which
 * reports completion first and then either the data or the error. The returned
 * ListenerRegistration is what callers later give to stopListenerRegistration.
 */
package com.telranor.sso.logic.services.firebase.listeners;

import com.telranor.sso.logic.services.firebase.FirebaseWrapper;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Base of the Firestore listener singletons: access to the Firestore instance and registration of snapshot
 * listeners on a document or a collection.
 */
public abstract class FSBaseListener {

    /**
     * One shared exception instance, reported through onFailure when FirebaseWrapper.initialize()
     * has not run.
     */
    protected static final Exception INIT_EXCEPTION = new IllegalStateException("Firestore is not initialized");

    protected boolean isFirestoreInitialized() {
        return getFirestore() != null;
    }

    protected FirebaseFirestore getFirestore() {
        return FirebaseWrapper.getInstance().getFirestore();
    }

    /**
     * onStart runs at once; each snapshot then gives onDone followed by onEvent, or onDone followed by onFailed.
     */
    protected ListenerRegistration getListenerRegistration(DocumentReference reference, FireStoreListenerRegistrationCallback<DocumentSnapshot> callback) {
        callback.onStart();
        return reference.addSnapshotListener((value, error) -> onSnapshot(value, error, callback));
    }

    protected ListenerRegistration getListenerRegistration(CollectionReference reference, FireStoreListenerRegistrationCallback<QuerySnapshot> callback) {
        callback.onStart();
        return reference.addSnapshotListener((value, error) -> onSnapshot(value, error, callback));
    }

    private <T> void onSnapshot(T value, FirebaseFirestoreException error, FireStoreListenerRegistrationCallback<T> callback) {
        callback.onDone();
        // The error takes precedence, so onEvent never receives the value that comes with a failed
        // snapshot; onDone fires on both paths.
        if (error != null) {
            callback.onFailed(error);
        } else {
            callback.onEvent(value);
        }
    }

    /**
     * Null-safe, so callers can pass a registration that was never made.
     */
    public void stopListenerRegistration(ListenerRegistration registration) {
        if (registration != null) {
            registration.remove();
        }
    }
}
