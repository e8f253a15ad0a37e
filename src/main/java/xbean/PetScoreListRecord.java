/*
 * Declares an xdb.Bean pairing a long time with a nested MarshalPetScoreRecord bean. time has a
 * setter; the nested bean only has its two getters.
 */
package xbean;

public interface PetScoreListRecord extends xdb.Bean {

    PetScoreListRecord copy();

    PetScoreListRecord toPoolData();

    PetScoreListRecord toData();

    PetScoreListRecord toBean();

    PetScoreListRecord toDataIf();

    PetScoreListRecord toBeanIf();

    long getTime();

    xbean.MarshalPetScoreRecord getMarshaldataAsData();

    xbean.MarshalPetScoreRecord getMarshaldata();

    void setTime( long _v_ );
}
