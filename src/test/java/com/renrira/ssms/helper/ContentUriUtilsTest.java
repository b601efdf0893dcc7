/*
 * Robolectric tests of ContentUriUtils and of ImageViewBindingAdapter.loadImage. The first writes
 * a file into the app's files directory, turns it into a content URI and reads its name, size and
 * descriptor back. The second checks that each lookup returns null for a content URI with no file
 * behind it. The third serves a PNG from a local HttpServer and checks that one view gets the
 * decoded image and another the error drawable. Native graphics mode lets Bitmap encoding and
 * decoding work on real pixels.
 */
package com.renrira.ssms.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renrira.ssms.TestServer;
import com.renrira.ssms.helper.util.bindings.ImageViewBindingAdapter;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContentUriUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fileRoundTripsThroughTheFileProvider() throws Exception {
        File file = new File(context.getFilesDir(), "notes.txt");
        // "hello" is five bytes in UTF-8, which gives the expected size "5" and stat size 5.
        Files.writeString(file.toPath(), "hello");

        Uri uri = ContentUriUtils.getUriForFile(context, file);

        assertEquals("content", uri.getScheme());
        assertEquals("notes.txt", ContentUriUtils.getName(context, uri));
        // getSize returns the size as a String, not a number.
        assertEquals("5", ContentUriUtils.getSize(context, uri));
        // Try-with-resources closes the descriptor even when the assertion fails.
        try (var descriptor = ContentUriUtils.openFile(context, uri)) {
            assertEquals(5, descriptor.getStatSize());
        }
    }

    @Test
    public void missingUriGivesNull() {
        // A content URI that names no existing file, so every lookup below must come back null
        // instead of throwing.
        Uri uri = Uri.parse("content://com.renrira.eduCare.exampleschool.fileprovider/nowhere/absent.txt");

        assertNull(ContentUriUtils.getName(context, uri));
        assertNull(ContentUriUtils.getSize(context, uri));
        assertNull(ContentUriUtils.getMimeType(context, uri));
        assertNull(ContentUriUtils.getPath(context, uri));
        assertNull(ContentUriUtils.openFile(context, uri));
    }

    @Test
    public void loadImageShowsTheImageOrTheErrorDrawable() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 6 bitmap, so the width check later proves the served image and not the error
        // drawable was shown.
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port on the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/a.png");
            // Only /a.png answers 200 with the PNG's length; any other path answers 404, and
            // length -1 tells HttpServer no body follows.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            exchange.getResponseBody().write(found ? png.toByteArray() : new byte[0]);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://localhost:" + server.getAddress().getPort() + "/";
            // A single instance, so assertSame can tell it apart from anything the loader builds.
            ColorDrawable error = new ColorDrawable(0xFFFF0000);
            ImageView image = new ImageView(context);
            ImageView broken = new ImageView(context);
            // Glide waits for the target's size, which a laid-out screen gives.
            image.setLayoutParams(new ViewGroup.LayoutParams(8, 6));
            // Both views need a size, or the broken one would never finish loading either.
            broken.setLayoutParams(new ViewGroup.LayoutParams(8, 6));

            ImageViewBindingAdapter.loadImage(image, base + "a.png", error);
            // b.png meets the 404 branch, so this view should end up with the error drawable.
            ImageViewBindingAdapter.loadImage(broken, base + "b.png", error);

            // Polls the main looper until both views hold a drawable, failing after 10 s.
            TestServer.await(() -> image.getDrawable() != null && broken.getDrawable() != null);
            assertEquals(8, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
            assertSame(error, broken.getDrawable());
        } finally {
            // In finally so the server stops with no delay even when an assertion fails.
            server.stop(0);
        }
    }
}
