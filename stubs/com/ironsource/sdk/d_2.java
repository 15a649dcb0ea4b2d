// Stand-in for the ironSource SDK's d_2 (product type of an instance): only the members this project calls.
package com.ironsource.sdk;

import com.ironsource.sdk.g.d_2.e_2;

public class d_2 {
    public static String a(b_2 instance) {
        return (instance.a() ? e_2.Banner : e_2.Interstitial).name();
    }
}
