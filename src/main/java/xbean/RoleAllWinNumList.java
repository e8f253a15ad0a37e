/*
 * Declares a bean contract holding a long create time and an ordered list of RoleAllWinNumBean
 * records. Only the time has a setter.
 */
package xbean;

import xdb.Bean;

public interface RoleAllWinNumList extends Bean {

    public RoleAllWinNumList copy();

    public RoleAllWinNumList toPoolData();

    public RoleAllWinNumList toData();

    public RoleAllWinNumList toBean();

    public RoleAllWinNumList toDataIf();

    public RoleAllWinNumList toBeanIf();

    public long getCreatetime(); // 创建时间

    public void setCreatetime(long _v_); // 创建时间

    public java.util.List<RoleAllWinNumBean> getRecords(); // 列表

    public java.util.List<RoleAllWinNumBean> getRecordsAsData(); // 列表

}
