package com.google.firebase.database;

import java.util.HashMap;

/**
 * Stand-in for the Firebase Realtime Database, which talks to Google's servers: one tree of
 * nested maps in memory, kept for the process. While offline, a read finds no server and fails.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();
    private final DatabaseReference root = new DatabaseReference(new HashMap<>(), new String[0]);
    boolean offline;

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return root;
    }

    public void goOffline() {
        offline = true;
    }

    public void goOnline() {
        offline = false;
    }
}
