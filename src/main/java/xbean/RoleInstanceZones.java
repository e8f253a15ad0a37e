/*
 * Declares a bean contract holding a long single zone key, a map from integer keys to
 * RoleInstanceZone, and a map from String keys to OneTypeZoneCompleteInfo. Only the key has a
 * setter.
 */
package xbean;

import xdb.Bean;

public interface RoleInstanceZones extends Bean {

    public RoleInstanceZones copy();

    public RoleInstanceZones toPoolData();

    public RoleInstanceZones toData();

    public RoleInstanceZones toBean();

    public RoleInstanceZones toDataIf();

    public RoleInstanceZones toBeanIf();

    public long getSinglezonekey();

    public void setSinglezonekey(long _v_);

    public java.util.Map<Integer, RoleInstanceZone> getZones(); // key:ZONETYPE value:对于信息

    public java.util.Map<Integer, RoleInstanceZone> getZonesAsData(); // key:ZONETYPE value:对于信息

    public java.util.Map<String, OneTypeZoneCompleteInfo> getCompletezoneinfos(); // KEY:ZONETYPE+instzoneid

    public java.util.Map<String, OneTypeZoneCompleteInfo> getCompletezoneinfosAsData(); // KEY:ZONETYPE+instzoneid

}
