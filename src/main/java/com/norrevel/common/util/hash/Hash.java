/*
 * Maps a string to a non-positive Long by negating positive hash codes.
 */
package com.norrevel.common.util.hash;

public class Hash{

	public static Long getVinusHash(String string){
		int hash=string.hashCode();
		Long ret=new Long(hash);
		if(ret>0){
			return -ret;
		}else{
			return ret;
		}
	}
}
