/*
 * Records NPC state as an xdb.Bean: an int isinbattle value rather than a boolean, a beaten count,
 * the belonging role id, a creation time, an activity id and a score.
 */
package xbean;

public interface NpcInfo extends xdb.Bean {
	public NpcInfo copy();
	public NpcInfo toPoolData();
	public NpcInfo toData();
	public NpcInfo toBean();
	public NpcInfo toDataIf();
	public NpcInfo toBeanIf();

	public int getIsinbattle();
	public int getBeatednum();
	public long getBelongrole();
	public long getCreatetime();
	public int getActivityid();
	public int getScore();
	public void setIsinbattle(int _v_);
	public void setBeatednum(int _v_);
	public void setBelongrole(long _v_);
	public void setCreatetime(long _v_);
	public void setActivityid(int _v_);
	public void setScore(int _v_);
}
