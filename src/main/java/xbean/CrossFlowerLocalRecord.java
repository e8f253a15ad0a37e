/*
 * Declares a persistable xdb bean that holds one int count, a map from Long to Integer and a list
 * of GuardFlowerRecord entries.
 */
package xbean;

import xdb.Bean;

public interface CrossFlowerLocalRecord extends Bean {
    public CrossFlowerLocalRecord copy();
    public CrossFlowerLocalRecord toPoolData();
    public CrossFlowerLocalRecord toData();
    public CrossFlowerLocalRecord toBean();
    public CrossFlowerLocalRecord toDataIf();
    public CrossFlowerLocalRecord toBeanIf();

    public int getNum();
    /**
     * The map and the list have getters only, so they cannot be replaced through this interface;
     * setNum is the only setter.
     */
    public java.util.Map<Long,Integer> getGuardnum();
    public java.util.Map<Long,Integer> getGuardnumAsData();
    public java.util.List<GuardFlowerRecord> getGuardrank();
    public java.util.List<GuardFlowerRecord> getGuardrankAsData();

    public void setNum(int n);
}
