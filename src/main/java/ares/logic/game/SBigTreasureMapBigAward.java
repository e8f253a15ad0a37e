/*
 * Holds one award row: an id key, an itemid and itemnum pair, and a prop integer. Rows sort by id
 * through compareTo, and the copy constructor copies all four ints.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SBigTreasureMapBigAward implements ConvMain.Checkable, Comparable<SBigTreasureMapBigAward> {
	public int compareTo(SBigTreasureMapBigAward o) {
		// Sorting a list of these puts the smallest id first. For example, 5 versus 2 gives 3, so
		// 2 comes before 5.
		return id-o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;}
	
	public SBigTreasureMapBigAward(){
	}
	
	public SBigTreasureMapBigAward(SBigTreasureMapBigAward arg){ 
		this.id=arg.id;
		this.itemid=arg.itemid;
		this.itemnum=arg.itemnum;
		this.prop=arg.prop;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	
	 
	/// 参加次数
	public int id = 0;  
	public int getId() { return id; }
	public void setId(int v) {id = v;}
	 
	/// 道具id
	public int itemid = 0;  
	public int getItemid() { return itemid; }
	public void setItemid(int v) {itemid = v;}
	 
	/// 道具数量
	public int itemnum = 0;  
	public int getItemnum() { return itemnum; }
	public void setItemnum(int v) {itemnum = v;}
	 
	/// 高级道具盒子随机
	public int prop = 0;  
	public int getProp() { return prop; }
	public void setProp(int v) {prop = v;}
}
