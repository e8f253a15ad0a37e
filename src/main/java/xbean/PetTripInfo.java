/*
 * Declares an xdb.Bean holding a single Integer-to-Integer map, pettrip, reachable only through
 * its getter and AsData getter.
 */
package xbean;

public interface PetTripInfo extends xdb.Bean {

    PetTripInfo copy();

    PetTripInfo toPoolData();

    PetTripInfo toData();

    PetTripInfo toBean();

    PetTripInfo toDataIf();

    PetTripInfo toBeanIf();

    java.util.Map<Integer, Integer> getPettripAsData();

    java.util.Map<Integer, Integer> getPettrip();
}
