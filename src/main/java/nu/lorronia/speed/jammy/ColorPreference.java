/*
 * Turns a stored colour int into a clickable preference: the row widget is a swatch of getColor,
 * and onClick opens a dialog of preset swatches whose Select button calls pick. pick calls persist
 * and bindRow before it tells the listener, so the listener runs after the store call.
 */
package nu.lorronia.speed.jammy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.preference.Preference;

import colorpicker.StringIds;

import prefs.ColorChangeListener;

/**
 * A colour setting: its row shows a swatch of the stored colour, and a click offers preset
 * swatches. A pick is stored as an int under the key and then told to onColorChangeListener.
 */
public class ColorPreference extends Preference {
    public static final int[] PRESETS = {0x7F000000, Color.BLACK, Color.WHITE, Color.GRAY, Color.RED,
            Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA};

    public ColorChangeListener onColorChangeListener;

    public ColorPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // The XML default is a colour string for Color.parseColor, such as #FF0000; a string it
        // cannot parse throws IllegalArgumentException.
        return Color.parseColor(a.getString(index));
    }

    public final int getColor() {
        return manager.sharedPreferences.getInt(l, (Integer) defaultValue);
    }

    @Override
    protected View widget() {
        return swatch(getColor());
    }

    private View swatch(int color) {
        View swatch = new View(context);
        swatch.setBackgroundColor(color);
        // LinearLayout.LayoutParams takes pixels, so each swatch is 64 by 64 pixels at any
        // density.
        swatch.setLayoutParams(new LinearLayout.LayoutParams(64, 64));
        return swatch;
    }

    // A swatch click marks the choice; Select stores it.
    @Override
    public void onClick() {
        // A one-element array lets the click lambdas change the choice, since a captured local
        // must be effectively final.
        final int[] picked = {getColor()};
        LinearLayout swatches = new LinearLayout(context);
        for (int color : PRESETS) {
            View swatch = swatch(color);
            // Only a preset equal to the stored colour starts at full alpha; if the stored colour
            // is not a preset, every swatch starts dimmed.
            swatch.setAlpha(color == picked[0] ? 1f : 0.4f);
            swatch.setOnClickListener(v -> {
                picked[0] = color;
                for (int i = 0; i < swatches.getChildCount(); i++) {
                    swatches.getChildAt(i).setAlpha(swatches.getChildAt(i) == v ? 1f : 0.4f);
                }
            });
            swatches.addView(swatch);
        }
        // Cancel stores nothing; only Select passes the marked colour to pick.
        new AlertDialog.Builder(context).setTitle(StringIds.cpv_default_title).setView(swatches)
                .setPositiveButton(StringIds.cpv_select, (dialog, which) -> pick(picked[0]))
                .setNegativeButton(StringIds.cpv_cancel, null).show();
    }

    public final void pick(int color) {
        persist(color);
        bindRow();
        if (onColorChangeListener != null) {
            onColorChangeListener.onColorChanged(color);
        }
    }
}
