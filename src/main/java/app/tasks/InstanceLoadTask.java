/*
 * Runnable that hands one instance to owner.a as either a banner or an interstitial. run picks the
 * type from instance.a() and has owner.e build a request for that type and instance. It then fills
 * an a_2 with the instance's fields under keys such as isbiddinginstance and demandsourcename, and
 * passes it to d_2.a with f_2.h. Finally it makes two calls on owner.a.
 */
package app.tasks;

import java.util.Map;

public final class InstanceLoadTask implements Runnable {
    public final com.ironsource.sdk.d.b_2 owner;
    public final com.ironsource.sdk.b_2 instance;
    public final Map params;

    public InstanceLoadTask(com.ironsource.sdk.d.b_2 owner, com.ironsource.sdk.b_2 instance, Map params) {
        this.owner = owner;
        this.instance = instance;
        this.params = params;
    }

    @Override
    public final void run() {
        com.ironsource.sdk.g.d_2.e_2 type;
        if (this.instance.a()) {
            type = com.ironsource.sdk.g.d_2.e_2.Banner;
        } else {
            type = com.ironsource.sdk.g.d_2.e_2.Interstitial;
        }
        com.ironsource.sdk.g.c_2 request = this.owner.e.a(type, this.instance);
        com.ironsource.sdk.a.a_2 event = new com.ironsource.sdk.a.a_2();
        event.a("isbiddinginstance", this.instance.d).a("isoneflow", this.instance.h).a("demandsourcename", this.instance.c).a("producttype", com.ironsource.sdk.d_2.a(this.instance)).a("custom_c", com.ironsource.sdk.service.a_2.c(this.instance.b));
        com.ironsource.sdk.a.d_2.a(com.ironsource.sdk.a.f_2.h, event.a);
        // In each branch, owner is cast to j.a.b_2 or j.a.c_2; the cast throws ClassCastException
        // if owner does not implement the matching type.
        boolean bannerType = type == com.ironsource.sdk.g.d_2.e_2.Banner;
        if (bannerType) {
            // In both branches, the call with owner.c, owner.d and the request runs before the one
            // with params.
            this.owner.a.a(this.owner.c, this.owner.d, request, (com.ironsource.sdk.j.a.b_2) this.owner);
            this.owner.a.a(request, this.params, (com.ironsource.sdk.j.a.b_2) this.owner);
            return;
        }
        this.owner.a.a(this.owner.c, this.owner.d, request, (com.ironsource.sdk.j.a.c_2) this.owner);
        this.owner.a.a(request, this.params, (com.ironsource.sdk.j.a.c_2) this.owner);
    }
}
