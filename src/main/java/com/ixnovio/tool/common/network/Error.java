/*
 * Code and message are fixed at construction; printMsg joins them, so code 404 with message Not
 * Found gives 404: Not Found, and a null message prints as null.
 */
package com.ixnovio.tool.common.network;

/**
 * The failure handed to HttpListener.onFailure and DownloadListener.onError: a code and a message.
 */
public class Error {

    private final int code;
    private final String msg;

    public Error(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * The text to show for this failure, code first.
     */
    public String printMsg() {
        return code + ": " + msg;
    }
}
