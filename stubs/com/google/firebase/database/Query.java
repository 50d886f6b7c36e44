// Stand-in for the Firebase Realtime Database (not served here): a location of the in-memory tree, optionally
// ordered by a child value and starting at a value, that listeners follow.
package com.google.firebase.database;

public class Query {

    final MemoryTree tree;
    final String path;
    final String orderByChild;
    final Double startAt;

    Query(MemoryTree tree, String path, String orderByChild, Double startAt) {
        this.tree = tree;
        this.path = path;
        this.orderByChild = orderByChild;
        this.startAt = startAt;
    }

    public Query orderByChild(String childPath) {
        return new Query(tree, path, childPath, startAt);
    }

    /** Keeps the children whose ordering value is a number at or above value. */
    public Query startAt(double value) {
        return new Query(tree, path, orderByChild, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        tree.addValueListener(this, listener);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        tree.addChildListener(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        // Drops this listener from every query it was added to; Firebase drops it only from this
        // query.
        tree.removeListener(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        tree.removeListener(listener);
    }
}
