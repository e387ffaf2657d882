/*
 * A mutable holder that pairs a String name with an Integer fre, exposed through plain getters and
 * setters.
 */
package com.norrevel.common.model;

public class WordSorted {
	
	String name;
	Integer fre;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Integer getFre() {
		return fre;
	}
	public void setFre(Integer fre) {
		this.fre = fre;
	}

}
