/*
 * Runnable that defers one call: run passes the stored params map and owner.b, read at run time,
 * to owner.a.a.
 */
package app.tasks;

import java.util.Map;

public final class ParamsTask implements Runnable {
    public final com.ironsource.sdk.d.b_2 owner;
    public final Map params;

    public ParamsTask(com.ironsource.sdk.d.b_2 owner, Map params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void run() {
        this.owner.a.a(this.params, this.owner.b);
    }
}
