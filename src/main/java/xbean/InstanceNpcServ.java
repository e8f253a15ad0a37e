/*
 * Holds a long service id and an int act id, each with a getter and setter, plus copy and
 * conversions returning InstanceNpcServ.
 */
package xbean;

import xdb.Bean;

public interface InstanceNpcServ extends Bean {
    InstanceNpcServ copy();

    InstanceNpcServ toPoolData();

    InstanceNpcServ toData();

    InstanceNpcServ toBean();

    InstanceNpcServ toDataIf();

    InstanceNpcServ toBeanIf();

    public long getServiceid();

    public int getActid();

    public void setServiceid(long serviceid);

    public void setActid(int actid);

}
