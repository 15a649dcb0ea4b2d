// Stand-in for androidx.cardview's CardView: a FrameLayout with a card background colour and
// elevation, only the members this project calls.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets a plain ColorDrawable background; the library recolours its rounded card drawable
     * instead.
     */
    public void setCardBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }
}
