// Stand-in for Play services' Task: a result or an exception once complete, and the
// continuations waiting for it.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    public boolean complete;
    public TResult result;
    public Exception exception;
    public final List<Runnable> waiting = new ArrayList<>();

    public final boolean isSuccessful() {
        return complete && exception == null;
    }

    public final TResult getResult() {
        return result;
    }

    public final Exception getException() {
        return exception;
    }

    public final void complete(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
        this.complete = true;
        for (Runnable r : waiting) {
            r.run();
        }
        waiting.clear();
    }

    // Runs the continuation once this task is complete; its outcome completes the returned task.
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
        TaskCompletionSource<TContinuationResult> next = new TaskCompletionSource<>();
        Runnable run = () -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        };
        // The continuation runs inline on the caller's thread, whereas the real continueWith runs
        // it on the main thread.
        if (complete) {
            run.run();
        } else {
            waiting.add(run);
        }
        return next.getTask();
    }
}
