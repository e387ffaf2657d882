/*
 * A log4j appender that sends each logging event's rendered message as one parameter of an HTTP
 * POST. The host, port and path can be configured, and the post goes through HttpUrl and the
 * shared HttpClientUtil instance. The setters let log4j configuration override the defaults.
 * Because no layout is used, the message goes out exactly as rendered. A failed post is reported
 * to the appender's error handler and printed, and logging carries on.
 */
package com.norrevel.common.log.appender;

import com.norrevel.common.util.http.HttpClientUtil;
import com.norrevel.common.util.http.HttpUrl;

import java.util.HashMap;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;

public class HttpAppender extends AppenderSkeleton{

    /**
     * These defaults apply unless configuration sets the host, port, path or parameter name.
     */
    private static final String DEFAULT_HOST = "report.example";
    private static final int DEFAULT_PORT = 80;
    private static final String DEFAULT_PARAM_NAME = "message";
    private static final String DEFAULT_PATH = "/?page=report&action=api";

    private String host = DEFAULT_HOST;
    private int port = DEFAULT_PORT;
    private String path = DEFAULT_PATH;
    private String paramName = DEFAULT_PARAM_NAME;

    private String encoding = "UTF-8";

    @Override
    protected void append(LoggingEvent event) {
        Object message = event.getRenderedMessage();
        event.getThrowableInformation();
        try {
            HttpUrl httpUrl = new HttpUrl();
            httpUrl.setEncoding(encoding);
            httpUrl.setHost(host);
            httpUrl.setPath(path);
            httpUrl.setPort(port);
            HashMap<Object, Object> params = new HashMap<Object, Object>();
            // The message is sent under paramName, which is "message" by default.
            params.put(paramName, message);
            httpUrl.setParams(params);
            HttpClientUtil.getInstance().post(httpUrl,encoding);
        } catch (Exception e) {
            // Every Exception is caught here, so a failed post never propagates out of the logging
            // call.
            errorHandler.error("http post exception",e,-1,event);
            e.printStackTrace();
        }
    }

    @Override
    public void close() {
    }

    @Override
    public boolean requiresLayout() {
        // Returning false tells log4j that this appender needs no layout.
        return false;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }
    
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setPath(String path) {
        this.path = path;
    }

}
