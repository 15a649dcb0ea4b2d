// Stand-in for the ironSource SDK's a.a_2 (event data builder): only the members this project calls.
package com.ironsource.sdk.a;

import java.util.HashMap;

public class a_2 {
    public final HashMap<String, Object> a = new HashMap<>();

    public a_2 a(String key, Object value) {
        this.a.put(key, value);
        return this;
    }
}
