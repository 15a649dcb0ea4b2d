// Stand-in for Play services' BasePendingResult: holds the result it is given, or on failure or
// cancel the one createFailedResult makes.
package com.google.android.gms.common.api.internal;

import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class BasePendingResult {
    // CommonStatusCodes.CANCELED
    public static final int CANCELED = 16;
    public final Looper looper;
    public final GoogleApiClient client;
    public Result result;

    protected BasePendingResult(Looper looper) {
        this.looper = looper;
        this.client = null;
    }

    protected BasePendingResult(GoogleApiClient client) {
        this.looper = null;
        this.client = client;
    }

    protected abstract Result createFailedResult(Status status);

    public final void setResult(Result result) {
        this.result = result;
    }

    public final void forceFailureUnlessReady(Status status) {
        if (result == null) {
            result = createFailedResult(status);
        }
    }

    public final void cancel() {
        forceFailureUnlessReady(new Status(CANCELED));
    }

    /**
     * This returns at once, null if no result is set yet, whereas the real await blocks until a
     * result is ready.
     */
    public final Result await() {
        return result;
    }
}
