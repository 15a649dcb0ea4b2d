// Stand-in for ironSource mediation's BiddingDataCallback: only the members this project calls.
package com.ironsource.mediationsdk.bidding;

import java.util.Map;

public interface BiddingDataCallback {
    void onSuccess(Map<String, Object> map);

    void onFailure(String error);
}
