/*
 * Checks that StartUp is the running application class and that its singleton hands out that
 * application as its context. It also checks that getRequestQueue returns one shared queue each
 * time, and that this queue brings a real HTTP response from a local server back through the main
 * looper.
 */
package com.example.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Test
    public void startsAsTheApplicationAndSharesOneQueueThatDelivers() throws Exception {
        assertSame(StartUp.class, RuntimeEnvironment.getApplication().getClass());
        assertSame(RuntimeEnvironment.getApplication(), StartUp.getInstance().getContext());
        RequestQueue queue = StartUp.getInstance().getRequestQueue();
        assertSame(queue, StartUp.getInstance().getRequestQueue());

        // Port 0 lets the system pick a free loopback port, which is read back when the URL is
        // built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "hello".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // A one-element array lets the lambdas store the outcome, since captured locals must
            // be effectively final.
            String[] answer = new String[1];
            queue.add(new StringRequest("http://127.0.0.1:" + server.getAddress().getPort() + "/",
                    response -> answer[0] = response, error -> answer[0] = error.toString()));
            // The loop waits at most 500 × 10 ms, about 5 s. The response is delivered through the
            // main looper, which Robolectric runs only when idled, so each pass idles it.
            for (int i = 0; i < 500 && answer[0] == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("hello", answer[0]);
        } finally {
            // stop(0) shuts the server down without a grace period, even when the assertion fails.
            server.stop(0);
        }
    }
}
