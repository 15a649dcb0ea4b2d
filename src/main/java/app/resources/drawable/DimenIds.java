/*
 * Keeps one non-final static dimension resource id, so it can be reassigned.
 */
package app.resources.drawable;

/**
 * Holder of the carousel debug keyline width id, read at run time like DrawableIds.
 */
public abstract class DimenIds {
	public static int m3_carousel_debug_keyline_width = 2131165700;
}
