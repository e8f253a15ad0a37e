/*
 * Holds team-level scalars with getters and setters, a list of PreCrossTeamMember and an
 * Integer-keyed map of PreCrossFightInfo, which nests bets down to PreCrossRoleBet. The list and
 * map have no setters, so members and fights are changed through the returned collections.
 */
package xbean;

import com.goldhuman.Common.Octets;

import java.util.List;
import java.util.Map;

public interface PreCrossTeamInfo extends xdb.Bean {
	public PreCrossTeamInfo copy();

	public PreCrossTeamInfo toPoolData();

	public PreCrossTeamInfo toData();

	public PreCrossTeamInfo toBean();

	public PreCrossTeamInfo toDataIf();

	public PreCrossTeamInfo toBeanIf();

	public long getLeaderid();

	/**
	 * The name is exposed both as a String and as Octets, each form with its own setter.
	 */
	public String getName();

	public Octets getNameOctets();

	public int getTaskstep();

	public long getTaskfinishtime();

	public List<PreCrossTeamMember> getMembers();

	public List<PreCrossTeamMember> getMembersAsData();

	public boolean getDoingtask();

	public int getReceivedflowers();

	/**
	 * ischampion is a boolean here and also in PreCrossRoleInfo; nothing in these interfaces keeps
	 * the two in step.
	 */
	public boolean getIschampion();

	public Map<Integer, PreCrossFightInfo> getFightinfos();

	public Map<Integer, PreCrossFightInfo> getFightinfosAsData();

	public boolean getCancrosspvp();

	public int getGroup();

	public boolean getIsexchange();

	public void setLeaderid(long _v_);

	public void setName(String _v_);

	public void setNameOctets(Octets _v_);

	public void setTaskstep(int _v_);

	public void setTaskfinishtime(long _v_);

	public void setDoingtask(boolean _v_);

	public void setReceivedflowers(int _v_);

	public void setIschampion(boolean _v_);

	public void setCancrosspvp(boolean _v_);

	public void setGroup(int _v_);

	public void setIsexchange(boolean _v_);
}
