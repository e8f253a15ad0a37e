/*
 * Declares an xdb bean with one int field, friendlevel, and its getter and setter.
 */
package xbean;

import xdb.Bean;

public interface DeleteRoleInfo extends Bean {
    public DeleteRoleInfo copy();
    public DeleteRoleInfo toPoolData();
    public DeleteRoleInfo toData();
    public DeleteRoleInfo toBean();
    public DeleteRoleInfo toDataIf();
    public DeleteRoleInfo toBeanIf();

    public int getFriendlevel();

    public void setFriendlevel(int o);
}
