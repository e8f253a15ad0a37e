/*
 * Config record holding an id and a unit price, ordered by id through compareTo. checkValid does
 * nothing, so no check against other tables applies to it. The copy constructor copies both
 * fields.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SWandering implements ConvMain.Checkable, Comparable<SWandering> {

	@Override
	public int compareTo(SWandering o) {
		// Returns the id difference: negative when this id is smaller, 0 when the ids are equal.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SWandering() {
	}

	public SWandering(SWandering arg) {
		this.id = arg.id;
		this.UnitPrice = arg.UnitPrice;
	}

	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {
	}

	// id
	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}
	// 单价
	public int UnitPrice = 0;

	public int getUnitPrice() {
		return this.UnitPrice;
	}

	public void setUnitPrice(int v) {
		this.UnitPrice = v;
	}

}
