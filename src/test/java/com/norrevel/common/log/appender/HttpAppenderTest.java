/*
 * Runs a local JDK HttpServer and points an HttpAppender at it, so each logging call shows up as
 * one recorded request. The handler records method, URI and body. It decodes the body as
 * ISO-8859-1, which keeps the bytes unchanged so they can be compared with the GBK urlencoded
 * text. The logger loses its other appenders and its additivity, so only this appender sees the
 * events.
 */
package com.norrevel.common.log.appender;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class HttpAppenderTest {

    private final List<String> received = new ArrayList<String>();

    private HttpServer server;

    private Logger logger = Logger.getLogger(HttpAppenderTest.class);

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port; the appender then reads the real port from
        // getAddress.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/report", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                        + IOUtils.toString(exchange.getRequestBody(), "ISO-8859-1"));
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            }
        });
        server.start();
        HttpAppender appender = new HttpAppender();
        appender.setHost("localhost");
        appender.setPort(server.getAddress().getPort());
        appender.setPath("/report?page=report");
        appender.setEncoding("GBK");
        logger.removeAllAppenders();
        logger.setAdditivity(false);
        logger.addAppender(appender);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void postsEachEventAsFormParam() throws Exception {
        logger.info("磁盘已满 disk full");
        // The check runs right after info, so the post must have finished by the time the call
        // returns.
        assertEquals(1, received.size());
        assertEquals("POST /report?page=report message=" + URLEncoder.encode("磁盘已满 disk full", "GBK"),
                received.get(0));
    }

    @Test
    public void stoppedServerDoesNotThrow() {
        // Stopping the server first makes the post fail, and the test expects logger.error to
        // return normally anyway.
        server.stop(0);
        logger.error("nobody listens");
        assertEquals(0, received.size());
    }
}
