/*
 * Declares an xdb.Bean holding one map of ItemMap beans keyed by Integer, exposed only through a
 * getter and an AsData getter.
 */
package xbean;

public interface PickUpMap extends xdb.Bean {

    PickUpMap copy();

    PickUpMap toPoolData();

    PickUpMap toData();

    PickUpMap toBean();

    PickUpMap toDataIf();

    PickUpMap toBeanIf();

    java.util.Map<Integer, xbean.ItemMap> getPickupitemsmapAsData();

    java.util.Map<Integer, xbean.ItemMap> getPickupitemsmap();
}
