package com.ixnovio.tool.common.network;

public abstract class AbsHttpLoader implements HttpLoader {

    protected static final String TAG = "AbsHttpLoader";

    protected String HTTP_REQ_PROPERTY_CHARSET = "Accept-Charset";
    protected String HTTP_REQ_VALUE_CHARSET = "UTF-8";

    protected String HTTP_REQ_PROPERTY_CONTENT_TYPE = "Content-Type";
    protected String HTTP_REQ_VALUE_JSON_CONTENT_TYPE = "application/json";
    protected String HTTP_REQ_VALUE_FORM_CONTENT_TYPE = "application/x-www-form-urlencoded";

    protected String HTTP_REQ_PROPERTY_CONTENT_LENGTH = "Content-Length";

    protected String HTTP_REQ_METHOD_GET = "GET";
    protected String HTTP_REQ_METHOD_POST = "POST";

    /**
     * Timeouts are in milliseconds, so 5000 is 5 seconds, for connect and for read.
     */
    protected int CONNECT_TIMEOUT = 5000;
    protected int DEFAULT_READ_TIMEOUT = 5000;

    /**
     * Codes passed to listeners when a request throws IOException. Both loaders report 40002 for
     * POST failures.
     */
    protected int HTTP_DEFAULT_IOEXCEPTION_CODE = 40001;
    protected int HTTP_DEFAULT_IOEXCEPTION_POSTCODE = 40002;

    /**
     * 参数数组长度须是2的倍数，前后参数构成一组，即（key,value,key,value,......）
     * 例如new String[]{"userId","12","psd","asdfzxcvc"}
     *
     * @param url     请求的url
     * @param params  key1，value1，key2，value2，...
     * @param listener
     */
    public abstract void get(String url, String[] params, HttpListener listener);
}
