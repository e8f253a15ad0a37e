/*
 * Pairs an item id with a count as two public ints, with accessors, a copy constructor and an
 * empty check. There is no id and no ordering.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class LevePackageReward implements ConvMain.Checkable  {
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public LevePackageReward (){}
	
	public LevePackageReward(LevePackageReward arg) {
		this.item = arg.item;
		this.num = arg.num;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
	
		/* Q_INT -- 物品   */
		public int item = 0;
		public int getItem() {
			return item;
		}
		public void setItem(int item) {
			this.item=item;
		}
	
		/* Q_INT -- 数量   */
		public int num = 0;
		/**
		 * num is not range-checked, so a zero or negative count is stored as given.
		 */
		public int getNum() {
			return num;
		}
		public void setNum(int num) {
			this.num=num;
		}
}
