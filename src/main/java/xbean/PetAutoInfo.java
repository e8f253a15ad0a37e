/*
 * Declares an xdb.Bean with a short petoptype and an int petopid, each read and written through
 * its own getter and setter.
 */
package xbean;

public interface PetAutoInfo extends xdb.Bean {

    PetAutoInfo copy();

    PetAutoInfo toPoolData();

    PetAutoInfo toData();

    PetAutoInfo toBean();

    PetAutoInfo toDataIf();

    PetAutoInfo toBeanIf();

    short getPetoptype();

    int getPetopid();

    void setPetoptype( short _v_ );

    void setPetopid( int _v_ );
}
