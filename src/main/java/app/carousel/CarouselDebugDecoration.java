/*
 * Draws one vertical debug line per keyline on top of a RecyclerView whose layout manager is a
 * CarouselLayoutManager. The public keylines list starts empty, so nothing is drawn until a new
 * list is assigned. On each pass, c resets the shared paint's width from a dimension resource. It
 * then draws every keyline at x = keyline.location, with the vertical span taken from the layout
 * manager.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import f1.o0_2;
import f1.r0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.resources.drawable.DimenIds;

public final class CarouselDebugDecoration extends o0_2 {
    public final Paint linePaint = new Paint();
    /**
     * Adding to this initial list throws UnsupportedOperationException, so keylines must be
     * supplied by assigning a new list.
     */
    public List<Keyline> keylines = Collections.unmodifiableList(new ArrayList<>());

    public CarouselDebugDecoration() {
        // Both values are overwritten in c: the width on every draw and the colour for each
        // keyline.
        linePaint.setStrokeWidth(5.0F);
        linePaint.setColor(Color.MAGENTA);
    }

    @Override
    public final void c(Canvas canvas, RecyclerView recyclerView) {
        Paint paint = this.linePaint;
        // The 5.0 width from the constructor is replaced here on every draw, so the resource value
        // is what shows.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(DimenIds.m3_carousel_debug_keyline_width));
        for (Keyline keyline : this.keylines) {
            // Blend magenta towards blue with a ratio of zero
            float inverseRatio = 1.0F - 0.0F;
            // With a ratio of 0, each channel takes magenta's value (alpha 255, red 255, green 0,
            // blue 255), so every line comes out magenta.
            float alpha = Color.alpha(Color.BLUE) * 0.0F + Color.alpha(Color.MAGENTA) * inverseRatio;
            float red = Color.red(Color.BLUE) * 0.0F + Color.red(Color.MAGENTA) * inverseRatio;
            float green = Color.green(Color.BLUE) * 0.0F + Color.green(Color.MAGENTA) * inverseRatio;
            float blue = Color.blue(Color.BLUE) * 0.0F + Color.blue(Color.MAGENTA) * inverseRatio;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // The cast throws ClassCastException if the RecyclerView has a different layout
            // manager type.
            float leftOrTopKeylineCutoff = ((CarouselLayoutManager) recyclerView.getLayoutManager()).E();
            r0_2 layoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
            // Each line is drawn at its keyline's location, across the same span.
            canvas.drawLine(keyline.location, leftOrTopKeylineCutoff, keyline.location, layoutManager.o - layoutManager.B(), paint);
        }
    }
}
