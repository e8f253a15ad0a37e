/*
 * Holds one row keyed by id that pairs a propertytype with a propertynum value. Rows sort by
 * ascending id, and the copy constructor duplicates all three ints.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SLingMaiResonance implements ConvMain.Checkable, Comparable<SLingMaiResonance> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}
	
	@Override
	public int compareTo(SLingMaiResonance o) {
		// Sorting ids 5, 2, 9 with this comparison gives 2, 5, 9.
		return this.id - o.id;
	}

	/**
	 * The body is empty, so no row fails this check whatever objs holds.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ?>> objs) {
	}
	
	public SLingMaiResonance() {
	}
	
	public SLingMaiResonance(SLingMaiResonance arg) {
		id = arg.id;
		propertytype = arg.propertytype;
		propertynum = arg.propertynum;
	}

	public int id; // 主键，道具
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	public int propertytype; // 属性类型
	public int getPropertytype() {
		return propertytype;
	}
	public void setPropertytype(int propertytype) {
		this.propertytype = propertytype;
	}
	
	public int propertynum; // 增幅数值
	public int getPropertynum() {
		return propertynum;
	}
	public void setPropertynum(int propertynum) {
		this.propertynum = propertynum;
	}
}
