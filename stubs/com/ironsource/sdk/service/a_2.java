// Stand-in for the ironSource SDK's service.a_2: only the members this project calls.
package com.ironsource.sdk.service;

import org.json.JSONObject;

import java.util.Map;

public class a_2 {
    // The instance's custom parameters as one JSON string.
    public static String c(Map<String, String> params) {
        return new JSONObject(params).toString();
    }
}
