package com.google.android.gms.internal.ads;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

/**
 * AdaptiveIconDrawable needs API level 26, like CompatIconUtils.createAdaptiveIcon.
 */
public abstract class gq {
    // Loads AdaptiveIconDrawable before j builds one.
    public static float D() {
        return AdaptiveIconDrawable.getExtraInsetFraction();
    }

    public static Drawable j(Drawable first, Drawable second) {
        return new AdaptiveIconDrawable(first, second);
    }
}
