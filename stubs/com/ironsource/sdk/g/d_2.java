// Stand-in for the ironSource SDK's g.d_2 (makes requests by product type): only the members this project calls.
package com.ironsource.sdk.g;

import com.ironsource.sdk.b_2;

public class d_2 {
    public enum e_2 { Banner, Interstitial }

    public c_2 a(e_2 type, b_2 instance) {
        return new c_2(type, instance);
    }
}
