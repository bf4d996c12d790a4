/*
 * Both helpers build a Request and enqueue it on the single static client, so its connection pool
 * and dispatcher are reused across calls.
 */
package com.ixnovio.tool.common.network;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Enqueues requests on one shared OkHttpClient; the callback runs on OkHttp's threads.
 */
public class OkhttpNetwork {

    /**
     * Every POST body is sent with this type, so json must already be serialized text; create
     * encodes it in the UTF-8 charset named here.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Returns as soon as the call is enqueued; Request.Builder.url throws IllegalArgumentException
     * for a malformed url before anything is queued.
     */
    public static void AsyncGetRequest(String url, Callback callback) {
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(callback);
    }

    public static void PostJsonStr(String url, String json, Callback callback) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build();
        client.newCall(request).enqueue(callback);
    }
}
