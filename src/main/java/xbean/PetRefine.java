/*
 * Declares an xdb.Bean with three collections: a List of Integer skillid, an Integer-to-Integer
 * changeapt map and an Integer-to-Float oldapt map. Each has a getter and an AsData getter, and
 * none has a setter.
 */
package xbean;

public interface PetRefine extends xdb.Bean {

    PetRefine copy();

    PetRefine toPoolData();

    PetRefine toData();

    PetRefine toBean();

    PetRefine toDataIf();

    PetRefine toBeanIf();

    java.util.List<Integer> getSkillidAsData();

    java.util.List<Integer> getSkillid();

    java.util.Map<Integer, Integer> getChangeaptAsData();

    java.util.Map<Integer, Integer> getChangeapt();

    java.util.Map<Integer, Float> getOldaptAsData();

    java.util.Map<Integer, Float> getOldapt();
}
