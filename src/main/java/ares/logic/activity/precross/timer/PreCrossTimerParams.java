/*
 * Mutable holder for an end time, two team ids and a stage id, which a pre-cross timer hands to
 * its notice handlers.
 */
package ares.logic.activity.precross.timer;

import ares.logic.util.Conv;

public class PreCrossTimerParams {
	private long endTime;
	private long myTeamId;
	private long aimTeamId;
	private int stageId;
	
	/**
	 * Rounds the time left up to whole minutes by truncating and adding one. With 150000 ms left,
	 * 150000/60000 = 2, so it returns 3; exactly 120000 ms also gives 3.
	 */
	public int getLeftTimeMinutes(long now) {
		return Conv.toInt((endTime - now) / (1000 * 60)) + 1;
	}
	
	public long getEndTime() {
		return endTime;
	}
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	public long getAimTeamId() {
		return aimTeamId;
	}
	public void setAimTeamId(long aimTeamId) {
		this.aimTeamId = aimTeamId;
	}
	public int getStageId() {
		return stageId;
	}
	public void setStageId(int stageId) {
		this.stageId = stageId;
	}
	public long getMyTeamId() {
		return myTeamId;
	}
	public void setMyTeamId(long myTeamId) {
		this.myTeamId = myTeamId;
	}
}
