/*
 * Builds the Message objects returned to AJAX callers and puts them in a Spring ModelMap. Success
 * carries code 0 and the text "success"; failure carries -1 and either "failure" or the caller's
 * text. Both model helpers store under the same key, so adding one replaces the other.
 */
package com.norrevel.common.util;

import com.norrevel.common.model.Message;

import org.apache.commons.lang.ArrayUtils;
import org.springframework.ui.ModelMap;

/**
 * 生成消息 AJX返回的结构
 * 
 * 
 */
public class MessageUtil {
    private static final String SUCCESS_MSG = "success";

    private static final String FAILURE_MSG = "failure";

    public static final int SUCCESS_CODE = 0;

    public static final int FAILURE_CODE = -1;

    /**
     * Model 中返回消息的KEY
     */
    private static final String MODEL_MSG_KEY = "message";
    
    public static Message getSuccessMessage() {
        return new Message(SUCCESS_CODE, SUCCESS_MSG);
    }

    public static Message getFailureMessage() {
        return new Message(FAILURE_CODE, FAILURE_MSG);
    }

    /**
     * Keeps the failure code but lets the caller set the text.
     */
    public static Message getFailureMessage(String failureMsg) {
        return new Message(FAILURE_CODE, failureMsg);
    }

    /**
     * 当出错的时候设置Model 中失败消息体
     * 
     * @param model
     */
    public static void addFailureMessage2Model(ModelMap model) {
        // A null model is ignored rather than failing.
        if (null == model) {
            return;
        }
        Message message = MessageUtil.getFailureMessage();
        model.addAttribute(MessageUtil.MODEL_MSG_KEY, message);
    }

    /**
     * 当成功的时候设置Model 中成功消息体
     * 
     * @param model
     */
    public static void addSuccessMessage2Model(ModelMap model) {
        if (null == model) {
            return;
        }
        Message message = MessageUtil.getSuccessMessage();
        model.addAttribute(MessageUtil.MODEL_MSG_KEY, message);
    }

    public static void main(String[] args) {
        // Sample run that prints an array in the ArrayUtils text form.
        System.out.println(ArrayUtils.toString(new Object[]{123,456}));

    }
}
