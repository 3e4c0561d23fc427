package com.google.firebase.auth;

/** Stand-in for Firebase Auth: a signed-in user. */
public class FirebaseUser {
    final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }
}
