package app.carousel;

/**
 * A carousel keyline; the debug decoration draws one line for each.
 */
public final class Keyline {
    // Where the keyline stands along the carousel, in pixels.
    public float location;
}
