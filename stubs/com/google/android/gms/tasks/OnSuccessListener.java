package com.google.android.gms.tasks;

/** Stand-in for the Play services Task API: called when a Task succeeds. */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
