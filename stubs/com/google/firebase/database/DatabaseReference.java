// Stand-in for the Firebase Realtime Database (not served here): a path of the in-memory tree; push() makes a
// new child with a unique, time-ordered key and setValue() stores an object there (as its bean properties).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import standin.firebase.BeanMapper;

public class DatabaseReference extends Query {

    DatabaseReference(MemoryTree tree, String path) {
        super(tree, path, null, null);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(tree, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public DatabaseReference push() {
        // Time-and-counter keys, without the random part of Firebase push IDs.
        return child(tree.pushKey());
    }

    public Task<Void> setValue(Object value) {
        tree.set(path, BeanMapper.toData(value));
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
