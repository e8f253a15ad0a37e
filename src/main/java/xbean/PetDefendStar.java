/*
 * Declares an xdb.Bean that pairs an int itemid with a nested DefendStarInfo bean. Only itemid has
 * a setter; the nested bean has just its two getters.
 */
package xbean;

public interface PetDefendStar extends xdb.Bean {

    PetDefendStar copy();

    PetDefendStar toPoolData();

    PetDefendStar toData();

    PetDefendStar toBean();

    PetDefendStar toDataIf();

    PetDefendStar toBeanIf();

    int getItemid();

    xbean.DefendStarInfo getDefendstarsAsData();

    xbean.DefendStarInfo getDefendstars();

    void setItemid( int _v_ );
}
