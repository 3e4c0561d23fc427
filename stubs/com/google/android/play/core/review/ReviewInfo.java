package com.google.android.play.core.review;

/** Stand-in for Play in-app review: the token that lets one review flow be launched. */
public class ReviewInfo {
}
