/*
 * Turns a preference XML resource into a flat PreferenceGroup by reflection. inflate walks every
 * start tag: the first gives the group, or is skipped when a root is passed, and each later tag
 * becomes a child built through create.
 */
package settings;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Reads preference XML: the root tag is the group, each tag inside it one preference. A tag
 * without a package names an androidx.preference class.
 */
public final class SettingsInflater {
    public final Context context;
    public final SettingsManager manager;

    public SettingsInflater(Context context, SettingsManager manager) {
        this.context = context;
        this.manager = manager;
    }

    // With a root given, the XML's preferences are added to it.
    public final PreferenceGroup inflate(XmlResourceParser parser, PreferenceGroup root) {
        PreferenceGroup group = null;
        try {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                if (group == null) {
                    group = root != null ? root : (PreferenceGroup) create(parser.getName(), parser);
                } else {
                    // Tags at any depth go straight into this one group, so nesting in the XML is
                    // flattened.
                    group.children.add(create(parser.getName(), parser));
                }
            }
        } catch (XmlPullParserException | IOException | ReflectiveOperationException e) {
            // All parse and reflection failures are rethrown unchecked, with the parser's position
            // to show where.
            throw new RuntimeException("Cannot inflate preferences: " + parser.getPositionDescription(), e);
        }
        // A document with no start tag returns null, even when a root was passed.
        return group;
    }

    private Preference create(String name, AttributeSet attrs) throws ReflectiveOperationException {
        // Example: SwitchPreference becomes androidx.preference.SwitchPreference, while
        // nu.lorronia.speed.jammy.ColorPreference is used as written.
        String className = name.indexOf('.') < 0 ? "androidx.preference." + name : name;
        // The class needs a public (Context, AttributeSet) constructor; the parser itself is
        // passed as the attributes, so they are read while it stands on this tag.
        return (Preference) Class.forName(className).getConstructor(Context.class, AttributeSet.class)
                .newInstance(context, attrs);
    }
}
