/*
 * Bridges a bidding callback into a blocking queue: each success or failure becomes one g_2 result
 * carrying the request's a and b fields and d_2.a(utils), with the map on success or the error
 * text on failure, the other left null.
 */
package app.bidding;

import com.ironsource.mediationsdk.bidding.BiddingDataCallback;
import com.ironsource.mediationsdk.bidding.a_2;
import com.ironsource.mediationsdk.utils.d_2;
import com.ironsource.mediationsdk.utils.g_2;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public final class BiddingCallbackAdapter implements BiddingDataCallback {
    public final a_2 request;
    public final d_2 utils;
    public final BlockingQueue queue;

    public BiddingCallbackAdapter(a_2 request, d_2 utils, ArrayBlockingQueue queue) {
        this.request = request;
        this.utils = utils;
        this.queue = queue;
    }

    @Override
    public final void onFailure(String error) {
        g_2 result = new g_2(this.request.a,this.request.b,null,d_2.a(this.utils),error);
        // add throws IllegalStateException if the bounded queue is already full.
        this.queue.add(result);
    }

    @Override
    public final void onSuccess(Map<String, Object> map) {
        g_2 result = new g_2(this.request.a,this.request.b,map,d_2.a(this.utils),null);
        this.queue.add(result);
    }
}
