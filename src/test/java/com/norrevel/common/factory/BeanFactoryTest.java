/*
 * Shows that setBeanMap on one instance feeds the static getBean, which returns the mapped bean,
 * or null for an unknown name.
 */
package com.norrevel.common.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import org.junit.Test;

public class BeanFactoryTest {

    @Test
    public void findsBeanByName() {
        new BeanFactory().setBeanMap(Collections.singletonMap("greeting", "hello"));
        assertEquals("hello", BeanFactory.getBean("greeting"));
        assertNull(BeanFactory.getBean("missing"));
    }
}
