/*
 * Holds a numeric code and its text, set only by the constructor and read through the getters.
 */
package com.norrevel.common.model;

/**
 * AJAX 返回的消息体: a code and its text.
 */
public class Message {

    private int code;

    private String message;

    public Message(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

}
