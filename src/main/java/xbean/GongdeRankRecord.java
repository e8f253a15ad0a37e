/*
 * Declares the record held by GongdeRankList and GongdeRankRecordMap: an int rank, a long roleid,
 * a rolename, and int gongde and school values.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface GongdeRankRecord extends Bean {
    public GongdeRankRecord copy();

    public GongdeRankRecord toPoolData();

    public GongdeRankRecord toData();

    public GongdeRankRecord toBean();

    public GongdeRankRecord toDataIf();

    public GongdeRankRecord toBeanIf();

    public int getRank();

    public long getRoleid();

    /**
     * rolename can be set either as a String or as raw Octets.
     */
    public String getRolename();

    public Octets getRolenameOctets();

    public int getGongde();

    public int getSchool();

    public void setRank(int _v_);

    public void setRoleid(long _v_);

    public void setRolename(String _v_);

    public void setRolenameOctets(Octets _v_);

    public void setGongde(int _v_);

    public void setSchool(int _v_);

}
