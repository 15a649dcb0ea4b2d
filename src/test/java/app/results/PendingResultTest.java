/*
 * Tests pending results that hold a fixed Status. Without a client, cancel does not change what
 * await returns, and forcing a failure throws. With a client, forcing a failure is accepted and
 * await still returns the same fixed status. The unsupported result throws even on cancel.
 */
package app.results;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PendingResultTest {
    final Status fixed = new Status(16);
    /**
     * An empty anonymous client is enough, because only its presence selects the second behaviour.
     */
    final GoogleApiClient client = new GoogleApiClient() {};

    @Test
    public void modeZeroAnswersOnlyItsOwnCode() {
        FixedPendingResult pending = new FixedPendingResult(fixed);
        pending.cancel();
        assertSame(fixed, pending.await());
        assertThrows(UnsupportedOperationException.class,
                () -> new FixedPendingResult(fixed).forceFailureUnlessReady(new Status(8)));
    }

    @Test
    public void modeOneAnswersAnyCode() {
        FixedPendingResult pending = new FixedPendingResult(fixed, client);
        pending.forceFailureUnlessReady(new Status(8));
        assertSame(fixed, pending.await());
    }

    @Test
    public void unsupportedAlwaysThrows() {
        assertThrows(UnsupportedOperationException.class, () -> new UnsupportedPendingResult(client).cancel());
    }
}
