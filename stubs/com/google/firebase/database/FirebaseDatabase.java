// Stand-in for the Firebase Realtime Database (a small working replacement of the server and its
// client): not served by any registry here. Only the members that the app calls. The database is a
// JSON tree read from the file that the system property firebase.database names; no file is an
// empty database.
package com.google.firebase.database;

/** The database. */
public final class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The whole database is on this machine already, so there is nothing more to keep. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    /** The node at path, its keys separated by '/'. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
