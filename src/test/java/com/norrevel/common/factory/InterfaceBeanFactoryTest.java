/*
 * Checks that the static getBean finds a bean by an interface it implements, even though the list
 * also holds a null and a plain Object.
 */
package com.norrevel.common.factory;

import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

public class InterfaceBeanFactoryTest {

    static class Task implements Runnable {
        public void run() {
        }
    }

    @Test
    public void findsBeanByItsInterfaceAndDropsNullsAndBeansWithoutOne() {
        Task task = new Task();
        new InterfaceBeanFactory().setBeanList(Arrays.<Object>asList(null, new Object(), task));
        assertSame(task, InterfaceBeanFactory.getBean(Runnable.class));
    }
}
