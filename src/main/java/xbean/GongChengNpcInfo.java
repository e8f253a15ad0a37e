/*
 * Holds a long refreshtime, an int curractiveid and a Map from Long to Integer named npcinfos; the
 * map has getters but no setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface GongChengNpcInfo extends Bean {
    public GongChengNpcInfo copy();

    public GongChengNpcInfo toPoolData();

    public GongChengNpcInfo toData();

    public GongChengNpcInfo toBean();

    public GongChengNpcInfo toDataIf();

    public GongChengNpcInfo toBeanIf();

    public long getRefreshtime();

    public Map<Long, Integer> getNpcinfos();

    public Map<Long, Integer> getNpcinfosAsData();

    public int getCurractiveid();

    public void setRefreshtime(long _v_);

    public void setCurractiveid(int _v_);

}
