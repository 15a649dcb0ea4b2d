package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/**
 * A job whose call() returns the Task that SplashTask kind 0 waits on.
 */
public interface TaskCallable extends Callable<Task> {
}
