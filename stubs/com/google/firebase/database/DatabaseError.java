// Stand-in for the Firebase Realtime Database (a small working replacement of the server and its
// client): not served by any registry here. Only the members that the app calls.
package com.google.firebase.database;

/** Why a node could not be read. */
public final class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
