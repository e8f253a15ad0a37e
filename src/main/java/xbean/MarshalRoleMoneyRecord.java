/*
 * Declares an xdb bean with a long role id, a long wealth, an int school, an int rank and a
 * nickname. Every field has a setter, and the nickname is reachable as a String or as Octets.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface MarshalRoleMoneyRecord extends Bean {
	public MarshalRoleMoneyRecord copy();

	public MarshalRoleMoneyRecord toPoolData();

	public MarshalRoleMoneyRecord toData();

	public MarshalRoleMoneyRecord toBean();

	public MarshalRoleMoneyRecord toDataIf();

	public MarshalRoleMoneyRecord toBeanIf();

	public long getRoleid();

	public String getNickname();

	public Octets getNicknameOctets();

	public long getWealth();

	public int getSchool();

	public int getRank();

	public void setRoleid(long _v_);

	public void setNickname(String _v_);

	public void setNicknameOctets(Octets _v_);

	public void setWealth(long _v_);

	public void setSchool(int _v_);

	public void setRank(int _v_);

}
