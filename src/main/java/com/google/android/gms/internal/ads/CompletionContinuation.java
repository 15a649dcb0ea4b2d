/*
 * Relays a finished Task into the TaskCompletionSource held as a SplashTask's target, copying
 * either its result or its exception.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import splash.SplashTask;

/**
 * Runs one job chosen by kind: 23 completes SplashTask's TaskCompletionSource from the task's
 * outcome.
 */
public final class CompletionContinuation implements Continuation {
    public final Object target;
    public final int kind;

    public CompletionContinuation(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object then(Task task) {
        // Every kind takes the default branch, so target must be a SplashTask whose own target is
        // a TaskCompletionSource.
        switch (this.kind) {
            default:
                TaskCompletionSource source = (TaskCompletionSource) ((SplashTask) this.target).target;
                if (task.isSuccessful()) {
                    // A source completes only once; setting a result or exception on it a second
                    // time throws IllegalStateException.
                    source.setResult(task.getResult());
                } else {
                    source.setException(task.getException());
                }
                return null;
        }
    }
}
