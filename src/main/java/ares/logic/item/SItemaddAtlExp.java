/*
 * Holds one configuration record with an integer id and an exp value, both 0 by default. Records
 * sort by id and can be copied field by field, and the validity check accepts every record.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SItemaddAtlExp implements ConvMain.Checkable, Comparable<SItemaddAtlExp> {

	@Override
	public int compareTo(SItemaddAtlExp o) {
		// Sorts ascending by id: id 3 against id 5 gives -2, so 3 sorts first.
		return id-o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SItemaddAtlExp() {}
	public SItemaddAtlExp(SItemaddAtlExp arg) {
		this.id = arg.id;
		this.exp = arg.exp;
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
	public int exp = 0;
	public int getExp() {
		return this.exp;
	}
	public void setExp(int v) {
		this.exp = v;
	}

}
