// Stand-in for androidx RecyclerView: a view that holds its layout manager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

import f1.r0_2;

public class RecyclerView extends View {
    public r0_2 layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * Unlike RecyclerView, which rejects a layout manager already attached to another view, this
     * stub accepts any.
     */
    public final void setLayoutManager(r0_2 layout) {
        layoutManager = layout;
        layout.a = this;
        layout.o = getHeight();
    }

    public final r0_2 getLayoutManager() {
        return layoutManager;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (layoutManager != null) {
            layoutManager.o = h;
        }
    }
}
