/*
 * Holds one static name-to-object map shared by every caller. Any instance's setBeanMap replaces
 * it for all, and the static getBean looks up objects by name, giving null for unknown names.
 */
package com.norrevel.common.factory;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BeanFactory {

	private static final Log log = LogFactory.getLog(BeanFactory.class);

	private static Map beanMap = new HashMap();
	
	public static Object getBean(String name){
		return beanMap.get(name);
	}
	
	public Map getBeanMap() {
		return beanMap;
	}

	public void setBeanMap(Map beanMap) {
		BeanFactory.beanMap = beanMap;
	}
	
}
