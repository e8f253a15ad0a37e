/*
 * Declares an xdb.Bean for one entry of PetMaxScoreRankList. It holds long roleid, uniquepetid and
 * petid, int petkey, petgrade, rank and colour, and two text fields, nickname and petname, all
 * with getters and setters.
 */
package xbean;

import com.goldhuman.Common.Octets;

public interface PetMaxScoreRankRecord extends xdb.Bean {

    PetMaxScoreRankRecord copy();

    PetMaxScoreRankRecord toPoolData();

    PetMaxScoreRankRecord toData();

    PetMaxScoreRankRecord toBean();

    PetMaxScoreRankRecord toDataIf();

    PetMaxScoreRankRecord toBeanIf();

    long getRoleid();

    int getPetkey();

    long getUniquepetid();

    long getPetid();

    String getNickname();

    /**
     * Both text fields can be read and written either as String or as Octets through paired
     * accessors.
     */
    Octets getNicknameOctets();

    String getPetname();

    Octets getPetnameOctets();

    int getPetgrade();

    int getRank();

    int getColour();

    void setRoleid( long _v_ );

    void setPetkey( int _v_ );

    void setUniquepetid( long _v_ );

    void setPetid( long _v_ );

    void setNickname( String _v_ );

    void setNicknameOctets( Octets _v_ );

    void setPetname( String _v_ );

    void setPetnameOctets( Octets _v_ );

    void setPetgrade( int _v_ );

    void setRank( int _v_ );

    void setColour( int _v_ );
}
