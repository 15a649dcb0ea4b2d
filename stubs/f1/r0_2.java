// Stand-in for the shrunk androidx RecyclerView.LayoutManager: o the height, B() the bottom padding.
package f1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class r0_2 {
    public RecyclerView a;
    public int o;

    public final int B() {
        return a != null ? a.getPaddingBottom() : 0;
    }
}
