/*
 * Runs a download described by a DownloadLoader and reports the outcome through a Handler message.
 * The message's obj is the target file and its what is a status code: 1020 when makeDir returns
 * null, 1016 on HTTP 200, and otherwise the statusCode returned by DownloadJob.
 */
package app.task;

import android.os.Handler;
import android.os.Message;

import com.ironsource.sdk.h.c_2;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

import java.net.HttpURLConnection;

public final class DownloadTask implements Runnable {
    public final DownloadLoader loader;
    public final Handler handler;

    public DownloadTask(DownloadLoader downloadLoader, Handler handler) {
        this.loader = downloadLoader;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Rebuilds the target as a c_2 from the loader file's parent path and name. This c_2 is
        // both the message payload and the file handed to DownloadJob.
        c_2 file = new c_2(this.loader.file.getParent(), this.loader.file.getName());
        Message message = new Message();
        message.obj = file;
        String dir = IronSourceStorageUtils.makeDir(file.getParent());
        int code;
        // A null result from makeDir means the directory step failed, so no download is tried and
        // 1020 is reported.
        if (dir == null) {
            code = 1020;
        } else {
            // The copy keeps the loader's connect and read timeouts, URL and extras, but swaps in
            // the c_2 file.
            DownloadLoader copy = new DownloadLoader(file, this.loader.connectTimeout, this.loader.readTimeout, this.loader.url, this.loader.extras);
            code = new DownloadJob(copy, dir).execute().statusCode;
            // a successful download is reported with its own code
            if (code == HttpURLConnection.HTTP_OK) {
                code = 1016;
            }
        }
        message.what = code;
        // sendMessage queues the message on the handler's Looper, so the result is read on that
        // thread rather than on the one running run().
        this.handler.sendMessage(message);
    }
}
