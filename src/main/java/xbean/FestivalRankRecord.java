/*
 * Declares one rank entry: a role id, an int score and a role name. The name has both a String
 * getter and setter and an Octets getter and setter, so it can be read or written in either form.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface FestivalRankRecord extends Bean {
    public FestivalRankRecord copy();

    public FestivalRankRecord toPoolData();

    public FestivalRankRecord toData();

    public FestivalRankRecord toBean();

    public FestivalRankRecord toDataIf();

    public FestivalRankRecord toBeanIf();

    public long getRoleid();

    public String getRolename();

    public Octets getRolenameOctets();

    public int getScore();

    public void setRoleid(long _v_);

    public void setRolename(String _v_);

    public void setRolenameOctets(Octets _v_);

    public void setScore(int _v_);

}
