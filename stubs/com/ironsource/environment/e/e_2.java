// Stand-in for ironSource's environment e.e_2: only the members this project calls.
package com.ironsource.environment.e;

public class e_2 {
    public final int a;
    public final String b;
    public final String c;
    public final int d;

    public e_2(int a, String b, String c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
