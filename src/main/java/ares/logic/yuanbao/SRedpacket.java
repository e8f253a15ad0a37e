/*
 * Holds one red-packet setting as a plain data object. It stores two currency amounts, a minimum,
 * maximum and default count, a default text, a message id and an effect id. Each field has a
 * getter and a setter, a copy constructor duplicates a record, and compareTo sorts records by id.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public
class SRedpacket
	implements ConvMain.Checkable,Comparable<SRedpacket>
{
	@Override
	public int compareTo(SRedpacket o)
    {
	    // Ascending by id: 20 against 30 gives -10.
	    return this.id - o.id;
    }

    static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public SRedpacket(){
	}
	
	/**
	 * Copies all ten fields. Only defaultword is a reference, and it is an immutable string.
	 */
	public SRedpacket(SRedpacket other){
		this.id = other.id;
		this.type = other.type;
		this.yuanbao = other.yuanbao;
		this.yinpiao = other.yinpiao;
		this.maxnum = other.maxnum;
		this.minnum = other.minnum;
		this.defaultnum = other.defaultnum;
		this.defaultword = other.defaultword;
		this.message = other.message;
		this.redpacketeffect = other.redpacketeffect;
	}
	
	/**
	 * Ignores the map, so this method does not check that minnum is at most defaultnum or that
	 * defaultnum is at most maxnum.
	 */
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
	
	public int yuanbao = 0;
	
	public int getYuanbao(){
		return this.yuanbao;
	}
	public void setYuanbao(int v){
		this.yuanbao = v;
	}
	
	public int yinpiao = 0;
	
	public int getYinpiao(){
		return this.yinpiao;
	}
	public void setYinpiao(int v){
		this.yinpiao = v;
	}
	
	public int maxnum = 0;
	
	public int getMaxnum(){
		return this.maxnum;
	}
	public void setMaxnum(int v){
		this.maxnum = v;
	}
	
	public int minnum = 0;
	
	public int getMinnum(){
		return this.minnum;
	}
	public void setMinnum(int v){
		this.minnum = v;
	}
	
	public int defaultnum = 0;
	
	public int getDefaultnum(){
		return this.defaultnum;
	}
	public void setDefaultnum(int v){
		this.defaultnum = v;
	}
	
	public String defaultword = null;
	
	public String getDefaultword(){
		return this.defaultword;
	}
	public void setDefaultword(String v){
		this.defaultword = v;
	}
	
	public int message = 0;
	
	public int getMessage(){
		return this.message;
	}
	public void setMessage(int v){
		this.message = v;
	}
	
	public int redpacketeffect = 0;
	
	public int getRedpacketeffect(){
		return this.redpacketeffect;
	}
	public void setRedpacketeffect(int v){
		this.redpacketeffect = v;
	}
}
