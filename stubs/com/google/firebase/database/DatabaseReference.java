package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Realtime Database: a path in the in-memory tree of FirebaseDatabase. */
public class DatabaseReference {
    private final Map<String, Object> root;
    private final String[] path;

    DatabaseReference(Map<String, Object> root, String[] path) {
        this.root = root;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        // Unchecked here; the Realtime Database throws on names holding '.', '#', '$', '[' or ']'.
        String[] names = pathString.split("/");
        String[] childPath = Arrays.copyOf(path, path.length + names.length);
        System.arraycopy(names, 0, childPath, path.length, names.length);
        return new DatabaseReference(root, childPath);
    }

    /** Replaces the value at this path; the nodes above it become maps where they aren't. */
    @SuppressWarnings("unchecked")
    public Task<Void> setValue(Object value) {
        Map<String, Object> node = root;
        for (int i = 0; i < path.length - 1; i++) {
            Object next = node.get(path[i]);
            if (!(next instanceof Map)) node.put(path[i], next = new HashMap<String, Object>());
            node = (Map<String, Object>) next;
        }
        node.put(path[path.length - 1], value);
        // Completes at once; the Realtime Database waits for the server to confirm the write.
        return new Task<Void>().setResult(null);
    }

    public Task<DataSnapshot> get() {
        if (FirebaseDatabase.getInstance().offline) return new Task<DataSnapshot>().setException(new Exception("Client is offline"));
        Object node = root;
        for (String name : path) node = node instanceof Map ? ((Map<?, ?>) node).get(name) : null;
        return new Task<DataSnapshot>().setResult(new DataSnapshot(node));
    }
}
