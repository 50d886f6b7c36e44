// Stand-in for Firebase Firestore (not served here): writes to several documents that commit() makes at once, so each
// snapshot listener gets one snapshot with all of them.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.LinkedHashMap;
import java.util.Map;

public class WriteBatch {

    private final FirebaseFirestore firestore;
    private final Map<String, Map<String, Object>> writes = new LinkedHashMap<>();

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public WriteBatch set(DocumentReference document, Map<String, Object> data) {
        writes.put(document.path, data);
        return this;
    }

    public WriteBatch delete(DocumentReference document) {
        writes.put(document.path, null);
        return this;
    }

    /**
     * The returned Task is already complete, and the batch stays usable after commit();
     * Firestore's commit finishes later and throws on reuse.
     */
    public Task<Void> commit() {
        firestore.store.setAll(writes);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
