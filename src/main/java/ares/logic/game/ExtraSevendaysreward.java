/*
 * Holds one reward item as an item id, a count and a special-display flag, all public ints
 * defaulting to 0. There is no id and no natural ordering.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class ExtraSevendaysreward implements ConvMain.Checkable  {
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public ExtraSevendaysreward (){}
	
	public ExtraSevendaysreward(ExtraSevendaysreward arg) {
		this.itemid = arg.itemid;
		this.itemnum = arg.itemnum;
		this.specialDisplay = arg.specialDisplay;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
	
		/* Q_INT -- 物品id   */
		public int itemid = 0;
		public int getItemid() {
			return itemid;
		}
		public void setItemid(int itemid) {
			this.itemid=itemid;
		}
	
		/* Q_INT -- 数量   */
		public int itemnum = 0;
		public int getItemnum() {
			return itemnum;
		}
		public void setItemnum(int itemnum) {
			this.itemnum=itemnum;
		}
	
		/* Q_INT -- 是否特殊显示   */
		public int specialDisplay = 0;
		/**
		 * specialDisplay is an int, not a boolean; the class does not limit it to 0 and 1.
		 */
		public int getSpecialDisplay() {
			return specialDisplay;
		}
		public void setSpecialDisplay(int specialDisplay) {
			this.specialDisplay=specialDisplay;
		}
}
