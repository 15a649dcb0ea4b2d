// Stand-in for material's CarouselLayoutManager: E() the top cutoff of its list.
package com.google.android.material.carousel;

import f1.r0_2;

public class CarouselLayoutManager extends r0_2 {
    public final int E() {
        return a != null ? a.getPaddingTop() : 0;
    }
}
