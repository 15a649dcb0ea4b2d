// Stand-in for the ironSource SDK's j.e_2 (a controller listener): only the members this project calls.
package com.ironsource.sdk.j;

public interface e_2 {
}
