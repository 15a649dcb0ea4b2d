// Stand-in for the ironSource SDK's IronSourceError: the message of a failure.
package com.ironsource.mediationsdk.logger;

public final class IronSourceError {
    public final String errorMessage;

    /**
     * Takes only a message, unlike ironSource's, whose constructor takes an error code and a
     * message.
     */
    public IronSourceError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }
}
