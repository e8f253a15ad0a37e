/*
 * Holds one configuration record with an id, an integer range returnmin to returnmax, and a double
 * offrate. All fields are 0 by default. Records sort ascending by id and can be copied field by
 * field. The validity check accepts every record, so returnmin is not required to be at most
 * returnmax.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SPetItemReturnOff implements ConvMain.Checkable, Comparable<SPetItemReturnOff> {

	@Override
	public int compareTo(SPetItemReturnOff o) {
		return id-o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SPetItemReturnOff() {}
	/**
	 * Copies all four fields, including the double offrate, into the new record.
	 */
	public SPetItemReturnOff(SPetItemReturnOff arg) {
		this.id = arg.id;
		this.returnmin = arg.returnmin;
		this.returnmax = arg.returnmax;
		this.offrate = arg.offrate;
	}
	/**
	 * Empty body, so no relation between returnmin, returnmax and offrate is enforced.
	 */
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
	public int returnmin = 0;
	public int getReturnmin() {
		return this.returnmin;
	}
	public void setReturnmin(int v) {
		this.returnmin = v;
	}
	public int returnmax = 0;
	public int getReturnmax() {
		return this.returnmax;
	}
	public void setReturnmax(int v) {
		this.returnmax = v;
	}
	/**
	 * A double, unlike the other fields, so it can hold fractions such as 0.5.
	 */
	public double offrate = 0;
	public double getOffrate() {
		return this.offrate;
	}
	public void setOffrate(double v) {
		this.offrate = v;
	}

}
