package com.renrira.ssms;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import stubserver.SchoolServer;

/**
 * Test rule: a fresh stub school server on a free loopback port for each test, with the app pointed at it.
 */
public final class TestServer extends ExternalResource {
    private SchoolServer server;

    @Override
    protected void before() throws IOException {
        server = SchoolServer.start(0, Path.of("stubs/server/seed.json"));
        System.setProperty("ssms.server", "http://localhost:" + server.port() + "/");
    }

    @Override
    protected void after() {
        server.stop();
    }

    public int port() {
        return server.port();
    }

    public void stop() {
        server.stop();
    }

    /**
     * Runs the main looper, where the app's server callbacks land, until done holds; fails after 10 s.
     */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
