/*
 * Static helpers that even out API-level differences when checking and requesting runtime
 * permissions.
 */
package compat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

/**
 * Runtime permission calls by API level.
 */
public final class PermissionHelper {

    public static int checkSelfPermission(Context context, String permission) {
        // Notifications need no runtime permission before API 33.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && Manifest.permission.POST_NOTIFICATIONS.equals(permission)) {
            return PackageManager.PERMISSION_GRANTED;
        }
        // Checks against this process's own pid and uid, returning PERMISSION_GRANTED or
        // PERMISSION_DENIED.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Before API 23 the manifest grants them at install, so there is nothing to ask.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The answer comes back later to the activity's onRequestPermissionsResult with
            // requestCode; below API 23 no answer comes at all.
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
