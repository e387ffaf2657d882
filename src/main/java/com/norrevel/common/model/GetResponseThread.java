/*
 * Reads a process's whole standard output into a string on a separate thread. isFinished becomes
 * true only after the read succeeds, and on an IOException the response stays null.
 */
package com.norrevel.common.model;

import java.io.IOException;

import org.apache.commons.io.IOUtils;

public class GetResponseThread extends Thread{

    private Process proc;

    private String response;

    private boolean finished=false;

    public GetResponseThread(Process proc) {
        this.proc = proc;
    }

    @Override
    public void run() {
        try {
            // Blocks until the process closes its output stream.
            this.response = IOUtils.toString(proc.getInputStream());
            this.finished = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public String getResponse() {
        return response;
    }

    public boolean isFinished() {
        return finished;
    }

}
