/*
 * Holds one red-packet item record as a plain data object: a type, an amount, a default count and
 * a default message text. It provides getters, setters, a copy constructor and ordering by id.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public
class SRedPacketItem
	implements ConvMain.Checkable,Comparable<SRedPacketItem>
{
	@Override
	public int compareTo(SRedPacketItem o)
    {
	    // Returns the id difference. Ids 5 and 5 give 0, so the two records are treated as equal
	    // in order.
	    return this.id - o.id;
    }

    static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public SRedPacketItem(){
	}
	
	/**
	 * Copies all five fields. The defaultword string is shared with the source.
	 */
	public SRedPacketItem(SRedPacketItem other){
		this.id = other.id;
		this.type = other.type;
		this.yinpiao = other.yinpiao;
		this.defaultnum = other.defaultnum;
		this.defaultword = other.defaultword;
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
	
	public int type = 0;
	
	public int getType(){
		return this.type;
	}
	public void setType(int v){
		this.type = v;
	}
	
	public int yinpiao = 0;
	
	public int getYinpiao(){
		return this.yinpiao;
	}
	public void setYinpiao(int v){
		this.yinpiao = v;
	}
	
	public int defaultnum = 0;
	
	public int getDefaultnum(){
		return this.defaultnum;
	}
	public void setDefaultnum(int v){
		this.defaultnum = v;
	}
	
	/**
	 * Stays null until it is set, so callers that read it must allow for a missing default text.
	 */
	public String defaultword = null;
	
	public String getDefaultword(){
		return this.defaultword;
	}
	public void setDefaultword(String v){
		this.defaultword = v;
	}
}
