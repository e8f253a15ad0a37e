/*
 * Holds a Set of Long chargeroleids, which keeps each id at most once, a long cleardatatime, and
 * an int rolenums kept as a separate field.
 */
package xbean;

import java.util.Set;

import xdb.Bean;

public interface GroupBuyRoleInfo extends Bean {
    public GroupBuyRoleInfo copy();

    public GroupBuyRoleInfo toPoolData();

    public GroupBuyRoleInfo toData();

    public GroupBuyRoleInfo toBean();

    public GroupBuyRoleInfo toDataIf();

    public GroupBuyRoleInfo toBeanIf();

    public Set<Long> getChargeroleids();

    public Set<Long> getChargeroleidsAsData();

    public long getCleardatatime();

    public int getRolenums();

    public void setCleardatatime(long _v_);

    public void setRolenums(int _v_);

}
