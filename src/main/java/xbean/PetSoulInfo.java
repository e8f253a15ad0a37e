/*
 * Declares an xdb.Bean holding PetElement beans, each with its own level, in an Integer-keyed map,
 * plus a separate List of Integer elementid. Neither collection has a setter.
 */
package xbean;

public interface PetSoulInfo extends xdb.Bean {

    PetSoulInfo copy();

    PetSoulInfo toPoolData();

    PetSoulInfo toData();

    PetSoulInfo toBean();

    PetSoulInfo toDataIf();

    PetSoulInfo toBeanIf();

    java.util.Map<Integer, xbean.PetElement> getPetelementsAsData();

    java.util.Map<Integer, xbean.PetElement> getPetelements();

    java.util.List<Integer> getElementidAsData();

    java.util.List<Integer> getElementid();
}
