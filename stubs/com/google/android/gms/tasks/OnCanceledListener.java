package com.google.android.gms.tasks;

/** Stand-in for the Play services Task API: called when a Task is cancelled. */
public interface OnCanceledListener {
    void onCanceled();
}
