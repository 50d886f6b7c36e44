// Stand-in for Firebase Firestore (not served here): the documents of a collection at one moment, ordered by id,
// and what changed since the listener's previous snapshot (all ADDED in the first one).
package com.google.firebase.firestore;

import java.util.List;

/**
 * Unlike Firestore's QuerySnapshot, this one is not Iterable, so loop over getDocuments() instead.
 */
public class QuerySnapshot {

    private final List<DocumentSnapshot> documents;
    private final List<DocumentChange> changes;

    QuerySnapshot(List<DocumentSnapshot> documents, List<DocumentChange> changes) {
        this.documents = documents;
        this.changes = changes;
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    public List<DocumentChange> getDocumentChanges() {
        return changes;
    }
}
