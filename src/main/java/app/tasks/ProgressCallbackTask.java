/*
 * Runnable that defers one call: run passes the stored request and params, with the owner itself
 * as the last argument, to owner.a's b method.
 */
package app.tasks;

import java.util.Map;

public final class ProgressCallbackTask implements Runnable {
    public final com.ironsource.sdk.d.b_2 owner;
    public final com.ironsource.sdk.g.c_2 request;
    public final Map params;

    public ProgressCallbackTask(com.ironsource.sdk.d.b_2 owner, com.ironsource.sdk.g.c_2 request, Map params) {
        this.owner = owner;
        this.request = request;
        this.params = params;
    }

    @Override
    public final void run() {
        this.owner.a.b(this.request, this.params, this.owner);
    }
}
