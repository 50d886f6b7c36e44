// Stand-in for Firebase Firestore (not served here): one document added to, modified in or removed from a
// collection between two snapshots.
package com.google.firebase.firestore;

public class DocumentChange {

    public enum Type {
        ADDED,
        MODIFIED,
        REMOVED
    }

    private final Type type;

    DocumentChange(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
