/*
 * Table row that links an id to a zuoqiID and an attribute value, ordered by id and copyable field
 * by field. All three fields are ints that default to 0.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class SZuoQiBianShen implements ConvMain.Checkable, Comparable<SZuoQiBianShen> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;

	};

	public SZuoQiBianShen() {

	}

	@Override
	public int compareTo(SZuoQiBianShen o) {
		// Sorts by id difference; for example, ids 10 and 4 give 6, so the row with id 4 comes
		// first.
		return this.id - o.id;
	}

	public SZuoQiBianShen(SZuoQiBianShen arg) {

		id = arg.id;
		zuoqiID = arg.zuoqiID;
		attribute = arg.attribute;

	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {

	}

	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	public int zuoqiID = 0;

	public int getZuoqiID() {
		return this.zuoqiID;
	}

	public void setZuoqiID(int v) {
		this.zuoqiID = v;
	}

	public int attribute = 0;

	public int getAttribute() {
		return this.attribute;
	}

	public void setAttribute(int v) {
		this.attribute = v;
	}

}
