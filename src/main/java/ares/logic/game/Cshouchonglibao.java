/*
 * Holds an id with an item id and an item count, as public int fields with accessors; records are
 * ordered by id and the validity hook is empty.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Cshouchonglibao implements ConvMain.Checkable , Comparable<Cshouchonglibao> {
	@Override
	public int compareTo(Cshouchonglibao o) {
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public Cshouchonglibao (){}
	
	/**
	 * Copies the three ints; nothing is shared with arg afterwards.
	 */
	public Cshouchonglibao(Cshouchonglibao arg) {
		this.id = arg.id;
		this.itemid = arg.itemid;
		this.itemnum = arg.itemnum;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
	
		public int id = 0;
		public int getId() {
			return id;
		}
		public void setId(int id) {
			this.id=id;
		}
	
		/* Q_INT -- 物品id   */
		public int itemid = 0;
		public int getItemid() {
			return itemid;
		}
		public void setItemid(int itemid) {
			this.itemid=itemid;
		}
	
		/* Q_INT -- 物品数量   */
		public int itemnum = 0;
		/**
		 * itemnum has no range check, so zero or negative counts are kept.
		 */
		public int getItemnum() {
			return itemnum;
		}
		public void setItemnum(int itemnum) {
			this.itemnum=itemnum;
		}
}
