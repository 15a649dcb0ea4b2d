/*
 * Checks that each small task class, when run, makes one call on the controller with the expected
 * overload and arguments. c.calls holds one list per call: the signature text first, then the
 * arguments in order. d_2.sent records the events the instance tasks send before they call.
 */
package app.tasks;

import static org.junit.Assert.*;

import com.ironsource.sdk.a.d_2;
import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.d.b_2;
import com.ironsource.sdk.g.c_2;
import com.ironsource.sdk.j.e_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    final g_2 c = new g_2();
    final e_2 l = new e_2() {};
    /**
     * o is built with "key" and "user", and tasks without a pair of their own pass these on, as
     * the second and fifth expected calls show.
     */
    final b_2 o = new b_2(c, l, "key", "user", new com.ironsource.sdk.g.d_2());
    final Map m = Map.of("k", "v");

    List<Object> call(int i) {
        return c.calls.get(i);
    }

    @Test
    public void eachTaskHandsTheControllerItsCall() {
        JSONObject j = new JSONObject();
        c_2 r = new c_2(null, null);
        // The run order fixes the order of c.calls, which the single assert below compares as a
        // whole.
        new ParamsTask(o, m).run();
        new ParamsListenerTask(o, m, l).run();
        new NamedParamsTask(o, "n", "v", m, l).run();
        new NameValueTask(o, "n", "v", l).run();
        new ListenerTask(o, l).run();
        new JsonCallbackTask(o, j).run();
        new ProgressCallbackTask(o, r, m).run();
        assertEquals(Arrays.asList(
                Arrays.asList("a(Map,e_2)", m, l),
                Arrays.asList("a(String,String,Map,e_2)", "key", "user", m, l),
                Arrays.asList("a(String,String,Map,e_2)", "n", "v", m, l),
                Arrays.asList("a(String,String,e_2)", "n", "v", l),
                Arrays.asList("a(String,String,e_2)", "key", "user", l),
                Arrays.asList("a(JSONObject)", j),
                Arrays.asList("b(c_2,Map,b_2)", r, m, o)), c.calls);
    }

    @Test
    public void instanceTasksPickOverloadsAndSendTheEventFirst() {
        // sent is static, so it is cleared to make the indexes below count from this test.
        d_2.sent.clear();
        // Each load makes two calls, and its flag picks the overloads: true ends the calls with a
        // b_2 argument and false with a c_2, as calls 0 to 3 show.
        new InstanceLoadTask(o, new com.ironsource.sdk.b_2("ads", m, true), m).run();
        new InstanceLoadTask(o, new com.ironsource.sdk.b_2("ads", m, false), m).run();
        new InstanceRequestTask(o, new com.ironsource.sdk.b_2("ads", m, false)).run();
        assertEquals("a(String,String,c_2,b_2)", call(0).get(0));
        assertEquals("a(c_2,Map,b_2)", call(1).get(0));
        assertEquals("a(String,String,c_2,c_2)", call(2).get(0));
        assertEquals("a(c_2,Map,c_2)", call(3).get(0));
        assertEquals("Interstitial", ((c_2) call(2).get(3)).type.name());
        assertEquals("Banner", ((c_2) call(4).get(1)).type.name());
        assertEquals(Arrays.asList("loadInstance", "loadInstance", "requestBanner"),
                Arrays.asList(d_2.sent.get(0).get(0), d_2.sent.get(1).get(0), d_2.sent.get(2).get(0)));
        // The event is already sent when the load fails.
        o.a = null;
        assertThrows(NullPointerException.class, () -> new InstanceLoadTask(o, new com.ironsource.sdk.b_2("x", m, true), m).run());
        // The fourth event carries "x" under demandsourcename even though the task then threw.
        assertEquals("x", ((Map) d_2.sent.get(3).get(1)).get("demandsourcename"));
    }
}
