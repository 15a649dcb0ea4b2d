package app.carousel;

/**
 * A carousel keyline; the debug decoration draws one line for each.
 */
public final class b_2 {
}
