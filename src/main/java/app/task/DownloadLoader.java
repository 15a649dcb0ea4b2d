/*
 * Immutable description of one download, set in a single constructor call and read by DownloadJob.
 */
package app.task;

import java.io.File;
import java.util.Map;

/**
 * What one download needs: the target file, the timeouts in milliseconds, the url and the extra
 * request headers.
 */
public final class DownloadLoader {
    public final File file;
    /**
     * Both timeouts go straight to HttpURLConnection, where 0 means waiting without limit.
     */
    public final int connectTimeout;
    public final int readTimeout;
    public final String url;
    public final Map<String, String> extras;

    public DownloadLoader(File file, int connectTimeout, int readTimeout, String url, Map<String, String> extras) {
        this.file = file;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.url = url;
        this.extras = extras;
    }
}
