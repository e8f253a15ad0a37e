/*
 * Holds one reward item as an item id, a count and a special-display flag, all public ints
 * defaulting to 0, with no id or ordering.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class IntegralAward implements ConvMain.Checkable  {
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public IntegralAward (){}
	
	public IntegralAward(IntegralAward arg) {
		this.itemID = arg.itemID;
		this.itemnum = arg.itemnum;
		this.specialdisplay = arg.specialdisplay;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
	
		/* Q_INT -- 物品id   */
		public int itemID = 0;
		/**
		 * The field is spelled itemID, and its accessors are getItemID and setItemID, unlike the
		 * itemid spelling in similar records.
		 */
		public int getItemID() {
			return itemID;
		}
		public void setItemID(int itemID) {
			this.itemID=itemID;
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
		public int specialdisplay = 0;
		/**
		 * specialdisplay accepts any int; nothing limits it to 0 or 1.
		 */
		public int getSpecialdisplay() {
			return specialdisplay;
		}
		public void setSpecialdisplay(int specialdisplay) {
			this.specialdisplay=specialdisplay;
		}
}
