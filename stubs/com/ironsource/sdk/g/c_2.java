// Stand-in for the ironSource SDK's g.c_2 (a load request): only the members this project calls.
package com.ironsource.sdk.g;

import com.ironsource.sdk.b_2;

public class c_2 {
    public final d_2.e_2 type;
    public final b_2 instance;

    public c_2(d_2.e_2 type, b_2 instance) {
        this.type = type;
        this.instance = instance;
    }
}
