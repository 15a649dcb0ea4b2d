// Stand-in for androidx.fragment's Fragment: its host activity and the create/view calls
// FragmentActivity drives, only the members this project calls.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /**
     * A plain field set by the host; the library attaches fragments through its FragmentManager.
     */
    public FragmentActivity activity;

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final Context requireContext() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return activity;
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
