/*
 * Callback interface whose empty default methods let each listener caller override only the hooks
 * it needs; a caller that only wants data implements onChanged alone.
 */
package com.telranor.sso.logic.services.firebase.callback;

/**
 * Receives the results of a realtime Firestore listener. Every hook is optional: onStart when the listener is
 * registered, onDone when a snapshot or an error arrives, then onChanged with the parsed value or onFailure.
 */
public interface FSCallback<T> {
    default void onStart() {

    }

    default void onDone() {

    }

    default void onChanged(T response) {

    }

    default void onFailure(Throwable throwable) {

    }
}
