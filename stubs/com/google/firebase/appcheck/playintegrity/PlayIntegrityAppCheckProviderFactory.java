package com.google.firebase.appcheck.playintegrity;

/** Stand-in for App Check's Play Integrity provider factory, which needs the Play Store. */
public class PlayIntegrityAppCheckProviderFactory {
    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return new PlayIntegrityAppCheckProviderFactory();
    }
}
