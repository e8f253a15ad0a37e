/*
 * Pairs an item id with a quantity, num, for one preview entry. Here id itself is the item id, so
 * sorting by id orders entries by item.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SBigTreasureMapAwardPreview implements ConvMain.Checkable, Comparable<SBigTreasureMapAwardPreview> {
	public int compareTo(SBigTreasureMapAwardPreview o) {
		// Orders ascending by id. For example, comparing 3 with 8 returns -5.
		return id-o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;}
	
	public SBigTreasureMapAwardPreview(){
	}
	
	public SBigTreasureMapAwardPreview(SBigTreasureMapAwardPreview arg){ 
		this.id=arg.id;
		this.num=arg.num;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	
	 
	/// 物品id
	public int id = 0;  
	public int getId() { return id; }
	public void setId(int v) {id = v;}
	 
	/// 物品数量
	public int num = 0;  
	public int getNum() { return num; }
	public void setNum(int v) {num = v;}
}
