/*
 * Wraps one record with an int id, a processName and a time string. Records sort by ascending id
 * and can be copied field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 区内战流程进度表
 */
public class CServerCivilWarProcess implements ConvMain.Checkable, Comparable<CServerCivilWarProcess> {

	@Override
	public int compareTo(CServerCivilWarProcess o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	};

	public CServerCivilWarProcess() {
	}

	public CServerCivilWarProcess(CServerCivilWarProcess arg) {
		id = arg.id;
		processName = arg.processName;
		time = arg.time;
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

	public String processName = null;

	public String getProcessName() {
		return processName;
	}

	public void setProcessName(String v) {
		processName = v;
	}

	/**
	 * Kept as raw text with no parsing or format check here, so ordering records by time needs a
	 * caller to parse this value first.
	 */
	public String time = null;

	public String getTime() {
		return time;
	}

	public void setTime(String v) {
		time = v;
	}

}
