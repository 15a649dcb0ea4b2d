/*
 * Runnable that defers one call: run passes the stored name, value, params map and listener to
 * owner.a.a. The constructor keeps the map reference, so changes made to that map before run are
 * seen by the call.
 */
package app.tasks;

import java.util.Map;

public final class NamedParamsTask implements Runnable {
    public final com.ironsource.sdk.d.b_2 owner;
    public final String name;
    public final String value;
    public final Map params;
    public final com.ironsource.sdk.j.e_2 listener;

    public NamedParamsTask(com.ironsource.sdk.d.b_2 owner, String name, String value, Map params, com.ironsource.sdk.j.e_2 listener) {
        this.owner = owner;
        this.name = name;
        this.value = value;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.owner.a.a(this.name, this.value, this.params, this.listener);
    }
}
