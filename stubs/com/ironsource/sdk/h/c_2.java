// Stand-in for the ironSource SDK's h.c_2 (a file in its storage): only the members this project calls.
package com.ironsource.sdk.h;

import java.io.File;

public class c_2 extends File {
    public c_2(String parent, String name) {
        super(parent, name);
    }
}
