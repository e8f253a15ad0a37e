/*
 * Holds one record keyed by id with ten fields: isDisplay, name, group, levellimit, teamconfig,
 * matelimit, joinrobot, robotschoollimit and hasinvite besides id. Records sort by ascending id,
 * and the copy constructor copies all ten fields.
 */
package ares.logic.team;

import java.util.Map;

import mytools.ConvMain;

public class STeamMatchConfig implements ConvMain.Checkable, Comparable<STeamMatchConfig>
{
	@Override
	public int compareTo(STeamMatchConfig o) {
		// For ids 12 and 4 this gives 8, so id 4 sorts first.
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }
	public STeamMatchConfig()
	{
	}
	@Override
	public void checkValid(final Map<String, Map<Integer,? extends Object>> objs)
	{
	}
	public int id = 0;
	public int getId() { return this.id; }
	public void setId(int v) { this.id = v; }
	/**
	 * isDisplay is a plain int rather than a boolean. The class gives no meaning to particular
	 * values and does not limit its range, and the same holds for hasinvite.
	 */
	public int isDisplay = 0;
	public int getIsDisplay() { return this.isDisplay; }
	public void setIsDisplay(int v) { this.isDisplay = v; }
	/**
	 * The four String fields default to null until set, so code reading a record must allow for
	 * null in name, group, teamconfig and robotschoollimit.
	 */
	public String name = null;
	public String getName() { return this.name; }
	public void setName(String v) { this.name = v; }
	public String group = null;
	public String getGroup() { return this.group; }
	public void setGroup(String v) { this.group = v; }
	/**
	 * levellimit, matelimit and joinrobot default to 0 and accept any int, negative included,
	 * because no setter checks them.
	 */
	public int levellimit = 0;
	public int getLevellimit() { return this.levellimit; }
	public void setLevellimit(int v) { this.levellimit = v; }
	public String teamconfig = null;
	public String getTeamconfig() { return this.teamconfig; }
	public void setTeamconfig(String v) { this.teamconfig = v; }
	public int matelimit = 0;
	public int getMatelimit() { return this.matelimit; }
	public void setMatelimit(int v) { this.matelimit = v; }
	public int joinrobot = 0;
	public int getJoinrobot() { return this.joinrobot; }
	public void setJoinrobot(int v) { this.joinrobot = v; }
	public String robotschoollimit = null;
	public String getRobotschoollimit() { return this.robotschoollimit; }
	public void setRobotschoollimit(String v) { this.robotschoollimit = v; }
	public int hasinvite = 0;
	public int getHasinvite() { return this.hasinvite; }
	public void setHasinvite(int v) { this.hasinvite = v; }
	/**
	 * Every field is an int or a String, so the copy shares no changeable state with rhs.
	 */
	public STeamMatchConfig(STeamMatchConfig rhs)
	{
		this.id = rhs.id;
		this.isDisplay = rhs.isDisplay;
		this.name = rhs.name;
		this.group = rhs.group;
		this.levellimit = rhs.levellimit;
		this.teamconfig = rhs.teamconfig;
		this.matelimit = rhs.matelimit;
		this.joinrobot = rhs.joinrobot;
		this.robotschoollimit = rhs.robotschoollimit;
		this.hasinvite = rhs.hasinvite;
	}
}
