// Stand-in for Firebase Crashlytics, a crash-reporting service: the served AAR needs firebase-installations and the
// datatransport libraries, which no registry here serves, so it can't start. This one keeps the user id, the custom keys,
// the log lines and the recorded exceptions in memory, where a report would have sent them.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private String userId = "";
    private final Map<String, Object> keys = new LinkedHashMap<>();
    private final List<String> logs = new ArrayList<>();
    private final List<Throwable> exceptions = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    public synchronized void setCustomKey(String key, String value) {
        keys.put(key, value);
    }

    public synchronized void setCustomKey(String key, boolean value) {
        keys.put(key, value);
    }

    public synchronized void log(String message) {
        // Lines pile up without limit here; Crashlytics keeps only a capped log.
        logs.add(message);
    }

    public synchronized void recordException(Throwable throwable) {
        // A null is stored too; Crashlytics ignores it.
        exceptions.add(throwable);
    }
}
