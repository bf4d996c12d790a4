/*
 * Sends a GET or a POST with a text body to url and reports through HttpListener.
 */
package com.ixnovio.tool.common.network;

public interface HttpLoader {
    void get(String url, HttpListener listener);

    void post(String url, String body, HttpListener listener);
}
