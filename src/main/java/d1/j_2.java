package d1;

/**
 * Told the colour a ColorPreference has just stored.
 */
public interface j_2 {
    void a(int color);
}
