/*
 * Receives a subscription's results; both methods default to doing nothing.
 */
package com.telranor.sso.logic.services.amplify.graph.base;

public interface GraphCallback<T> {
    default void onSuccess(T response) {}
    default void onFailure(Throwable error) {}
}
