// Stand-in for androidx.fragment's FragmentActivity: a layout's <fragment android:name=...>
// becomes that fragment's view, only the members this project calls.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FragmentActivity extends Activity {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        String className = attrs.getAttributeValue(ANDROID, "name");
        if (className == null) {
            className = attrs.getAttributeValue(null, "class");
        }
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate fragment " + className, e);
        }
        fragment.activity = this;
        // Only onCreate and onCreateView run, without a FragmentManager; a null view throws
        // NullPointerException below, where the library throws IllegalStateException.
        fragment.onCreate(null);
        View view = fragment.onCreateView(getLayoutInflater(), (ViewGroup) parent, null);
        view.setId(attrs.getAttributeResourceValue(ANDROID, "id", View.NO_ID));
        return view;
    }
}
