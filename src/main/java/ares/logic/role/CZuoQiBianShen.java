/*
 * Record linking its own id to a zuoqiID from another table, plus an int state. checkValid does
 * not look zuoqiID up in objs, so a row naming an absent id is still accepted, and rows sort by
 * their own id, not by zuoqiID.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

//骑乘变身
public class CZuoQiBianShen implements ConvMain.Checkable, Comparable<CZuoQiBianShen>{
	@Override
	public int compareTo(CZuoQiBianShen o) {
		return this.id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
		
	public CZuoQiBianShen() {}
	/**
	 * Copies the three ints; keep this in step with any field added to the class.
	 */
	public CZuoQiBianShen(CZuoQiBianShen arg) {
		id = arg.id;
		zuoqiID = arg.zuoqiID;
		state = arg.state;
	}
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
	}
	/**
		唯一id
	*/
	public int id=0;
	public int getId() { return this.id;	}
	public void setId(int v) { this.id = v; }
	/**
		坐骑id
	*/
	public int zuoqiID=0;
	public int getZuoqiID() { return this.zuoqiID;	}
	public void setZuoqiID(int v) { this.zuoqiID = v; }
	public int state=0;
	public int getState() { return this.state;	}
	public void setState(int v) { this.state = v; }
}
