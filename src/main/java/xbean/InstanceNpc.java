/*
 * Pairs an int NPC base id with an int status, each through a getter and setter; copy and
 * conversions return InstanceNpc.
 */
package xbean;

import xdb.Bean;

public interface InstanceNpc extends Bean {
    InstanceNpc copy();

    InstanceNpc toPoolData();

    InstanceNpc toData();

    InstanceNpc toBean();

    InstanceNpc toDataIf();

    InstanceNpc toBeanIf();

    public int getNpcbaseid();

    public int getStatus();

    public void setNpcbaseid(int npcbaseid);

    public void setStatus(int status);

}
