/*
 * Holds one team's state as an xdb.Bean. It covers the leader id, the level range, the formation
 * and its level, and the switch-leader id and times. It also has a TeamMember list, applier,
 * inviting and hugs maps of Long to Long, state, smapid, instancezone, a nested CommonZoneMap, a
 * commander and a target.
 */
package xbean;

public interface TeamInfo extends xdb.Bean {
	public TeamInfo copy();
	public TeamInfo toPoolData();
	public TeamInfo toData();
	public TeamInfo toBean();
	public TeamInfo toDataIf();
	public TeamInfo toBeanIf();

	public long getTeamleaderid();
	/**
	 * minlevel and maxlevel have separate setters, so an update that changes both must set each
	 * one.
	 */
	public int getMinlevel();
	public int getMaxlevel();
	public int getFormation();
	public int getFormationlevel();
	public long getSwitchleaderid();
	public long getSwitchleadertime();
	public long getSuccessswitchtime();
	public java.util.List<TeamMember> getMembers();
	public java.util.List<TeamMember> getMembersAsData();
	public java.util.Map<Long, Long> getApplierids();
	public java.util.Map<Long, Long> getApplieridsAsData();
	public java.util.Map<Long, Long> getInvitingids();
	public java.util.Map<Long, Long> getInvitingidsAsData();
	public int getState();
	public int getSmapid();
	public long getInstancezone();
	public java.util.Map<Long, Long> getHugs();
	public java.util.Map<Long, Long> getHugsAsData();
	/**
	 * zoneinstance is a nested CommonZoneMap with no setter, like the members list and the three
	 * Long maps, so their contents change through the objects the getters return.
	 */
	public CommonZoneMap getZoneinstance();
	public CommonZoneMap getZoneinstanceAsData();
	public long getCommander();
	public int getTarget();
	public void setTeamleaderid(long _v_);
	public void setMinlevel(int _v_);
	public void setMaxlevel(int _v_);
	public void setFormation(int _v_);
	public void setFormationlevel(int _v_);
	public void setSwitchleaderid(long _v_);
	public void setSwitchleadertime(long _v_);
	public void setSuccessswitchtime(long _v_);
	public void setState(int _v_);
	public void setSmapid(int _v_);
	public void setInstancezone(long _v_);
	public void setCommander(long _v_);
	public void setTarget(int _v_);
}
