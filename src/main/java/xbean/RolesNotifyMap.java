/*
 * Maps Long keys to RoleFutureNotifyMap values through one getter, with neither an AsData variant
 * nor a setter.
 */
package xbean;

public interface RolesNotifyMap extends xdb.Bean {
    public RolesNotifyMap copy();

    public RolesNotifyMap toPoolData();

    public RolesNotifyMap toData();

    public RolesNotifyMap toBean();

    public RolesNotifyMap toDataIf();

    public RolesNotifyMap toBeanIf();

    public java.util.Map<Long, RoleFutureNotifyMap> getRolesfuturemap();

}
