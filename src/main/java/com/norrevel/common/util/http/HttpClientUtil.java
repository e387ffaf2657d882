/*
 * Posts form data over HttpURLConnection through one shared instance that holds no state. post
 * urlencodes the params into a body and opens a connection to the host, port and path. It writes
 * the body and reads the reply as text. The encoding argument sets the body bytes, the
 * content-type charset and the decoding of the reply. The connection is disconnected whether the
 * call returns or throws.
 */
package com.norrevel.common.util.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.apache.commons.io.IOUtils;

/**
 * HTTP 请求工具
 */
public class HttpClientUtil {

    private static final HttpClientUtil instance = new HttpClientUtil();

    public static HttpClientUtil getInstance() {
        return instance;
    }

    /**
     * Posts the params, form-encoded in encoding, to http://host:port + path and returns the reply's
     * body. A failed connection or a reply outside 2xx throws IOException.
     */
    public String post(HttpUrl httpUrl, String encoding) throws IOException {
        StringBuilder body = new StringBuilder();
        // Keys and values both go through String.valueOf, so a null key or value is sent as the
        // text null. A null params map throws NullPointerException here.
        for (Map.Entry<Object, Object> param : httpUrl.getParams().entrySet()) {
            // The & goes before every pair but the first. For example, {a=1, b=x y} gives
            // a=1&b=x+y, in the map's iteration order.
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(String.valueOf(param.getKey()), encoding)).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), encoding));
        }
        URL url = new URL("http", httpUrl.getHost(), httpUrl.getPort(), httpUrl.getPath());
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + encoding);
            OutputStream out = conn.getOutputStream();
            out.write(body.toString().getBytes(encoding));
            out.close();
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("post " + url + " returned " + code);
            }
            InputStream in = conn.getInputStream();
            try {
                return IOUtils.toString(in, encoding);
            } finally {
                in.close();
            }
        } finally {
            conn.disconnect();
        }
    }
}
