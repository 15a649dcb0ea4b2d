// Stand-in for Play services' TaskCompletionSource: completes the Task it hands out.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    public final Task<TResult> task = new Task<>();

    public final void setResult(TResult result) {
        // A second completion overwrites the first here, whereas the real source throws.
        task.complete(result, null);
    }

    public final void setException(Exception e) {
        task.complete(null, e);
    }

    public final Task<TResult> getTask() {
        return task;
    }
}
