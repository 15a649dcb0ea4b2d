// Stand-in for the ironSource SDK's j.a.b_2 (banner listener): only the members this project calls.
package com.ironsource.sdk.j.a;

public interface b_2 {
}
