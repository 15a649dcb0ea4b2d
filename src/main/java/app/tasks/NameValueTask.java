/*
 * Runnable that defers one call: run passes the name, value and listener captured at construction
 * to owner.a.a. Unlike ListenerTask, it reads no other field of owner.
 */
package app.tasks;

public final class NameValueTask implements Runnable {
    public final com.ironsource.sdk.d.b_2 owner;
    public final String name;
    public final String value;
    public final com.ironsource.sdk.j.e_2 listener;

    public NameValueTask(com.ironsource.sdk.d.b_2 owner, String name, String value, com.ironsource.sdk.j.e_2 listener) {
        this.owner = owner;
        this.name = name;
        this.value = value;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.owner.a.a(this.name, this.value, this.listener);
    }
}
