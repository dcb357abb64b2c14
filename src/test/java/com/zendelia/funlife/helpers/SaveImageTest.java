/*
 * Serves a fixed 2048-byte body from a local HttpServer on a free port, calls saveAndShareImg with
 * its URL and runs the main looper until the callback or a toast arrives. One test expects the
 * callback on the main thread with the path of a .png file holding exactly the served bytes; the
 * other requests a path the server has no context for and expects no callback and a failure toast.
 */
package com.zendelia.funlife.helpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.utils.MyUtilsKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

/** saveAndShareImg: a picture downloaded through Glide lands in the gallery folder, its path on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseApplication.class)
public class SaveImageTest {

    /**
     * Random bytes from seed 18, the same on every run; they are not an image, so the byte
     * comparison shows the download is written unchanged.
     */
    private final byte[] picture = new byte[2048];
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        new java.util.Random(18).nextBytes(picture);
        // Port 0 lets the system pick a free port, which url reads back after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pic.png", exchange -> {
            // The length is sent up front, and closing the body stream ends the exchange.
            exchange.sendResponseHeaders(200, picture.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(picture);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Runs the main looper until the io work has answered or ten seconds pass. */
    private static void waitFor(AtomicReference<?> answer) throws InterruptedException {
        // Stops on a saved path, on any toast, or after 200 rounds of about 50 ms; it asserts
        // nothing, so each test checks the outcome itself.
        for (int i = 0; i < 200 && answer.get() == null && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void savesTheDownloadedPicture() throws Exception {
        AtomicReference<String> saved = new AtomicReference<>();
        AtomicReference<Thread> thread = new AtomicReference<>();
        // The callback returns null because the Kotlin function type expects a Unit result from a
        // Java lambda.
        MyUtilsKt.saveAndShareImg(url("/pic.png"), path -> {
            thread.set(Thread.currentThread());
            saved.set(path);
            return null;
        });
        waitFor(saved);
        assertNotNull("no saved path", saved.get());
        // The path must be delivered on the main looper's thread, not on the download thread.
        assertEquals(Looper.getMainLooper().getThread(), thread.get());
        File file = new File(saved.get());
        assertTrue(file.getName().endsWith(".png"));
        assertArrayEquals(picture, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aMissingPictureSavesNothing() throws Exception {
        AtomicReference<String> saved = new AtomicReference<>();
        // No context is registered for /gone.png, so the server answers 404 and nothing should be
        // saved.
        MyUtilsKt.saveAndShareImg(url("/gone.png"), path -> {
            saved.set(path);
            return null;
        });
        waitFor(saved);
        assertEquals(null, saved.get());
        assertEquals("\u4fdd\u5b58\u56fe\u7247\u5931\u8d25", ShadowToast.getTextOfLatestToast());
    }
}
