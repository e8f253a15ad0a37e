/*
 * One chest entry: an int chest config id, an int status and a long role id, each read and written
 * through its own getter and setter.
 */
package xbean;

import xdb.Bean;

public interface InstanceChest extends Bean {
    InstanceChest copy();

    InstanceChest toPoolData();

    InstanceChest toData();

    InstanceChest toBean();

    InstanceChest toDataIf();

    InstanceChest toBeanIf();

    public int getChestcfgid();

    public int getStatus();

    public long getRoleid();

    public void setChestcfgid(int chestcfgid);

    public void setStatus(int status);

    public void setRoleid(long roleid);

}
