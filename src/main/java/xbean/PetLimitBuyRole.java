/*
 * Declares an xdb.Bean holding one java.util.Set of Integer named buyset, so each value appears at
 * most once. It has getters only.
 */
package xbean;

public interface PetLimitBuyRole extends xdb.Bean {

    PetLimitBuyRole copy();

    PetLimitBuyRole toPoolData();

    PetLimitBuyRole toData();

    PetLimitBuyRole toBean();

    PetLimitBuyRole toDataIf();

    PetLimitBuyRole toBeanIf();

    java.util.Set<Integer> getBuysetAsData();

    java.util.Set<Integer> getBuyset();
}
