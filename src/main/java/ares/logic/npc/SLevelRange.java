/*
 * Config row holding a min and a max level for an id, both defaulting to 0. checkValid accepts
 * every row, so nothing here ensures that minlevel is at most maxlevel.
 */
package ares.logic.npc;

import java.util.Map;
import mytools.ConvMain;

/**
 * Level range of a map, keyed by map id.
 */
public class SLevelRange implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SLevelRange() {
	}

	/**
	 * Copies the id and both bounds by value.
	 */
	public SLevelRange(SLevelRange arg) {
		this.id = arg.id;
		this.minlevel = arg.minlevel;
		this.maxlevel = arg.maxlevel;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public int minlevel = 0;

	public int getMinlevel() {
		return minlevel;
	}

	public void setMinlevel(int v) {
		minlevel = v;
	}

	public int maxlevel = 0;

	public int getMaxlevel() {
		return maxlevel;
	}

	public void setMaxlevel(int v) {
		maxlevel = v;
	}
}
