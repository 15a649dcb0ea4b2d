/*
 * Static wrappers over platform calls: they set an Icon's tint list or tint mode in place, and
 * return the UserManager system service typed as Object, leaving the cast to callers.
 */
package iconcompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.UserManager;

public abstract class DeviceCompat {
    public static void setIconTintList(Icon icon, ColorStateList tintList) {
        icon.setTintList(tintList);
    }

    public static void setIconTintMode(Icon icon, PorterDuff.Mode mode) {
        icon.setTintMode(mode);
    }

    public static Object getUserManager(Context context) {
        return context.getSystemService(UserManager.class);
    }
}
