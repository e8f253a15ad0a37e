/*
 * Maps Integer keys to RolermActiveInfo values, read through getRolermactiveinfomap or its AsData
 * twin; the map itself has no setter.
 */
package xbean;

public interface RoleRefreshMonsterInfo extends xdb.Bean {
    public RoleRefreshMonsterInfo copy();

    public RoleRefreshMonsterInfo toPoolData();

    public RoleRefreshMonsterInfo toData();

    public RoleRefreshMonsterInfo toBean();

    public RoleRefreshMonsterInfo toDataIf();

    public RoleRefreshMonsterInfo toBeanIf();

    public java.util.Map<Integer, RolermActiveInfo> getRolermactiveinfomap();

    public java.util.Map<Integer, RolermActiveInfo> getRolermactiveinfomapAsData();

}
