package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class SgivehaiMarket implements ConvMain.Checkable, Comparable<SgivehaiMarket> {
	@Override
	public int compareTo(SgivehaiMarket o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SgivehaiMarket() {
	}

	public SgivehaiMarket(SgivehaiMarket arg) {
		this.id = arg.id;
		this.num = arg.num;
		this.weight = arg.weight;
		this.LowerLevel = arg.LowerLevel;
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

	public int getNum() {
		return this.num;
	}

	public void setNum(int v) {
		this.num = v;
	}

	public int num = 0;

	public int getWeight() {
		return this.weight;
	}

	public void setWeight(int v) {
		this.weight = v;
	}

	public int weight = 0;

	public int getLowerLevel() {
		return this.LowerLevel;
	}

	public void setLowerLevel(int v) {
		this.LowerLevel = v;
	}

	/**
	 * Defaults to 0 like the other columns, and no relation between LowerLevel and any other level
	 * is checked here.
	 */
	public int LowerLevel = 0;

}
