/*
 * Config row linking a condition id to a class name. The name is held as a string, and nothing
 * here checks that the class exists; checkValid accepts every row.
 */
package ares.logic.npc;

import java.util.Map;
import mytools.ConvMain;

/**
 * NPC service condition: condname is the class name under ares.logic.npc.NpcServiceCond.
 */
public class SAllConds implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SAllConds() {
	}

	public SAllConds(SAllConds arg) {
		this.id = arg.id;
		this.condname = arg.condname;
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
	 * Null until set, and a row without a name keeps null.
	 */
	public String condname = null;

	public String getCondname() {
		return condname;
	}

	public void setCondname(String v) {
		condname = v;
	}
}
