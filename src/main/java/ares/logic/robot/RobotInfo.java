/*
 * Keeps a per-robot record of level, school, state, team and timing fields, filled through setters
 * by the robot manager. The two timestamps feed needFree, which decides when a team member robot
 * has been idle long enough to leave. The other values are copies held in memory, but getCamp and
 * getSex query the properties table on every call.
 */
package ares.logic.robot;

import xtable.Properties;

/**
 * What the robot manager keeps in memory about one robot role. Camp and sex are read from the
 * role's properties when asked, since they change outside the robot thread.
 */
public class RobotInfo {
	/** A robot in a team with no battle and no state change for this long (ms) may be freed. */
	public static final long FREE_IDLE_TIME = 5 * 60 * 1000L;

	private long roleid;
	private int level;
	private int school;
	private int state;
	private long teamid;
	private boolean isLeader;
	private long findedtime;
	private long statechangetime;
	private long lastbattletime;

	public long getRoleid() {
		return roleid;
	}

	public void setRoleid(long roleid) {
		this.roleid = roleid;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getSchool() {
		return school;
	}

	public void setSchool(int school) {
		this.school = school;
	}

	/** The role's state id (ares.logic.state.State). */
	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public long getTeamid() {
		return teamid;
	}

	public void setTeamid(long teamid) {
		this.teamid = teamid;
	}

	public void setIsLeader(boolean isLeader) {
		this.isLeader = isLeader;
	}

	/** When the robot was last handed out by a search (ms), 0 when it is free to be found. */
	public long getFindedtime() {
		return findedtime;
	}

	public void setFindedtime(long findedtime) {
		this.findedtime = findedtime;
	}

	public void setStatechangetime(long statechangetime) {
		this.statechangetime = statechangetime;
	}

	public void setLastbattletime(long lastbattletime) {
		this.lastbattletime = lastbattletime;
	}

	public int getCamp() {
		Integer camp = Properties.selectCamptype(roleid);
		// A role with no properties row gives null here, which is reported as camp 0. getSex
		// handles this the same way.
		return camp == null ? 0 : camp;
	}

	public int getSex() {
		Integer sex = Properties.selectSex(roleid);
		return sex == null ? 0 : sex;
	}

	/**
	 * Whether the robot should leave its team: it is in one, does not lead it, and has had neither
	 * a battle nor a state change for FREE_IDLE_TIME.
	 */
	public boolean needFree() {
		// A teamid of 0 or below means the robot has no team, and a leader is never freed by this
		// check.
		if (teamid <= 0 || isLeader)
			return false;
		// The later of the two times counts. With a last battle at 1000 and a state change at
		// 4000, 4000 is used. At 304001 the gap is 300001, which exceeds 300000, so the robot is
		// freed. At 304000 it is not, because the test is strict.
		long last = Math.max(lastbattletime, statechangetime);
		return System.currentTimeMillis() - last > FREE_IDLE_TIME;
	}
}
