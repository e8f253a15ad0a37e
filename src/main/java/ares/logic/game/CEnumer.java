/*
 * Stores one id/key/value row of strings, sorted by id and duplicated by the copy constructor;
 * checkValid accepts every row.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CEnumer implements ConvMain.Checkable, Comparable<CEnumer>{
	@Override
	public int compareTo(CEnumer o) {
		// Ascending by id: comparing id 7 with id 2 yields 5, so 7 sorts after 2.
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public CEnumer(){
	}
	public CEnumer(CEnumer arg){
		this.id = arg.id;
		// Strings are immutable, so a later setter call on arg leaves the copy's key and value
		// unchanged.
		this.key = arg.key;
		this.value = arg.value;
    }
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}
	public String key = null;
	public String getKey(){
		return key;
	}
	public void setKey(String v){
		key = v;
	}
	public String value = null;
	public String getValue(){
		return value;
	}
	public void setValue(String v){
		value = v;
	}
}
