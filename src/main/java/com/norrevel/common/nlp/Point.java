/*
 * A mutable pair of public int fields, startPos and count, both starting at zero.
 */
package com.norrevel.common.nlp;

public class Point {

    public int startPos = 0 ;

    public int count = 0 ;

}
