/*
 * Declares a bean contract pairing an int num with a long last-set time, both settable. It is the
 * value type of RoleGongChengInfo's map.
 */
package xbean;

import xdb.Bean;

public interface RoleGongchengNum extends Bean {

    public RoleGongchengNum copy();

    public RoleGongchengNum toPoolData();

    public RoleGongchengNum toData();

    public RoleGongchengNum toBean();

    public RoleGongchengNum toDataIf();

    public RoleGongchengNum toBeanIf();

    public int getNum(); // 最新进展

    public long getLastsettime(); // 时间戳

    public void setNum(int _v_); // 最新进展

    public void setLastsettime(long _v_); // 时间戳

}
