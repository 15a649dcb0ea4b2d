/*
 * Runnable that always builds a banner-type request for the instance through owner.e. It fills an
 * a_2 with the keys isbiddinginstance, demandsourcename and producttype, and passes it to d_2.a
 * with f_2.m. It then hands the request alone to owner.a.a.
 */
package app.tasks;

public final class InstanceRequestTask implements Runnable {
    public final com.ironsource.sdk.d.b_2 owner;
    public final com.ironsource.sdk.b_2 instance;

    public InstanceRequestTask(com.ironsource.sdk.d.b_2 owner, com.ironsource.sdk.b_2 instance) {
        this.owner = owner;
        this.instance = instance;
    }

    @Override
    public final void run() {
        com.ironsource.sdk.g.c_2 request = this.owner.e.a(com.ironsource.sdk.g.d_2.e_2.Banner, this.instance);
        com.ironsource.sdk.a.a_2 event = new com.ironsource.sdk.a.a_2();
        event.a("isbiddinginstance", this.instance.d).a("demandsourcename", this.instance.c).a("producttype", com.ironsource.sdk.d_2.a(this.instance));
        com.ironsource.sdk.a.d_2.a(com.ironsource.sdk.a.f_2.m, event.a);
        this.owner.a.a(request);
    }
}
