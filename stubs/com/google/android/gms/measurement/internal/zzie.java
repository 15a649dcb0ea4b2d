// Stand-in for the measurement SDK's internal zzie (a screen): only what this project builds.
package com.google.android.gms.measurement.internal;

public final class zzie {

    public final String screenClass;
    public final String screenName;
    public final long time;

    public zzie(String screenClass, String screenName, long time) {
        this.screenClass = screenClass;
        this.screenName = screenName;
        this.time = time;
    }
}
