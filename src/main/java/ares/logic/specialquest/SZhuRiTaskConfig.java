package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class SZhuRiTaskConfig implements ConvMain.Checkable, Comparable<SZhuRiTaskConfig> {
	@Override
	public int compareTo(SZhuRiTaskConfig o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SZhuRiTaskConfig() {
	}

	public SZhuRiTaskConfig(SZhuRiTaskConfig arg) {
		this.id = arg.id;
		this.award = arg.award;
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

	public int getAward() {
		return this.award;
	}

	public void setAward(int v) {
		this.award = v;
	}

	/**
	 * Zero by default, so a row with no award set reads as 0.
	 */
	public int award = 0;

}
