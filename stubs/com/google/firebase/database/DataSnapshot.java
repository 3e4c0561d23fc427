package com.google.firebase.database;

/** Stand-in for the Realtime Database: the value read at a path, null where nothing is stored. */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
