/*
 * Performs one blocking HTTP GET described by a DownloadLoader and reports the outcome as a status
 * code. execute opens the connection with the loader's timeouts and headers, saves the body only
 * on a 200 answer, and disconnects in finally on every path.
 */
package app.task;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

/**
 * Downloads the loader's url into a file of the loader's name in the given folder.
 */
public final class DownloadJob {
    // Status of a download that failed without an HTTP answer or while writing the file.
    public static final int FAILED = 1018;

    public final DownloadLoader loader;
    public final String dir;

    public DownloadJob(DownloadLoader loader, String dir) {
        this.loader = loader;
        this.dir = dir;
    }

    public final Result execute() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(this.loader.url).openConnection();
            connection.setConnectTimeout(this.loader.connectTimeout);
            connection.setReadTimeout(this.loader.readTimeout);
            // Headers must be set here, before getResponseCode sends the request.
            for (Map.Entry<String, String> header : this.loader.extras.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            // Only a 200 answer is written; any other code is returned as it came.
            if (code == HttpURLConnection.HTTP_OK) {
                try (InputStream in = connection.getInputStream()) {
                    // Only the file name of loader.file is kept and joined to dir: for file
                    // /a/b/x.apk and dir /c the body lands in /c/x.apk, replacing any file already
                    // there.
                    Files.copy(in, new File(this.dir, this.loader.file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            return new Result(code);
        } catch (IOException e) {
            return new Result(FAILED);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static final class Result {
        public final int statusCode;

        public Result(int statusCode) {
            this.statusCode = statusCode;
        }
    }
}
