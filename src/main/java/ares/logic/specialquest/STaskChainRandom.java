package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class STaskChainRandom implements ConvMain.Checkable, Comparable<STaskChainRandom> {
	@Override
	public int compareTo(STaskChainRandom o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public STaskChainRandom() {
	}

	public STaskChainRandom(STaskChainRandom arg) {
		this.id = arg.id;
		this.ringmin = arg.ringmin;
		this.ringmax = arg.ringmax;
		this.weight = arg.weight;
	}

	/**
	 * Nothing here enforces ringmin <= ringmax or requires weight to be non-null or parseable, so
	 * whatever the loader set is kept as is.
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

	public int getRingmin() {
		return this.ringmin;
	}

	public void setRingmin(int v) {
		this.ringmin = v;
	}

	public int ringmin = 0;

	public int getRingmax() {
		return this.ringmax;
	}

	public void setRingmax(int v) {
		this.ringmax = v;
	}

	public int ringmax = 0;

	public String getWeight() {
		return this.weight;
	}

	public void setWeight(String v) {
		this.weight = v;
	}

	/**
	 * Defaults to null, so readers must handle a row whose weight column was never set.
	 */
	public String weight = null;

}
