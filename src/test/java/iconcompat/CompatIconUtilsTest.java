/*
 * Checks that combineDrawables returns an adaptive icon holding the very same background and
 * foreground objects it was given, not copies.
 */
package iconcompat;

import static org.junit.Assert.assertSame;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompatIconUtilsTest {
    @Test
    public void combinesBackgroundAndForeground() {
        // Distinct colours keep the two drawables apart, though assertSame compares identity
        // anyway.
        Drawable back = new ColorDrawable(1);
        Drawable front = new ColorDrawable(2);
        AdaptiveIconDrawable icon = (AdaptiveIconDrawable) CompatIconUtils.combineDrawables(back, front);
        assertSame(back, icon.getBackground());
        assertSame(front, icon.getForeground());
    }
}
