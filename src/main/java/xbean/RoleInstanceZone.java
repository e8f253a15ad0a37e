/*
 * Declares a bean contract for one instance zone. It holds an int zone id, a refresh time and
 * count, a hard level and a completion value, plus a map from integer keys to RoleSaveInfo.
 */
package xbean;

import xdb.Bean;

public interface RoleInstanceZone extends Bean {

    public RoleInstanceZone copy();

    public RoleInstanceZone toPoolData();

    public RoleInstanceZone toData();

    public RoleInstanceZone toBean();

    public RoleInstanceZone toDataIf();

    public RoleInstanceZone toBeanIf();

    public int getInstzoneid(); // 区域ID

    public void setInstzoneid(int _v_); // 区域ID

    public long getRefreshtime(); // 刷新的时间

    public void setRefreshtime(long _v_); // 刷新的时间

    public int getRefreshcount(); // 刷新的次数

    public void setRefreshcount(int _v_); // 刷新的次数

    /**
     * The map is the only member without a setter, and it is read through a getter and an AsData
     * getter.
     */
    public java.util.Map<Integer, RoleSaveInfo> getSaveinfos(); // 存储信息key：battleposition，value:id

    public java.util.Map<Integer, RoleSaveInfo> getSaveinfosAsData(); // 存储信息key：battleposition，value:id

    public int getHardlevel();

    public void setHardlevel(int _v_);

    public int getHascomplete();

    public void setHascomplete(int _v_);

}
