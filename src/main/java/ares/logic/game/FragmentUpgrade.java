/*
 * Stores a fragment's item id and how many fragments are needed, as two public ints with accessors
 * and an empty validity check.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class FragmentUpgrade implements ConvMain.Checkable  {
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public FragmentUpgrade (){}
	
	public FragmentUpgrade(FragmentUpgrade arg) {
		this.fragmentid = arg.fragmentid;
		this.fragmentnum = arg.fragmentnum;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
	
		/* Q_INT -- 物品id   */
		public int fragmentid = 0;
		public int getFragmentid() {
			return fragmentid;
		}
		public void setFragmentid(int fragmentid) {
			this.fragmentid=fragmentid;
		}
	
		/* Q_INT -- 合成所需碎片数量   */
		public int fragmentnum = 0;
		/**
		 * fragmentnum keeps its default of 0 until set and is never rejected, so an unset row
		 * reports 0.
		 */
		public int getFragmentnum() {
			return fragmentnum;
		}
		public void setFragmentnum(int fragmentnum) {
			this.fragmentnum=fragmentnum;
		}
}
