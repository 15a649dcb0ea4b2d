/*
 * Runnable that defers one call: run passes owner.c and owner.d, read at run time rather than at
 * construction, and the stored listener to owner.a.a.
 */
package app.tasks;

public final class ListenerTask implements Runnable {
    public final com.ironsource.sdk.d.b_2 owner;
    public final com.ironsource.sdk.j.e_2 listener;

    public ListenerTask(com.ironsource.sdk.d.b_2 owner, com.ironsource.sdk.j.e_2 listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.owner.a.a(this.owner.c, this.owner.d, this.listener);
    }
}
