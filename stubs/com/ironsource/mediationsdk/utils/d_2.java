// Stand-in for ironSource mediation's utils d_2: only the members this project calls.
package com.ironsource.mediationsdk.utils;

public class d_2 {
    public final long a;

    public d_2(long a) {
        this.a = a;
    }

    public static long a(d_2 utils) {
        return utils.a;
    }
}
