package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for Firebase Auth, which talks to Google's servers. A credential with an id token
 * signs in, as the user whose uid is derived from that token; one without is refused.
 */
public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private String uid;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        Task<AuthResult> task = new Task<>();
        if (credential.idToken == null || credential.idToken.isEmpty()) {
            return task.setException(new IllegalArgumentException("The credential holds no id token"));
        }
        uid = UUID.nameUUIDFromBytes(credential.idToken.getBytes(StandardCharsets.UTF_8)).toString();
        return task.setResult(new AuthResult());
    }

    public String getUid() {
        return uid;
    }
}
