package com.openmediation.sdk.utils.error;

// Stand-in for OpenMediation's Error: the message of a failure.
public final class Error {
    public final String errorMessage;

    public Error(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
