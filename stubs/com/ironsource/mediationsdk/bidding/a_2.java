// Stand-in for ironSource mediation's bidding a_2 (one bidding request): only the members this project calls.
package com.ironsource.mediationsdk.bidding;

public class a_2 {
    public final String a;
    public final String b;

    public a_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
