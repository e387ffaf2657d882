/*
 * Checks that MessageUtil stores a Message in a ModelMap under the key "message", with the success
 * code and text, and that a later failure call on the same model replaces it.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;

import com.norrevel.common.model.Message;

import org.junit.Test;
import org.springframework.ui.ModelMap;

public class MessageUtilTest {

    @Test
    public void putsSuccessAndFailureIntoModel() {
        ModelMap model = new ModelMap();
        MessageUtil.addSuccessMessage2Model(model);
        Message message = (Message) model.get("message");
        assertEquals(MessageUtil.SUCCESS_CODE, message.getCode());
        assertEquals("success", message.getMessage());
        // The model is reused, so the assertion below only passes if the failure message
        // overwrites the "message" entry.
        MessageUtil.addFailureMessage2Model(model);
        assertEquals(MessageUtil.FAILURE_CODE, ((Message) model.get("message")).getCode());
        assertEquals("bad", MessageUtil.getFailureMessage("bad").getMessage());
    }
}
