/*
 * Runnable that defers one call: run passes owner.c and owner.d, read when run executes, together
 * with the stored params map and listener to owner.a.a.
 */
package app.tasks;

import java.util.Map;

public final class ParamsListenerTask implements Runnable {
    public final com.ironsource.sdk.d.b_2 owner;
    public final Map params;
    public final com.ironsource.sdk.j.e_2 listener;

    public ParamsListenerTask(com.ironsource.sdk.d.b_2 owner, Map params, com.ironsource.sdk.j.e_2 listener) {
        this.owner = owner;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.owner.a.a(this.owner.c, this.owner.d, this.params, this.listener);
    }
}
