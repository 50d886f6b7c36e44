// Stand-in for the Firebase Realtime Database (not served here): why a listener was cancelled.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public RuntimeException toException() {
        // Firebase returns a DatabaseException instead.
        return new RuntimeException(message);
    }
}
