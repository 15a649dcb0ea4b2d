/*
 * Pairs a Runnable with a highPriority flag fixed at construction; run only forwards to the
 * wrapped task, so the flag takes no part in running it.
 */
package app.measurement;

/**
 * A task on the scheduler's queue. WorkerThread runs it at background priority unless highPriority.
 */
public final class QueuedTask implements Runnable {

    public final Runnable task;
    public final boolean highPriority;

    public QueuedTask(Runnable task, boolean highPriority) {
        this.task = task;
        this.highPriority = highPriority;
    }

    @Override
    public final void run() {
        this.task.run();
    }
}
