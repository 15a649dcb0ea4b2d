/*
 * Runnable that defers one call: run passes the stored JSONObject to owner.a.a and does nothing
 * else.
 */
package app.tasks;

import org.json.JSONObject;

public final class JsonCallbackTask implements Runnable {
    public final com.ironsource.sdk.d.b_2 owner;
    public final JSONObject json;

    public JsonCallbackTask(com.ironsource.sdk.d.b_2 owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public final void run() {
        this.owner.a.a(this.json);
    }
}
