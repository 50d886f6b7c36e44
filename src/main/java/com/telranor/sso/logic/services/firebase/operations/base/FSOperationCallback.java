/*
 * Lifecycle hooks for an operation; each defaults to a no-op, so implementers override only what
 * they need.
 */
package com.telranor.sso.logic.services.firebase.operations.base;

public interface FSOperationCallback<T>{
    default void onStart(){

    }
    default void onSuccess(T response){

    }

    default void onFailed(Throwable throwable){

    }

    default void onDone(){

    }
}
