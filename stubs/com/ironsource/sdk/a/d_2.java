// Stand-in for the ironSource SDK's a.d_2 (event sink): only the members this project calls.
package com.ironsource.sdk.a;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class d_2 {
    // Every event sent, as (name, data), in order.
    public static final List<List<Object>> sent = new ArrayList<>();

    public static void a(String name, Map<String, Object> data) {
        Log.d("IronSourceEvents", name + " " + data);
        sent.add(Arrays.asList(name, data));
    }
}
