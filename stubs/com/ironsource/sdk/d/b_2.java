// Stand-in for the ironSource SDK's d.b_2 (the owner the controller tasks run for): only the members this project calls.
package com.ironsource.sdk.d;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.g.d_2;
import com.ironsource.sdk.j.e_2;

public class b_2 implements com.ironsource.sdk.j.a.b_2, com.ironsource.sdk.j.a.c_2 {
    public g_2 a;
    public e_2 b;
    public String c;
    public String d;
    public d_2 e;

    public b_2(g_2 controller, e_2 listener, String appKey, String userId, d_2 requests) {
        this.a = controller;
        this.b = listener;
        this.c = appKey;
        this.d = userId;
        this.e = requests;
    }
}
