package ui;

import androidx.fragment.app.FragmentActivity;

/**
 * The base of the app's activities; a FragmentActivity, so MainActivity can host the settings
 * fragment.
 */
public class BaseActivity extends FragmentActivity {
}
