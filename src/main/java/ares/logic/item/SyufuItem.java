/*
 * Extends ItemAttr with seven extra settings: type, level, level demand, attribute type, a double
 * attribute value, a value and a score. The copy constructor first runs ItemAttr's copy and then
 * copies these fields. The constructor that takes a plain ItemAttr copies only the inherited part
 * and leaves the extra fields at their zero defaults. Validation passes straight to ItemAttr and
 * adds no checks of its own.
 */
package ares.logic.item;

import java.util.Map;

public class SyufuItem extends ItemAttr {
	/**
	 * Orders by the id inherited from ItemAttr, using the difference of the ids; it is a plain
	 * method here, not an override.
	 */
	public int compareTo(SyufuItem o) {
		return id - o.id;
	}
	/**
	 * Only the base ItemAttr data is taken from old; the seven fields below remain 0 or 0.0.
	 */
	public SyufuItem(ItemAttr old) {
		super(old);
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SyufuItem() {}
	public SyufuItem(SyufuItem o) {
		super(o);
		this.yufuType = o.yufuType;
		this.yufulv = o.yufulv;
		this.leveldemand = o.leveldemand;
		this.attrType = o.attrType;
		this.attrValue = o.attrValue;
		this.yufuvalue = o.yufuvalue;
		this.lingfuScore = o.lingfuScore;
	}
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		super.checkValid(objs);
	}
	
	public int yufuType = 0;  
	public int getYufuType() { return yufuType; } 
	public void setYufuType(int v) { yufuType = v; } 
	public int yufulv = 0;  
	public int getYufulv() { return yufulv; } 
	public void setYufulv(int v) { yufulv = v; } 
	public int leveldemand = 0;  
	public int getLeveldemand() { return leveldemand; } 
	public void setLeveldemand(int v) { leveldemand = v; } 
	public int attrType = 0;  
	public int getAttrType() { return attrType; } 
	public void setAttrType(int v) { attrType = v; } 
	/**
	 * The only field here that holds a fraction; all the other extra settings are ints.
	 */
	public double attrValue = 0.0;  
	public double getAttrValue() { return attrValue; } 
	public void setAttrValue(double v) { attrValue = v; } 
	public int yufuvalue = 0;  
	public int getYufuvalue() { return yufuvalue; } 
	public void setYufuvalue(int v) { yufuvalue = v; } 
	public int lingfuScore = 0;  
	public int getLingfuScore() { return lingfuScore; } 
	public void setLingfuScore(int v) { lingfuScore = v; } 
}
