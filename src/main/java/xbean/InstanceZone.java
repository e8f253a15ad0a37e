/*
 * Describes one instance zone: its id, owner, status, hard level and a long extid, plus role ids
 * and collections of InstanceSave, InstanceNpc, InstanceNpcServ, InstanceLoot and InstanceTimer
 * beans, and a long-to-int rolequestions map. Each scalar has a getter and a setter. Every
 * collection has only a plain getter and an AsData getter, so it is changed through the returned
 * object rather than replaced.
 */
package xbean;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface InstanceZone extends Bean {
    InstanceZone copy();

    InstanceZone toPoolData();

    InstanceZone toData();

    InstanceZone toBean();

    InstanceZone toDataIf();

    InstanceZone toBeanIf();

    /**
     * Named zonestatus values 0 to 3; setZonestatus accepts any int, so nothing here keeps the
     * field within them.
     */
    public static final int STATUS_INITING = 0;
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_CLOSING = 2;
    public static final int STATUS_CLOSED = 3;

    public int getInstzoneid();

    public long getOwnerid();

    public int getZonestatus();

    public int getHardlevel();

    public long getExtid();

    /**
     * roleids is a List, so nothing here stops one id from appearing twice, unlike the Long-keyed
     * rolequestions map.
     */
    public List<Long> getRoleids();

    public List<Long> getRoleidsAsData();

    public Map<Integer, InstanceSave> getSaves();

    public Map<Integer, InstanceSave> getSavesAsData();

    public Map<Integer, InstanceNpc> getNpcs();

    public Map<Integer, InstanceNpc> getNpcsAsData();

    public Map<Integer, InstanceNpcServ> getServices();

    public Map<Integer, InstanceNpcServ> getServicesAsData();

    public List<InstanceLoot> getLoots();

    public List<InstanceLoot> getLootsAsData();

    public Map<Integer, InstanceTimer> getTimers();

    public Map<Integer, InstanceTimer> getTimersAsData();

    public Map<Long, Integer> getRolequestions();

    public Map<Long, Integer> getRolequestionsAsData();

    public void setInstzoneid(int instzoneid);

    public void setOwnerid(long ownerid);

    public void setZonestatus(int zonestatus);

    public void setHardlevel(int hardlevel);

    public void setExtid(long extid);

}
