/*
 * Holds just one long roleid with a getter and setter, and serves as the element type of the
 * member list in PreCrossTeamInfo.
 */
package xbean;

public interface PreCrossTeamMember extends xdb.Bean {
	public PreCrossTeamMember copy();

	public PreCrossTeamMember toPoolData();

	public PreCrossTeamMember toData();

	public PreCrossTeamMember toBean();

	public PreCrossTeamMember toDataIf();

	public PreCrossTeamMember toBeanIf();

	public long getRoleid();

	public void setRoleid(long _v_);
}
