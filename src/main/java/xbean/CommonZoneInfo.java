/*
 * Tracks one map's daily task state: the NPCs and monsters placed there, the ids already spawned,
 * the current task id, its run state and how many extra monsters to spawn.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface CommonZoneInfo extends Bean {
    public CommonZoneInfo copy();

    @Override
    public CommonZoneInfo toPoolData();

    @Override
    public CommonZoneInfo toData();

    public CommonZoneInfo toBean();

    @Override
    public CommonZoneInfo toDataIf();

    public CommonZoneInfo toBeanIf();

    public List<CommonNpcInfo> getNpcs(); // NPC与怪物

    @SuppressWarnings("deprecation")
	public List<CommonNpcInfo> getNpcsAsData(); // NPC与怪物

    /**
     * As a List, an id added twice appears twice, so check contains before adding if each NPC is
     * to be listed once.
     */
    public List<Integer> getFreshnpcs(); // 已经刷新出来的NPC

    @SuppressWarnings("deprecation")
	public List<Integer> getFreshnpcsAsData(); // 已经刷新出来的NPC

    public int getCurrenttaskid(); // 当前日常任务ID

    public int getTakestate(); // 任务执行状态

    public int getAddmonster(); // 需要额外添加的刷怪的数量

    public void setCurrenttaskid(int _v_);

    public void setTakestate(int _v_);

    public void setAddmonster(int _v_);



}
