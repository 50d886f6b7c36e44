// Stand-in for Firebase Firestore (not served here): a collection of the in-memory database; its snapshot
// listener sees every document directly inside it, with the changes since its last snapshot.
package com.google.firebase.firestore;

public class CollectionReference {

    private final FirebaseFirestore firestore;
    final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        // Unchecked here; Firestore throws if the path does not name a document.
        return new DocumentReference(firestore, path + "/" + documentPath);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.store.addCollectionListener(path, listener);
    }
}
