/*
 * Declares a bean contract pairing an int current project id with a map from integer keys to
 * XColorProject values. Only the id has a setter, and the map is read through two getters.
 */
package xbean;

import xdb.Bean;

public interface RoleColorProject extends Bean {

    public RoleColorProject copy();

    public RoleColorProject toPoolData();

    public RoleColorProject toData();

    public RoleColorProject toBean();

    public RoleColorProject toDataIf();

    public RoleColorProject toBeanIf();

    public int getCurprojectid(); // 当前工程id

    public void setCurprojectid(int _v_); // 当前工程id

    public java.util.Map<Integer, XColorProject> getProjectinfo(); // 工程信息map<工程类型id,xColorProject属性>

    public java.util.Map<Integer, XColorProject> getProjectinfoAsData(); // 工程信息map<工程类型id,xColorProject属性>

}
