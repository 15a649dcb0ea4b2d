/*
 * Holds a string value, an enabled flag and a timestamp in final fields; the constructor takes the
 * timestamp first.
 */
package app.measurement;

public final class TimedValue {


    public final String value;
    public final boolean enabled;
    public final long timestamp;

    public TimedValue(long timestamp, String value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
