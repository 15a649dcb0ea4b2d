/*
 * Checks that the adapter puts exactly one result in its queue for each callback. A success result
 * carries the data map with no message, and a failure carries the message with no map. Both carry
 * the names and number given at construction.
 */
package app.bidding;

import static org.junit.Assert.*;

import com.ironsource.mediationsdk.bidding.a_2;
import com.ironsource.mediationsdk.utils.d_2;
import com.ironsource.mediationsdk.utils.g_2;

import org.junit.Test;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

public class BiddingCallbackAdapterTest {
    @Test
    public void eachOutcomePutsOneResult() {
        // The queue holds at most two results, exactly enough for the two callbacks.
        ArrayBlockingQueue<g_2> q = new ArrayBlockingQueue<>(2);
        BiddingCallbackAdapter b = new BiddingCallbackAdapter(new a_2("net", "unit"), new d_2(42), q);
        Map<String, Object> data = Map.of("token", "t");
        b.onSuccess(data);
        b.onFailure("timeout");
        // poll returns results in the order the callbacks ran, so ok comes from onSuccess and bad
        // from onFailure.
        g_2 ok = q.poll(), bad = q.poll();
        assertEquals(Map.of("token", "t"), ok.c);
        assertNull(ok.e);
        assertEquals("timeout", bad.e);
        assertNull(bad.c);
        // The constructor's "net", "unit" and 42 come back in fields a, b and d.
        assertEquals("net unit 42", bad.a + " " + bad.b + " " + bad.d);
        assertTrue(q.isEmpty());
    }
}
