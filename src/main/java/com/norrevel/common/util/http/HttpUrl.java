package com.norrevel.common.util.http;

import java.util.Map;

/**
 * Where and what to post: host, port, path (which may carry a query), the form params and their
 * encoding.
 */
public class HttpUrl {

    private String host;

    private int port;

    private String path;

    private Map<Object, Object> params;

    private String encoding;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Map<Object, Object> getParams() {
        return params;
    }

    public void setParams(Map<Object, Object> params) {
        this.params = params;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

}
