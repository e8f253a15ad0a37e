/*
 * Configuration row with an int id, a speed kept as a string and an effect id. checkValid performs
 * no checks, and the copy constructor copies all three fields.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class collectspeed implements ConvMain.Checkable, Comparable<collectspeed>
{
	/**
	 * Sorts rows by ascending id, computed as this.id minus o.id; e.g. 7 against 2 gives 5.
	 */
	@Override
	public int compareTo(collectspeed o)
	{
		return this.id-o.id;
	}
	
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}

	public collectspeed() {
	}
	
	public collectspeed(collectspeed arg) {
		id = arg.id;
		speed = arg.speed;
		effectid = arg.effectid;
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
	public String speed = null;
	public String getSpeed(){ 
		return this.speed;
	}
	public void setSpeed(String v) { 
		this.speed = v;
	}
	public int effectid = 0;
	public int getEffectid(){ 
		return this.effectid;
	}
	public void setEffectid(int v) { 
		this.effectid = v;
	}
}
