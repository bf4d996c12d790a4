/*
 * Makes blocking HTTP requests with HttpURLConnection, opening one connection per call and
 * reporting to an HttpListener on the calling thread. Each method sets the same timeouts, turns
 * off caching and sends UTF-8 form headers. Only when the status is 200 does it buffer the whole
 * body, decode it as UTF-8 and pass it to onSuccess. Any other status calls neither callback. An
 * IOException goes to onFailure with 40001 for GET and 40002 for POST. Any connection that was
 * opened is disconnected in finally.
 */
package com.ixnovio.tool.common.network;

import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpURLConLoader extends AbsHttpLoader {

    @Override
    public void get(String url, HttpListener listener) {

        HttpURLConnection con = null;

        try {
            // openConnection does not contact the server. All setup below must come before
            // getResponseCode, which makes the actual connection.
            con = (HttpURLConnection) new URL(url).openConnection();
            con.setConnectTimeout(CONNECT_TIMEOUT);//设置连接主机超时（单位：毫秒）
            con.setReadTimeout(DEFAULT_READ_TIMEOUT);//设置从主机读取数据超时（单位：毫秒）

            con.setUseCaches(false);
            con.setRequestProperty(HTTP_REQ_PROPERTY_CHARSET,HTTP_REQ_VALUE_CHARSET);
            con.setRequestProperty(HTTP_REQ_PROPERTY_CONTENT_TYPE, HTTP_REQ_VALUE_FORM_CONTENT_TYPE);

            con.setRequestMethod(HTTP_REQ_METHOD_GET);

            // getResponseCode sends the request and waits for the reply; connect and read timeouts
            // surface here as IOException.
            int responseCode = con.getResponseCode();

            if(responseCode == HttpURLConnection.HTTP_OK){
                InputStream is=con.getInputStream();
                // The body is copied in 1024-byte chunks and decoded only once it is complete, so
                // a multi-byte UTF-8 character split across two reads is not garbled.
                byte[] buffer=new byte[1024];
                ByteArrayOutputStream os=new ByteArrayOutputStream();
                int len;
                while((len=is.read(buffer))!=-1){
                    os.write(buffer,0,len);
                }
                listener.onSuccess(os.toString(HTTP_REQ_VALUE_CHARSET));
                is.close();
                os.close();
            }
        } catch (IOException e) {
            // MalformedURLException extends IOException, so a bad url also reaches onFailure with
            // code 40001.
            Error error = new Error(HTTP_DEFAULT_IOEXCEPTION_CODE,e.getMessage());
            listener.onFailure(error);

        }finally {
            if (con!=null) {
                con.disconnect();
            }
        }
    }

    @Override
    public void post(String url,String body, final HttpListener listener) {
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) new URL(url).openConnection();

            con.setConnectTimeout(CONNECT_TIMEOUT);//设置连接主机超时（单位：毫秒）
            con.setReadTimeout(DEFAULT_READ_TIMEOUT);//设置从主机读取数据超时（单位：毫秒）
            con.setUseCaches(false);
            con.setDoInput(true);
            // setDoOutput(true) must be set before getOutputStream can be called; together with
            // POST it makes the connection send a request body.
            con.setDoOutput(true);
            // Redirects are followed automatically, so a 3xx that leads to a 200 still reaches
            // onSuccess.
            con.setInstanceFollowRedirects(true);

            con.setRequestProperty(HTTP_REQ_PROPERTY_CHARSET,HTTP_REQ_VALUE_CHARSET);
            con.setRequestProperty(HTTP_REQ_PROPERTY_CONTENT_TYPE, HTTP_REQ_VALUE_FORM_CONTENT_TYPE);

            con.setRequestMethod(HTTP_REQ_METHOD_POST);

            // The body must be fully written and closed before getResponseCode, because
            // HttpURLConnection accepts no output once the response has been read.
            OutputStream requestos = con.getOutputStream();
            requestos.write(body.getBytes(HTTP_REQ_VALUE_CHARSET));
            requestos.flush();
            requestos.close();


            int responseCode = con.getResponseCode();
            if (responseCode==HttpURLConnection.HTTP_OK) {
                InputStream is=con.getInputStream();
                byte[] buffer=new byte[1024];
                ByteArrayOutputStream os=new ByteArrayOutputStream();
                int len;
                while((len=is.read(buffer))!=-1){
                    os.write(buffer,0,len);
                }
                listener.onSuccess(os.toString(HTTP_REQ_VALUE_CHARSET));
                is.close();
                os.close();
            }
        } catch (IOException e) {
            // POST failures, including a bad url, report code 40002 instead of 40001.
            Error error = new Error(HTTP_DEFAULT_IOEXCEPTION_POSTCODE,e.getMessage());
            listener.onFailure(error);

        }finally {
            if (con!=null) {
                con.disconnect();
            }
        }
    }

    @Override
    public void get(String url, String[] params, HttpListener listener) {

        HttpURLConnection con = null;

        // An odd-length array is logged and dropped without calling either listener method.
        if(params.length%2!=0){
            Log.e(TAG, "参数有误,参数应该是双倍");
            return;
        }

        StringBuilder sb = new StringBuilder();

        // Even indices are keys followed by '=', odd indices are values joined by '&'. For example
        // {"userId","12","psd","x"} gives userId=12&psd=x. Keys and values are URL-encoded.
        for(int i=0;i<params.length;i++){
            // Uri.encode escapes '=' and '&' inside keys and values, so they cannot break the
            // pairing.
            sb.append(Uri.encode(params[i]));
            if(i%2==0){
                sb.append("=");
            }else{
                // Leaving out the separator after the last value avoids a trailing '&'.
                if(i!=params.length-1)
                    sb.append("&");
            }
        }

        // The '?' is added in every case, so an empty params array gives the bare url followed by
        // '?'.
        url = url+"?";

        url = url+sb.toString();

        try {
            con = (HttpURLConnection) new URL(url).openConnection();

            con.setConnectTimeout(CONNECT_TIMEOUT);//设置连接主机超时（单位：毫秒）
            con.setReadTimeout(DEFAULT_READ_TIMEOUT);//设置从主机读取数据超时（单位：毫秒）

            con.setUseCaches(false);
            con.setRequestProperty(HTTP_REQ_PROPERTY_CHARSET,HTTP_REQ_VALUE_CHARSET);
            con.setRequestProperty(HTTP_REQ_PROPERTY_CONTENT_TYPE, HTTP_REQ_VALUE_FORM_CONTENT_TYPE);

            con.setRequestMethod(HTTP_REQ_METHOD_GET);

            int responseCode = con.getResponseCode();

            if(responseCode == HttpURLConnection.HTTP_OK){
                InputStream is=con.getInputStream();
                byte[] buffer=new byte[1024];
                ByteArrayOutputStream os=new ByteArrayOutputStream();
                int len;
                while((len=is.read(buffer))!=-1){
                    os.write(buffer,0,len);
                }
                listener.onSuccess(os.toString(HTTP_REQ_VALUE_CHARSET));
                is.close();
                os.close();
            }
        } catch (IOException e) {
            Error error = new Error(HTTP_DEFAULT_IOEXCEPTION_CODE,e.getMessage());
            listener.onFailure(error);

        }finally {
            if (con!=null) {
                con.disconnect();
            }
        }
    }
}
