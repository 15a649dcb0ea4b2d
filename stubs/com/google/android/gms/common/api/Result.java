// Stand-in for Play services' common.api.Result: only the members this project calls.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
