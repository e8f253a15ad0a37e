/*
 * Holds one resonance row: an int property type and the int amount for that property, kept with an
 * id in a mutable record sorted by id and copied field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CLingMaiResonance implements ConvMain.Checkable, Comparable<CLingMaiResonance>{
	/**
	 * Ascending by id using the sign of this.id - o.id; 5 against 9 gives -4, so 5 sorts first.
	 */
	public int compareTo(CLingMaiResonance o) {
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CLingMaiResonance() {}
	
	//dup
	public CLingMaiResonance(CLingMaiResonance arg) {
		this.id = arg.id;
		this.propertytype = arg.propertytype;
		this.propertynum = arg.propertynum;
	}
	
	//域校验
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		}
	
	/* id */
	public int id = 0; 
	public int getId() { 
		return this.id; 
	}
	public void setId(int v) { 
		this.id = v;;
	}
	/* 属性类型 */
	public int propertytype = 0; 
	public int getPropertytype() { 
		return this.propertytype; 
	}
	public void setPropertytype(int v) { 
		this.propertytype = v;;
	}
	/* 属性数值 */
	public int propertynum = 0; 
	public int getPropertynum() { 
		return this.propertynum; 
	}
	public void setPropertynum(int v) { 
		this.propertynum = v;;
	}
}
