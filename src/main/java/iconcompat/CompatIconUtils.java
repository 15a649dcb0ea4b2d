/*
 * Thin static wrappers: one builds an Icon from a Bitmap with Icon.createWithAdaptiveBitmap, and
 * the other combines two drawables through AdaptiveIcons.create.
 */
package iconcompat;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import com.google.android.gms.internal.ads.AdaptiveIcons;

public abstract class CompatIconUtils {
    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static Drawable combineDrawables(Drawable first, Drawable second) {
        // Runs before AdaptiveIcons.create; keep that order.
        AdaptiveIcons.getExtraInsetFraction();
        return AdaptiveIcons.create(first, second);
    }
}
