package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class SWDHmapConfig implements ConvMain.Checkable, Comparable<SWDHmapConfig> {
	@Override
	public int compareTo(SWDHmapConfig o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SWDHmapConfig() {
	}

	public SWDHmapConfig(SWDHmapConfig arg) {
		this.id = arg.id;
		this.lev1 = arg.lev1;
		this.lev2 = arg.lev2;
		this.map = arg.map;
	}

	/**
	 * No check runs here, so neither an ordering between lev1 and lev2 nor the presence of map in
	 * another table is enforced.
	 */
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

	public int getLev1() {
		return this.lev1;
	}

	public void setLev1(int v) {
		this.lev1 = v;
	}

	public int lev1 = 0;

	public int getLev2() {
		return this.lev2;
	}

	public void setLev2(int v) {
		this.lev2 = v;
	}

	public int lev2 = 0;

	public int getMap() {
		return this.map;
	}

	public void setMap(int v) {
		this.map = v;
	}

	public int map = 0;

}
