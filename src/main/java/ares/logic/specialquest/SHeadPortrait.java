/*
 * A record holding only an int id, comparable by that id and checkable through ConvMain.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class SHeadPortrait implements ConvMain.Checkable, Comparable<SHeadPortrait> {

	@Override
	public int compareTo(SHeadPortrait o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SHeadPortrait() {
	}
	/**
	 * Copying needs only the id, since it is the sole field.
	 */
	public SHeadPortrait(SHeadPortrait arg) {
		this.id = arg.id;
	}
	@SuppressWarnings("unchecked")
	@Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
  }

	/** NPC的配置ID */
	public int id = 0;
	/** NPC的配置ID */
	public int getId( ) {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
}
