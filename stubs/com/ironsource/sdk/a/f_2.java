// Stand-in for the ironSource SDK's a.f_2 (event names): only the members this project calls.
package com.ironsource.sdk.a;

public class f_2 {
    public static final String h = "loadInstance";
    public static final String m = "requestBanner";
}
