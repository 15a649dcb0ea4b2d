// Stand-in for OpenMediation's Error: the message of a failure.
package com.openmediation.sdk.utils.error;

public final class Error {
    public final String errorMessage;

    public Error(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
