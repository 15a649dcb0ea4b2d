// Stand-in for OpenMediation's OmAds: only the lifecycle calls this project makes.
package com.openmediation.sdk;

import android.app.Activity;
import android.util.Log;

public final class OmAds {

    public static void onPause(Activity activity) {
        // Only logs, unlike OpenMediation, where these calls pass the activity's lifecycle to the
        // SDK.
        Log.d("OmAds", "onPause " + activity);
    }

    public static void onResume(Activity activity) {
        Log.d("OmAds", "onResume " + activity);
    }
}
