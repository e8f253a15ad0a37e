/*
 * Holds pairing state as an xdb.Bean: rolestatus and readystatus codes, the pair pet key and pair
 * role id, an overtime value and a role position.
 */
package xbean;

public interface PairInfo extends xdb.Bean {
	public PairInfo copy();
	public PairInfo toPoolData();
	public PairInfo toData();
	public PairInfo toBean();
	public PairInfo toDataIf();
	public PairInfo toBeanIf();

	public int getRolestatus();
	public int getPairpetkey();
	public int getReadystatus();
	public long getPairroleid();
	public long getOvertime();
	public int getRoleposition();
	public void setRolestatus(int _v_);
	public void setPairpetkey(int _v_);
	public void setReadystatus(int _v_);
	public void setPairroleid(long _v_);
	public void setOvertime(long _v_);
	public void setRoleposition(int _v_);
}
