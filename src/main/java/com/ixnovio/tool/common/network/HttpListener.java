/*
 * Receives a request's outcome: the body text on success, an Error on failure.
 */
package com.ixnovio.tool.common.network;

public interface HttpListener {
    void onSuccess(String body);

    void onFailure(Error error);
}
