/*
 * Declares a bean contract pairing a long role id with an int spvp score. It is the element type
 * of RoleAllWinNumList's records.
 */
package xbean;

import xdb.Bean;

public interface RoleAllWinNumBean extends Bean {

    public RoleAllWinNumBean copy();

    public RoleAllWinNumBean toPoolData();

    public RoleAllWinNumBean toData();

    public RoleAllWinNumBean toBean();

    public RoleAllWinNumBean toDataIf();

    public RoleAllWinNumBean toBeanIf();

    public long getRoleid(); // 角色id

    public int getSpvpscore(); // 角色当前积分

    public void setRoleid(long _v_); // 角色id

    public void setSpvpscore(int _v_); // 角色当前积分

}
