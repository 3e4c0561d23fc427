package com.google.firebase.auth;

/** Stand-in for Firebase Auth: a credential holding a Google id token. */
public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
