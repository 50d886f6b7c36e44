// Stand-in for the Firebase Realtime Database (not served here): gets the whole value of a location when it is
// registered and after every change, on the main thread.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
