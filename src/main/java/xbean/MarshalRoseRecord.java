/*
 * Declares an xdb bean with a long role id, a long title id, three ints (rose num, rank, level)
 * and a name. Every field has a setter, and the name is reachable as a String or as Octets.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface MarshalRoseRecord extends Bean {
	public MarshalRoseRecord copy();

	public MarshalRoseRecord toPoolData();

	public MarshalRoseRecord toData();

	public MarshalRoseRecord toBean();

	public MarshalRoseRecord toDataIf();

	public MarshalRoseRecord toBeanIf();

	public long getRoleid();

	public String getName();

	public Octets getNameOctets();

	public long getTitleid();

	public int getRosenum();

	public int getRank();

	public int getLevel();

	public void setRoleid(long _v_);

	public void setName(String _v_);

	public void setNameOctets(Octets _v_);

	public void setTitleid(long _v_);

	public void setRosenum(int _v_);

	public void setRank(int _v_);

	public void setLevel(int _v_);

}
