/*
 * Checks that the debug decoration draws nothing while it has no keylines and one vertical line
 * per keyline once it has some. Each line spans the list's padded height, using the asserted
 * colour and a stroke of one density unit.
 */
package app.carousel;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CarouselDebugDecorationTest {
    @Test
    public void drawsOneLinePerKeyline() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        // With top padding 10 and bottom padding 20, a list 200 high draws each line from y 10 to
        // y 180.
        list.setPadding(0, 10, 0, 20);
        list.setLayoutManager(new CarouselLayoutManager());
        list.layout(0, 0, 100, 200);
        List<String> lines = new ArrayList<>();
        // The canvas records each drawLine call as text instead of drawing, so the whole result
        // can be compared as strings.
        Canvas canvas = new Canvas() {
            @Override
            public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
                lines.add(x1 + "," + y1 + "," + x2 + "," + y2 + " " + paint.getStrokeWidth()
                        + " " + Integer.toHexString(paint.getColor()));
            }
        };
        CarouselDebugDecoration decoration = new CarouselDebugDecoration();
        decoration.c(canvas, list);
        assertEquals(0, lines.size());
        // Two default keylines both sit at x 0, which gives two identical lines.
        decoration.keylines = List.of(new Keyline(), new Keyline());
        decoration.c(canvas, list);
        // The expected stroke width is the display density, one dp in pixels.
        float width = context.getResources().getDisplayMetrics().density;
        String line = "0.0,10.0,0.0,180.0 " + width + " ffff00ff";
        assertEquals(List.of(line, line), lines);
    }
}
