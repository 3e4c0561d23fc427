package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

/** Stand-in for the Play services Task API: called when a Task completes, whatever the outcome. */
public interface OnCompleteListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
