// Stand-in for Play services' common.api.Status: a status code, itself a result.
package com.google.android.gms.common.api;

public final class Status implements Result {
    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    @Override
    public final Status getStatus() {
        return this;
    }
}
