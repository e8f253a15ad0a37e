/*
 * Declares an xdb.Bean with int rank, school and popularnum, a long roleid, and a rolename
 * readable and writable as a String or as Octets. It is the element type of both PopularRankList
 * and PopularRankRecordMap.
 */
package xbean;

import com.goldhuman.Common.Octets;

public interface PopularRankRecord extends xdb.Bean {

    PopularRankRecord copy();

    PopularRankRecord toPoolData();

    PopularRankRecord toData();

    PopularRankRecord toBean();

    PopularRankRecord toDataIf();

    PopularRankRecord toBeanIf();

    int getRank();

    long getRoleid();

    String getRolename();

    Octets getRolenameOctets();

    int getSchool();

    int getPopularnum();

    void setRank( int _v_ );

    void setRoleid( long _v_ );

    void setRolename( String _v_ );

    void setRolenameOctets( Octets _v_ );

    void setSchool( int _v_ );

    void setPopularnum( int _v_ );
}
