/*
 * Declares a bean contract pairing a long time with one MarshalRoleLevelRecord value. The time is
 * settable, while the record is only read through two getters.
 */
package xbean;

import xdb.Bean;

public interface RoleLevelListRecord extends Bean {

    public RoleLevelListRecord copy();

    public RoleLevelListRecord toPoolData();

    public RoleLevelListRecord toData();

    public RoleLevelListRecord toBean();

    public RoleLevelListRecord toDataIf();

    public RoleLevelListRecord toBeanIf();

    public long getTime(); // 记录时间

    public void setTime(long _v_); // 记录时间

    public MarshalRoleLevelRecord getMarshaldata(); // 列表数据

    public MarshalRoleLevelRecord getMarshaldataAsData(); // 列表数据

}
