/*
 * Tests SplashTask, which runs a callable returning a Task and passes that task's outcome on to a
 * TaskCompletionSource. Three cases are covered: a result that arrives later, a task that has
 * already failed, and a callable that throws.
 */
package splash;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;

public class SplashTaskTest {

    @Test
    public void kindZeroCompletesTheSourceFromTheCallablesTaskOrItsThrow() {
        TaskCompletionSource<Object> inner = new TaskCompletionSource<>();
        TaskCompletionSource source = new TaskCompletionSource();
        new SplashTask(() -> inner.getTask(), source).run();
        // run() does not complete the source by itself; it stays open until the inner task has a
        // result, and then takes that same value.
        assertFalse(source.getTask().complete);
        inner.setResult("done");
        assertEquals("done", source.getTask().getResult());

        Exception failure = new Exception();
        TaskCompletionSource<Object> failing = new TaskCompletionSource<>();
        failing.setException(failure);
        TaskCompletionSource failed = new TaskCompletionSource();
        new SplashTask(() -> failing.getTask(), failed).run();
        assertSame(failure, failed.getTask().getException());

        Exception thrown = new IllegalStateException();
        TaskCompletionSource threw = new TaskCompletionSource();
        new SplashTask(() -> { throw thrown; }, threw).run();
        assertSame(thrown, threw.getTask().getException());
    }
}
