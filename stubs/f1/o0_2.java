// Stand-in for the shrunk androidx RecyclerView.ItemDecoration: c draws over the list.
package f1;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class o0_2 {
    public void c(Canvas canvas, RecyclerView recyclerView) {
    }
}
