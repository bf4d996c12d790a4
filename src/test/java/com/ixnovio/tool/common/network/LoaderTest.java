/*
 * Runs the same request checks against both AbsHttpLoader implementations, using a local
 * MockWebServer. call() turns each asynchronous callback into a string the test can compare. The
 * server's recorded requests show what was actually sent: the path, the query encoding, the method
 * and the body. A second test points both loaders at a closed port and checks the error code that
 * each request type reports.
 */
package com.ixnovio.tool.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class LoaderTest {
    private final MockWebServer server = new MockWebServer();
    private final AbsHttpLoader[] loaders = {new HttpURLConLoader(), new OkhttpLoader()};

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private String startServer(MockWebServer s) throws Exception {
        // Binds to loopback on port 0 so the OS picks a free port; getPort() then reports the port
        // chosen.
        s.start(InetAddress.getByName("127.0.0.1"), 0);
        return "http://127.0.0.1:" + s.getPort() + "/api";
    }

    /** Runs one request and waits for its callback: "ok:" + body, or the failure's printMsg(). */
    private static String call(Consumer<HttpListener> request) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // A one-slot array, because the anonymous listener can only capture effectively final
        // locals. The latch's countDown and await order the write before the read.
        String[] out = new String[1];
        request.accept(new HttpListener() {
            @Override
            public void onSuccess(String body) {
                out[0] = "ok:" + body;
                done.countDown();
            }

            @Override
            public void onFailure(Error error) {
                out[0] = error.printMsg();
                done.countDown();
            }
        });
        // A listener that never fires fails here after ten seconds instead of blocking the run.
        assertTrue("no callback", done.await(10, TimeUnit.SECONDS));
        return out[0];
    }

    @Test
    public void getGetWithPairsAndPostReachTheServer() throws Exception {
        String url = startServer(server);
        for (AbsHttpLoader loader : loaders) {
            server.enqueue(new MockResponse().setBody("plain"));
            assertEquals("ok:plain", call(l -> loader.get(url, l)));
            assertEquals("/api", server.takeRequest().getPath());

            server.enqueue(new MockResponse().setBody("pairs"));
            assertEquals("ok:pairs", call(l -> loader.get(url, new String[]{"userId", "12", "psd", "x y&z=#\u00e9"}, l)));
            // Values are percent-encoded as UTF-8, with %20 for a space. So "x y&z=#é" becomes
            // x%20y%26z%3D%23%C3%A9, and the &, = and # inside the value cannot split or end the
            // query.
            assertEquals("/api?userId=12&psd=x%20y%26z%3D%23%C3%A9", server.takeRequest().getPath());

            server.enqueue(new MockResponse().setBody("posted"));
            assertEquals("ok:posted", call(l -> loader.post(url, "{\"a\":1}", l)));
            RecordedRequest post = server.takeRequest();
            assertEquals("POST", post.getMethod());
            assertEquals("{\"a\":1}", post.getBody().readUtf8());
        }

        // A pair array of odd length, a key with no value, is expected to fire neither callback
        // and to send no request.
        for (AbsHttpLoader loader : loaders) {
            loader.get(url, new String[]{"userId"}, new HttpListener() {
                @Override
                public void onSuccess(String body) {
                    throw new AssertionError("odd pairs reached onSuccess");
                }

                @Override
                public void onFailure(Error error) {
                    throw new AssertionError("odd pairs reached onFailure");
                }
            });
        }
        // Six requests: three per loader from the first loop and none from the odd-pairs loop.
        assertEquals("odd pairs send nothing", 6, server.getRequestCount());
    }

    @Test
    public void refusedConnectionGives40001ForGetAnd40002ForPost() throws Exception {
        MockWebServer closed = new MockWebServer();
        String url = startServer(closed);
        // Shutting the server down right after start leaves a port that nothing listens on, so
        // connecting is refused.
        closed.shutdown();
        for (AbsHttpLoader loader : loaders) {
            String name = loader.getClass().getSimpleName();
            // printMsg() begins with the error code, so its first five characters are compared. A
            // refused GET, with or without pairs, gives 40001; a refused POST gives 40002.
            assertEquals(name, "40001", call(l -> loader.get(url, l)).substring(0, 5));
            assertEquals(name, "40001", call(l -> loader.get(url, new String[]{"a", "1"}, l)).substring(0, 5));
            assertEquals(name, "40002", call(l -> loader.post(url, "{}", l)).substring(0, 5));
        }
    }
}
