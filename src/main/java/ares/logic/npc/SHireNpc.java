/*
 * Config row pairing an NPC id with a buff id, with getters, setters, a copy constructor and a
 * checkValid that accepts every row.
 */
package ares.logic.npc;

import java.util.Map;
import mytools.ConvMain;

/**
 * Hired NPC row: the buff whose holder has hired this NPC into battle.
 */
public class SHireNpc implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SHireNpc() {
	}

	public SHireNpc(SHireNpc arg) {
		this.id = arg.id;
		this.buffid = arg.buffid;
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

	/**
	 * 0 by default when the row gives no buff.
	 */
	public int buffid = 0;

	public int getBuffid() {
		return buffid;
	}

	public void setBuffid(int v) {
		buffid = v;
	}
}
