/*
 * Holds one record of two ints, id and TaskId, both starting at 0; records sort by id through
 * compareTo and are copied in full by the copy constructor because both fields are primitives.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")

public class SWuxingxiulianConfig implements ConvMain.Checkable, Comparable<SWuxingxiulianConfig> {
	@Override
	public int compareTo(SWuxingxiulianConfig o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SWuxingxiulianConfig() {

	}
	public SWuxingxiulianConfig(SWuxingxiulianConfig arg) {
	id = arg.id;
	TaskId = arg.TaskId;
	}

	/**
	 * Empty, so a record passes whatever objs contains.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {

	}


	public int id=0;
	public int getId() { return id; }
	public void setId(int v) { this.id = v; }
	public int TaskId=0;
	public int getTaskId() { return TaskId; }
	public void setTaskId(int v) { this.TaskId = v; }
}
