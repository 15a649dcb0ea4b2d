// Stand-in for Play services' GoogleApiClient: the client a pending result can be built on.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
