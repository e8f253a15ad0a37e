/*
 * Records a long teamid, an int configid and two booleans, isleader and ischampion, each with its
 * own getter and setter and no check tying them together.
 */
package xbean;

public interface PreCrossRoleInfo extends xdb.Bean {
	public PreCrossRoleInfo copy();

	public PreCrossRoleInfo toPoolData();

	public PreCrossRoleInfo toData();

	public PreCrossRoleInfo toBean();

	public PreCrossRoleInfo toDataIf();

	public PreCrossRoleInfo toBeanIf();

	public long getTeamid();

	public boolean getIsleader();

	public int getConfigid();

	public boolean getIschampion();

	public void setTeamid(long _v_);

	public void setIsleader(boolean _v_);

	public void setConfigid(int _v_);

	public void setIschampion(boolean _v_);
}
