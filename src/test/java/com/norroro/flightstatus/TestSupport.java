package com.norroro.flightstatus;

import static org.junit.Assert.fail;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import aviation.AviationServer;

/** What many tests share: the aviation data server's stand-in, and a wait for work off the main thread. */
public final class TestSupport {

    private static String aviationServer;

    private TestSupport() {
    }

    /** Starts the aviation data server once (per class loader) and points the app's base URL at it. */
    public static void useAviationServer() throws IOException {
        if (aviationServer == null) {
            aviationServer = "http://127.0.0.1:" + AviationServer.start(0) + "/v2/public/";
        }
        System.setProperty("aviation.base.url", aviationServer);
    }

    /**
     * Runs the main looper, pausing for other threads (the server's answers, a filter's worker),
     * until the condition holds; fails after ten seconds.
     */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!done.getAsBoolean()) fail("timed out");
    }
}
