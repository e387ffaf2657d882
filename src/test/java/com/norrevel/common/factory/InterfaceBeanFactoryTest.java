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
    public void findsBeanByItsInterfaceAndDropsNulls() {
        Task task = new Task();
        new InterfaceBeanFactory().setBeanList(Arrays.<Object>asList(null, task));
        assertSame(task, InterfaceBeanFactory.getBean(Runnable.class));
    }
}
