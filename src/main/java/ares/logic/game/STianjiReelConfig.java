/*
 * Holds only an id with accessors. It orders by that id and copies it in the copy constructor.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class STianjiReelConfig implements ConvMain.Checkable, Comparable<STianjiReelConfig> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public STianjiReelConfig() {
	}

	/**
	 * Only id exists, so copying it makes a full independent copy.
	 */
	public STianjiReelConfig(STianjiReelConfig arg) {
		this.id = arg.id;
	}

	@Override
	public int compareTo(STianjiReelConfig o) {
		return this.id - o.id;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

}
