package ares.logic.specialquest;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class STasktypedescribe implements ConvMain.Checkable, Comparable<STasktypedescribe> {
	@Override
	public int compareTo(STasktypedescribe o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public STasktypedescribe() {
	}

	public STasktypedescribe(STasktypedescribe arg) {
		this.id = arg.id;
		// The describe list and its elements are shared with the source row, not duplicated.
		this.describe = arg.describe;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	public int id = 0;

	public ArrayList<MissonDescribeConfig> getDescribe() {
		return this.describe;
	}

	public void setDescribe(ArrayList<MissonDescribeConfig> v) {
		this.describe = v;
	}

	/**
	 * Null until assigned, so readers must handle a missing list.
	 */
	public ArrayList<MissonDescribeConfig> describe;

}
