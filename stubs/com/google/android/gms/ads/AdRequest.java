// Stand-in for AdMob's AdRequest: only the members this project calls.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public final AdRequest build() {
            return new AdRequest();
        }
    }
}
