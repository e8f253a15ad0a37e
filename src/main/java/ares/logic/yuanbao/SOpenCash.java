/*
 * Holds one open-cash record as a plain data object: an id, two string keys and an int value, with
 * getters, setters, a copy constructor and ordering by ascending id.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public
class SOpenCash
	implements ConvMain.Checkable,Comparable<SOpenCash>
{
	@Override
	public int compareTo(SOpenCash o)
    {
	    // Returns the id difference. For example, ids 7 and 2 give 5, so 7 sorts after 2.
	    return this.id - o.id;
    }

    static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public SOpenCash(){
	}
	
	/**
	 * Copies all four fields. The two strings are shared with the source.
	 */
	public SOpenCash(SOpenCash other){
		this.id = other.id;
		this.roofid = other.roofid;
		this.channel = other.channel;
		this.opencash = other.opencash;
	}
	
	public void checkValid(Map<String,Map<Integer,?>> objs){
	}
	
	public int id = 0;
	
	public int getId(){
		return this.id;
	}
	public void setId(int v){
		this.id = v;
	}
	
	public String roofid = null;
	
	public String getRoofid(){
		return this.roofid;
	}
	public void setRoofid(String v){
		this.roofid = v;
	}
	
	public String channel = null;
	
	public String getChannel(){
		return this.channel;
	}
	public void setChannel(String v){
		this.channel = v;
	}
	
	public int opencash = 0;
	
	public int getOpencash(){
		return this.opencash;
	}
	public void setOpencash(int v){
		this.opencash = v;
	}
}
