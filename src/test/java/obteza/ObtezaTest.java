/*
 * Checks the small helper types in obteza. The thread factory names its threads with a counter
 * starting at 1, in creation order. The Kotlin function objects return Unit, and
 * EnvironmentFactory builds a new object on every call. A null argument fails with a
 * NullPointerException whose message ends in the parameter's name.
 */
package obteza;

import static org.junit.Assert.*;

import org.junit.Test;

import kotlin.Unit;

public class ObtezaTest {
    @Test
    public void threadsAreNumberedAndLambdasAnswer() {
        IronSourceThreadFactory f = new IronSourceThreadFactory();
        Runnable r = () -> { };
        assertEquals("IronSourceThread-1", f.newThread(r).getName());
        assertEquals("IronSourceThread-2", f.newThread(r).getName());
        assertSame(Unit.INSTANCE, StringConsumer.INSTANCE.invoke("s"));
        assertSame(Unit.INSTANCE, UnitResultFunction.INSTANCE.invoke(null));
        assertNotSame(EnvironmentFactory.INSTANCE.invoke(), EnvironmentFactory.INSTANCE.invoke());
    }

    @Test
    public void nullArgumentsThrowNamingTheParameter() {
        NullPointerException e = assertThrows(NullPointerException.class, () -> StringConsumer.INSTANCE.invoke(null));
        assertTrue(e.getMessage().endsWith("it"));
        e = assertThrows(NullPointerException.class, () -> new IronSourceThreadFactory().newThread(null));
        assertTrue(e.getMessage().endsWith("r"));
    }
}
