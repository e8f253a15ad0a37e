/*
 * Holds one row of an id-keyed config table: four int columns and one text column, available both
 * as public fields and as getter/setter pairs. ConvMain uses it through the Checkable interface,
 * and compareTo sorts rows by ascending id.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class SSchoolTaskConfig implements ConvMain.Checkable, Comparable<SSchoolTaskConfig> {
	@Override
	public int compareTo(SSchoolTaskConfig o) {
		// The sign of the id difference decides the order, so ids 3 and 7 give -4 and 3 sorts
		// first.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SSchoolTaskConfig() {
	}

	public SSchoolTaskConfig(SSchoolTaskConfig arg) {
		this.id = arg.id;
		this.levelmin = arg.levelmin;
		this.levelmax = arg.levelmax;
		this.schoolid = arg.schoolid;
		this.random = arg.random;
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

	public int getLevelmin() {
		return this.levelmin;
	}

	public void setLevelmin(int v) {
		this.levelmin = v;
	}

	public int levelmin = 0;

	public int getLevelmax() {
		return this.levelmax;
	}

	public void setLevelmax(int v) {
		this.levelmax = v;
	}

	public int levelmax = 0;

	public int getSchoolid() {
		return this.schoolid;
	}

	public void setSchoolid(int v) {
		this.schoolid = v;
	}

	public int schoolid = 0;

	public String getRandom() {
		return this.random;
	}

	public void setRandom(String v) {
		this.random = v;
	}

	public String random = null;

}
