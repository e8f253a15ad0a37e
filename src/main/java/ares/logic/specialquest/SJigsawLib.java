/*
 * A record whose only state is an int id, settable directly or via setId, ordered by id and
 * checkable through ConvMain.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class SJigsawLib implements ConvMain.Checkable, Comparable<SJigsawLib> {

	/**
	 * Returns the id difference, so 12 against 5 gives 7.
	 */
	@Override
	public int compareTo(SJigsawLib o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SJigsawLib() {
	}
	public SJigsawLib(SJigsawLib arg) {
		this.id = arg.id;
	}
	@SuppressWarnings("unchecked")
	@Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
  }

	/** 拼图Id */
	public int id = 0;
	/** 拼图Id */
	public int getId( ) {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
}
