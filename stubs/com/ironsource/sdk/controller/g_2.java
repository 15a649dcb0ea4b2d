// Stand-in for the ironSource SDK's controller g_2: only the members this project calls.
package com.ironsource.sdk.controller;

import com.ironsource.sdk.g.c_2;
import com.ironsource.sdk.j.e_2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class g_2 {
    // Every call received, as (overload, arguments...), in order.
    public final List<List<Object>> calls = new ArrayList<>();

    public void a(String appKey, String userId, c_2 request, com.ironsource.sdk.j.a.b_2 listener) {
        this.calls.add(Arrays.asList("a(String,String,c_2,b_2)", appKey, userId, request, listener));
    }

    public void a(String appKey, String userId, c_2 request, com.ironsource.sdk.j.a.c_2 listener) {
        this.calls.add(Arrays.asList("a(String,String,c_2,c_2)", appKey, userId, request, listener));
    }

    public void a(c_2 request, Map params, com.ironsource.sdk.j.a.b_2 listener) {
        this.calls.add(Arrays.asList("a(c_2,Map,b_2)", request, params, listener));
    }

    public void a(c_2 request, Map params, com.ironsource.sdk.j.a.c_2 listener) {
        this.calls.add(Arrays.asList("a(c_2,Map,c_2)", request, params, listener));
    }

    public void a(c_2 request) {
        this.calls.add(Arrays.asList("a(c_2)", request));
    }

    public void a(JSONObject json) {
        this.calls.add(Arrays.asList("a(JSONObject)", json));
    }

    public void a(String name, String value, e_2 listener) {
        this.calls.add(Arrays.asList("a(String,String,e_2)", name, value, listener));
    }

    public void a(String name, String value, Map params, e_2 listener) {
        this.calls.add(Arrays.asList("a(String,String,Map,e_2)", name, value, params, listener));
    }

    public void a(Map params, e_2 listener) {
        this.calls.add(Arrays.asList("a(Map,e_2)", params, listener));
    }

    public void b(c_2 request, Map params, com.ironsource.sdk.d.b_2 callback) {
        this.calls.add(Arrays.asList("b(c_2,Map,b_2)", request, params, callback));
    }
}
