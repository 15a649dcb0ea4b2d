// Stand-in for the measurement SDK's internal zzhx: keeps what h(..) is handed.
package com.google.android.gms.measurement.internal;

public final class zzhx {

    public long time;
    public Object value;
    public String first;
    public String second;

    public final void h(long time, Object value, String first, String second) {
        this.time = time;
        this.value = value;
        this.first = first;
        this.second = second;
    }
}
