/*
 * Configuration row holding an int id and a buff text. It implements ConvMain.Checkable with an
 * empty checkValid, and its copy constructor copies both fields.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class buffshow implements ConvMain.Checkable, Comparable<buffshow>
{
	/**
	 * Sorts rows by ascending id using subtraction; e.g. id 3 against id 5 gives -2.
	 */
	@Override
	public int compareTo(buffshow o)
	{
		return this.id-o.id;
	}
	
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}

	public buffshow() {
	}
	
	public buffshow(buffshow arg) {
		id = arg.id;
		bufftext = arg.bufftext;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
 
	}

	public int id = 0;
	public int getId(){ 
		return this.id;
	}
	public void setId(int v) { 
		this.id = v;
	}
	public String bufftext = null;
	public String getBufftext(){ 
		return this.bufftext;
	}
	public void setBufftext(String v) { 
		this.bufftext = v;
	}
}
