/*
 * Has the same three-int layout as ExtSeekingAwardlist1 (item id, count, weight) but is a separate
 * type, so entries of the two kinds cannot be mixed without conversion. There is no id and no
 * ordering.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class ExtSeekingAwardlist2 implements ConvMain.Checkable  {
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public ExtSeekingAwardlist2 (){}
	
	public ExtSeekingAwardlist2(ExtSeekingAwardlist2 arg) {
		this.itemid = arg.itemid;
		this.num = arg.num;
		this.weights = arg.weights;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
	
		/* Q_INT -- 寻宝物品2   */
		public int itemid = 0;
		public int getItemid() {
			return itemid;
		}
		public void setItemid(int itemid) {
			this.itemid=itemid;
		}
	
		/* Q_INT -- 数量   */
		public int num = 0;
		public int getNum() {
			return num;
		}
		public void setNum(int num) {
			this.num=num;
		}
	
		/* Q_INT -- 物品寻宝2权重大小   */
		public int weights = 0;
		/**
		 * weights is kept as given, with no range check and no normalising across entries.
		 */
		public int getWeights() {
			return weights;
		}
		public void setWeights(int weights) {
			this.weights=weights;
		}
}
