// Stand-in for the ironSource SDK's ad instance b_2: only the members this project calls.
package com.ironsource.sdk;

import java.util.Map;

public class b_2 {
    public Map<String, String> b;
    public String c;
    public boolean d;
    public boolean h;
    public boolean banner;

    public b_2(String name, Map<String, String> params, boolean banner) {
        this.c = name;
        this.b = params;
        this.banner = banner;
    }

    // True for a banner instance.
    public boolean a() {
        return this.banner;
    }
}
