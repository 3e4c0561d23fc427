package com.google.firebase.auth;

/** Stand-in for Firebase Auth: the result of a sign-in. */
public class AuthResult {
}
