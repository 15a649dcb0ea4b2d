/*
 * Wraps an already known Result in a BasePendingResult, bound either to the main looper (mode 0)
 * or to a GoogleApiClient (mode 1). The only override is createFailedResult, the hook that
 * produces a result for a failure Status. The mode, fixed by the constructor used, decides when
 * that hook may hand back the stored result.
 */
package app.results;

import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FixedPendingResult extends BasePendingResult {
    public final int mode;
    public final Result result;

    public FixedPendingResult(Result result) {
        super(Looper.getMainLooper());
        this.mode = 0;
        this.result = result;
    }

    // In mode 0 only a failure whose status code matches the stored result is accepted
    @Override
    public final Result createFailedResult(Status status) {
        switch (this.mode) {
            case 0:
                // Example: if the stored result's status code is 8, a failure with code 8 returns
                // it, and a failure with code 15 throws.
                if (status.getStatusCode() == this.result.getStatus().getStatusCode()) {
                    return this.result;
                }
                throw new UnsupportedOperationException("Creating failed results is not supported");
            default:
                // Mode 1 returns the stored result for every status code.
                return this.result;
        }
    }

    public FixedPendingResult(Result result, GoogleApiClient googleApiClient) {
        super(googleApiClient);
        this.mode = 1;
        this.result = result;
    }
}
