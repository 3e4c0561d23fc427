package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play services Task API. The stand-ins complete a task with a result, an
 * exception or a cancel; each listener, added before or after that, runs once on completion.
 */
public class Task<TResult> {
    private boolean complete, canceled;
    private TResult result;
    private Exception exception;
    private final List<Runnable> listeners = new ArrayList<>();

    public Task<TResult> setResult(TResult value) {
        result = value;
        return finish();
    }

    public Task<TResult> setException(Exception e) {
        exception = e;
        return finish();
    }

    public Task<TResult> setCanceled() {
        canceled = true;
        return finish();
    }

    private Task<TResult> finish() {
        complete = true;
        listeners.forEach(Runnable::run);
        listeners.clear();
        return this;
    }

    private Task<TResult> listen(Runnable listener) {
        // Runs the listener at once on the calling thread, unlike Play services, which runs
        // listeners on the main thread by default.
        if (complete) listener.run();
        else listeners.add(listener);
        return this;
    }

    public boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public TResult getResult() {
        // Any unsuccessful task throws IllegalStateException here; Play services throws
        // RuntimeExecutionException when failed and CancellationException when cancelled.
        if (!isSuccessful()) throw new IllegalStateException("Task is not successful", exception);
        return result;
    }

    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exceptionType.isInstance(exception)) throw exceptionType.cast(exception);
        return getResult();
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return listen(() -> listener.onComplete(this));
    }

    /** The activity scope is not kept: the listener runs as with addOnCompleteListener(listener). */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(listener);
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return listen(() -> {
            if (isSuccessful()) listener.onSuccess(result);
        });
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return listen(() -> {
            if (exception != null) listener.onFailure(exception);
        });
    }

    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        return listen(() -> {
            if (canceled) listener.onCanceled();
        });
    }
}
