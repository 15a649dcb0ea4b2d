/*
 * Runs DownloadTask against a local HTTP server and checks the single message it posts. Its what
 * field is 1016 after a successful download, the HTTP code when the request fails, and 1020 when
 * the target's folder cannot be made. Its obj field is the target file in every case.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    HttpServer server;

    @After
    public void stop() {
        // Stops the server from the last download call, even when an assert failed.
        server.stop(0);
    }

    // Serves "hello" at /f (unknown paths get the server's 404) and downloads path into file.
    Message download(File file, String path) throws Exception {
        // Port 0 lets the system choose a free port, which is read back to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/f", x -> {
            // A content length of 5 matches the five bytes of the body.
            x.sendResponseHeaders(200, 5);
            x.getResponseBody().write("hello".getBytes());
            x.close();
        });
        server.start();
        List<Message> got = new ArrayList<>();
        // Message.obtain(m) keeps a copy, because the handed-in message is recycled once the
        // handler returns.
        Handler h = new Handler(Looper.getMainLooper(), m -> got.add(Message.obtain(m)));
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        // run() executes on the test thread and posts its reply to the main looper, so idle() is
        // what delivers it.
        new DownloadTask(new DownloadLoader(file, 2000, 2000, url, Map.of()), h).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        assertEquals(file, got.get(0).obj);
        return got.get(0);
    }

    @Test
    public void downloadsTheFile() throws Exception {
        // The sub folder does not exist yet, so a success shows that missing parent folders are
        // created.
        File f = new File(tmp.getRoot(), "sub/a.bin");
        assertEquals(1016, download(f, "/f").what);
        assertEquals("hello", new String(Files.readAllBytes(f.toPath())));
    }

    @Test
    public void reportsTheHttpCodeOrAFolderThatCannotBeMade() throws Exception {
        File f = new File(tmp.getRoot(), "a.bin");
        assertEquals(404, download(f, "/none").what);
        // A 404 leaves no file behind.
        assertFalse(f.exists());
        // The first server is stopped here because download replaces the field, and the @After
        // method stops only the second.
        server.stop(0);
        // The parent is a plain file, so the folder cannot be created.
        File blocked = new File(tmp.newFile("plain"), "a.bin");
        assertEquals(1020, download(blocked, "/f").what);
    }
}
