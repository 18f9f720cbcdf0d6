// Stand-in for the Firebase Realtime Database (a small working replacement of the server and its
// client): not served by any registry here. Only the members that the app calls.
package com.google.firebase.database;

/** Hears a node's value, or why it could not be read. */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
