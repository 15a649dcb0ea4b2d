// Stand-in for the ironSource SDK's AdInfo: the network an ad came from.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public final class AdInfo {
    public final String adNetwork;

    public AdInfo(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    public final String getAdNetwork() {
        return adNetwork;
    }
}
