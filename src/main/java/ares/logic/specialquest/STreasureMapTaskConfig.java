package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class STreasureMapTaskConfig implements ConvMain.Checkable, Comparable<STreasureMapTaskConfig> {
	@Override
	public int compareTo(STreasureMapTaskConfig o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public STreasureMapTaskConfig() {
	}

	public STreasureMapTaskConfig(STreasureMapTaskConfig arg) {
		this.id = arg.id;
		this.weight = arg.weight;
		this.awardweight = arg.awardweight;
		this.itemid = arg.itemid;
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

	public int getWeight() {
		return this.weight;
	}

	public void setWeight(int v) {
		this.weight = v;
	}

	/**
	 * Both weight columns start at 0, and nothing here rejects zero or negative values.
	 */
	public int weight = 0;

	public int getAwardweight() {
		return this.awardweight;
	}

	public void setAwardweight(int v) {
		this.awardweight = v;
	}

	public int awardweight = 0;

	public int getItemid() {
		return this.itemid;
	}

	public void setItemid(int v) {
		this.itemid = v;
	}

	public int itemid = 0;

}
