/*
 * Declares an xdb.Bean holding a single int level, with its getter and setter.
 */
package xbean;

public interface PetElement extends xdb.Bean {

    PetElement copy();

    PetElement toPoolData();

    PetElement toData();

    PetElement toBean();

    PetElement toDataIf();

    PetElement toBeanIf();

    int getLevel();

    void setLevel( int _v_ );
}
