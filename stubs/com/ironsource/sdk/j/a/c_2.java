// Stand-in for the ironSource SDK's j.a.c_2 (interstitial listener): only the members this project calls.
package com.ironsource.sdk.j.a;

public interface c_2 {
}
