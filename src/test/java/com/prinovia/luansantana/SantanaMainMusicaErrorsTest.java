package com.prinovia.luansantana;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * SantanaCloudster reads its address once per Robolectric sandbox: the config below gives this
 * class a sandbox of its own (the stand-in that it instruments is not used here), whose address is a server that refuses, then nothing at all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "standin")
public class SantanaMainMusicaErrorsTest {
    @Test
    public void aRefusalShowsItsCodeAndNoAnswerANetworkError() throws Exception {
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        refusing.start();
        String standIn = System.getProperty("soundcloud.api");
        System.setProperty("soundcloud.api", "http://127.0.0.1:" + refusing.getAddress().getPort());
        try {
            Robolectric.buildActivity(SantanaMainMusica.class).setup();
            Screens.waitFor(() -> "Error code 503".equals(ShadowToast.getTextOfLatestToast()));

            refusing.stop(0);
            Robolectric.buildActivity(SantanaMainMusica.class).setup();
            Screens.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Network Error: "));
        } finally {
            refusing.stop(0);
            if (standIn == null) {
                System.clearProperty("soundcloud.api");
            } else {
                System.setProperty("soundcloud.api", standIn);
            }
        }
    }
}
