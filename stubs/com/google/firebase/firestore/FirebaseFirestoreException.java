// Stand-in for Firebase Firestore (not served here): the error a snapshot listener can receive.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {

    public FirebaseFirestoreException(String detailMessage) {
        super(detailMessage);
    }

    public FirebaseFirestoreException(String detailMessage, Code code, Throwable cause) {
        // Code is dropped; Firestore keeps it for getCode.
        super(detailMessage);
        initCause(cause);
    }

    public enum Code { INTERNAL }
}
