/*
 * Holds one row of five ints, all defaulting to 0, with accessors, a copy constructor and ordering
 * by id. No relation between the fields is enforced. For example, eventNumDemand may be 0 or
 * negative, and taskScore may be any int.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class STaskScore implements ConvMain.Checkable, Comparable<STaskScore> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public STaskScore() {
	}

	/**
	 * All five fields are ints, so the copy shares no state with arg.
	 */
	public STaskScore(STaskScore arg) {
		this.id = arg.id;
		this.taskType = arg.taskType;
		this.eventId = arg.eventId;
		this.eventNumDemand = arg.eventNumDemand;
		this.taskScore = arg.taskScore;
	}

	@Override
	public int compareTo(STaskScore o) {
		// Negative, zero or positive by id difference: ids 1 and 1 give 0, so rows with equal ids
		// count as the same position in sorted collections.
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

	public int taskType = 0;

	public int getTaskType() {
		return this.taskType;
	}

	public void setTaskType(int v) {
		this.taskType = v;
	}

	public int eventId = 0;

	public int getEventId() {
		return this.eventId;
	}

	public void setEventId(int v) {
		this.eventId = v;
	}

	/**
	 * Any int is accepted, with no lower bound.
	 */
	public int eventNumDemand = 0;

	public int getEventNumDemand() {
		return this.eventNumDemand;
	}

	public void setEventNumDemand(int v) {
		this.eventNumDemand = v;
	}

	public int taskScore = 0;

	public int getTaskScore() {
		return this.taskScore;
	}

	public void setTaskScore(int v) {
		this.taskScore = v;
	}

}
