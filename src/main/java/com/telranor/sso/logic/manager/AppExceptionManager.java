/*
 * Lazily creates one shared instance with double-checked locking and forwards throwables to
 * Firebase Crashlytics; AppErrorManager reports each handled error through sendException.
 */
package com.telranor.sso.logic.manager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class AppExceptionManager {
    private static volatile AppExceptionManager instance = null;

    /**
     * Returns singleton instance.
     */
    public static AppExceptionManager getInstance() {
        if (instance == null) {
            synchronized (AppExceptionManager.class) {
                // Rechecked under the lock so two threads racing past the first check cannot both
                // construct an instance.
                if (instance == null)
                    instance = new AppExceptionManager();
            }
        }
        return instance;
    }

    /**
     * Constructor.
     */
    private AppExceptionManager() {
        if (instance != null)
            throw new AssertionError();
    }

    /**
     * We log an exception on Firebase
     *
     * @param throwable the exception to record
     */
    public void sendException(Throwable throwable) {
        // Null is ignored rather than passed to Crashlytics.
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    public void logException(Throwable exception) {
    }
}
