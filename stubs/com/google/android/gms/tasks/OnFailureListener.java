package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

/** Stand-in for the Play services Task API: called when a Task fails. */
public interface OnFailureListener {
    void onFailure(@NonNull Exception e);
}
