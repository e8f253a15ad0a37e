/*
 * Declares one friend ranking entry with an int rank, a long role id, an int level and an int
 * friend level, all settable, plus a role name that can be read or written either as a String or
 * as Octets.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface FriendRankRecord extends Bean {
    public FriendRankRecord copy();

    public FriendRankRecord toPoolData();

    public FriendRankRecord toData();

    public FriendRankRecord toBean();

    public FriendRankRecord toDataIf();

    public FriendRankRecord toBeanIf();

    public int getRank();

    public long getRoleid();

    public String getRolename();

    public Octets getRolenameOctets();

    public int getLevel();

    public int getFriendlevel();

    public void setRank(int _v_);

    public void setRoleid(long _v_);

    public void setRolename(String _v_);

    public void setRolenameOctets(Octets _v_);

    public void setLevel(int _v_);

    public void setFriendlevel(int _v_);

}
