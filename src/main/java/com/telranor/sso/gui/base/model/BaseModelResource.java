/*
 * Immutable UI state: a Status plus, depending on the factory used, a data payload for SUCCESS or
 * a Throwable for ERROR.
 */
package com.telranor.sso.gui.base.model;

public class BaseModelResource<T> {
    public final Status status;
    public final T data;
    public final Throwable throwable;

    /**
     * Private so instances come only from the four factories, which fix that data is set only for
     * SUCCESS, throwable only for ERROR, and both stay null otherwise.
     */
    private BaseModelResource(Status status, T data, Throwable throwable) {
        this.status = status;
        this.data = data;
        this.throwable = throwable;
    }

    public static <T> BaseModelResource<T> onStart() {
        return new BaseModelResource<>(Status.START, null, null);
    }

    public static <T> BaseModelResource<T> onDone() {
        return new BaseModelResource<>(Status.DONE, null, null);
    }

    public static <T> BaseModelResource<T> onSuccess(T data) {
        return new BaseModelResource<>(Status.SUCCESS, data, null);
    }

    public static <T> BaseModelResource<T> onError(Throwable throwable) {
        return new BaseModelResource<>(Status.ERROR, null, throwable);
    }

    public enum Status {
        START,
        DONE,
        SUCCESS,
        ERROR
    }
}
