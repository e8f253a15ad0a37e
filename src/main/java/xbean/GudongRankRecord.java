/*
 * Declares the record held by GudongRankList and GudongRankRecordMap: an int rank, a long roleid,
 * a rolename, and int zhenpin and xishizhenpin values.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface GudongRankRecord extends Bean {
    public GudongRankRecord copy();

    public GudongRankRecord toPoolData();

    public GudongRankRecord toData();

    public GudongRankRecord toBean();

    public GudongRankRecord toDataIf();

    public GudongRankRecord toBeanIf();

    public int getRank();

    public long getRoleid();

    /**
     * rolename can be set either as a String or as raw Octets.
     */
    public String getRolename();

    public Octets getRolenameOctets();

    public int getZhenpin();

    public int getXishizhenpin();

    public void setRank(int _v_);

    public void setRoleid(long _v_);

    public void setRolename(String _v_);

    public void setRolenameOctets(Octets _v_);

    public void setZhenpin(int _v_);

    public void setXishizhenpin(int _v_);

}
