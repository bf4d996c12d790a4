/*
 * Keeps the same HttpListener contract as HttpURLConLoader, but each request goes through an
 * OkhttpNetwork helper that takes an okhttp3 Callback, and the listener is called from inside that
 * callback. Unlike the HttpURLConnection version, onResponse never checks the status, so onSuccess
 * gets the body for any HTTP code. Only IOExceptions reported to onFailure become listener
 * failures: 40001 for the GET methods and 40002 for post.
 */
package com.ixnovio.tool.common.network;

import android.net.Uri;
import android.util.Log;

import java.io.IOException;

public class OkhttpLoader extends AbsHttpLoader{
    @Override
    public void get(String url, String[] params, HttpListener listener) {
        // The query string is built exactly as in HttpURLConLoader. An odd-length array is logged,
        // and no request is sent.
        if(params.length%2!=0){
            Log.e(TAG, "参数有误,参数应该是双倍");
            return;
        }

        StringBuilder sb = new StringBuilder();

        for(int i=0;i<params.length;i++){
            sb.append(Uri.encode(params[i]));
            if(i%2==0){
                sb.append("=");
            }else{
                if(i!=params.length-1)
                    sb.append("&");
            }
        }

        url = url+"?";

        url = url+sb.toString();

        OkhttpNetwork.AsyncGetRequest(url, new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                listener.onFailure(new Error(HTTP_DEFAULT_IOEXCEPTION_CODE,e.getMessage()));
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                // ResponseBody.string() reads the whole body into memory and can be consumed only
                // once.
                listener.onSuccess(response.body().string());
            }
        });
    }

    @Override
    public void get(String url, HttpListener listener) {
        OkhttpNetwork.AsyncGetRequest(url, new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                listener.onFailure(new Error(HTTP_DEFAULT_IOEXCEPTION_CODE,e.getMessage()));
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                listener.onSuccess(response.body().string());
            }
        });
    }

    @Override
    public void post(String url, String body, final HttpListener listener) {
        // The body string is passed unchanged to OkhttpNetwork.PostJsonStr.
        OkhttpNetwork.PostJsonStr(url, body, new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                listener.onFailure(new Error(HTTP_DEFAULT_IOEXCEPTION_POSTCODE,e.getMessage()));
            }
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                listener.onSuccess(response.body().string());
            }
        });
    }
}
