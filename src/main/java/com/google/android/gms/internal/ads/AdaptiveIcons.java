/*
 * Static wrappers for the AdaptiveIconDrawable API; create passes its first drawable as the
 * background layer and its second as the foreground layer, in the constructor's order.
 */
package com.google.android.gms.internal.ads;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

/**
 * AdaptiveIconDrawable needs API level 26, like CompatIconUtils.createAdaptiveIcon.
 */
public abstract class AdaptiveIcons {
    // Loads AdaptiveIconDrawable before create builds one.
    public static float getExtraInsetFraction() {
        return AdaptiveIconDrawable.getExtraInsetFraction();
    }

    public static Drawable create(Drawable first, Drawable second) {
        return new AdaptiveIconDrawable(first, second);
    }
}
