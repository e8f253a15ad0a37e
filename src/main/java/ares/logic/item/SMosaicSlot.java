/*
 * Holds one configuration record that pairs a slot id with an unlocklv value. Records sort
 * ascending by id and can be copied, and the validity check accepts every record.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SMosaicSlot implements ConvMain.Checkable, Comparable<SMosaicSlot> {

	@Override
	public int compareTo(SMosaicSlot o) {
		// Returns the id difference: slot 2 against slot 4 gives -2.
		return id-o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SMosaicSlot() {}
	public SMosaicSlot(SMosaicSlot arg) {
		this.id = arg.id;
		this.unlocklv = arg.unlocklv;
	}
	@Override
	public void checkValid(
			Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	public int getId() {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
	public int unlocklv = 0;
	public int getUnlocklv() {
		return this.unlocklv;
	}
	public void setUnlocklv(int v) {
		this.unlocklv = v;
	}

}
