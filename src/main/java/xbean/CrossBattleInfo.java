/*
 * Holds a role's cross-server battle state: whether it takes part, the battle server and battle
 * ids, the host and guest sides with their member sets, two scheduled tasks and a handler.
 */
package xbean;

import ares.logic.cross.battle.CrossCommonBattleHandler;

import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import xdb.Bean;

public interface CrossBattleInfo extends Bean {
    /**
     * TOBATTLE_NO and TOBATTLE_OK are the two named values for onlinetobattle, but
     * setOnlinetobattle takes any int.
     */
    public static final int TOBATTLE_NO = 0; // 不可以
    public static final int TOBATTLE_OK = 1; // 可以

    public CrossBattleInfo copy();

    @Override
    public CrossBattleInfo toPoolData();

    @Override
    public CrossBattleInfo toData();

    public CrossBattleInfo toBean();

    @Override
    public CrossBattleInfo toDataIf();

    public CrossBattleInfo toBeanIf();

    public int getOnlinetobattle(); // 是否参战[CrossBattleInfo.TOBATTLE_NO]

    public int getBattleserverid(); // 战场服id

    public long getSysbattleid(); // 所在的战场id

    public long getBattleid(); // 本次争霸的唯一id

    public long getHostroleid(); // 发起方id

    /**
     * Host and guest members are sets of role ids, so a role cannot be listed twice on one side,
     * but nothing here stops it from appearing on both sides.
     */
    public Set<Long> getHostmembers(); // 发起方成员

    @SuppressWarnings("deprecation")
	public Set<Long> getHostmembersAsData(); // 发起方成员

    public long getGuestroleid(); // 应邀方id

    public Set<Long> getGuestmembers(); // 应邀方成员

    @SuppressWarnings("deprecation")
	public Set<Long> getGuestmembersAsData(); // 应邀方成员

    /**
     * future and enterworldfuture are separate ScheduledFuture slots, so the timer for entering
     * the scene is kept apart from the general one.
     */
    public ScheduledFuture<?> getFuture(); // 定时任务

    public CrossCommonBattleHandler getHandler(); // 跨服战争监管类

    public ScheduledFuture<?> getEnterworldfuture(); // 进入场景的定时任务

    public void setOnlinetobattle(int _v_);

    public void setBattleserverid(int _v_);

    public void setSysbattleid(long _v_);

    public void setBattleid(long _v_);

    public void setHostroleid(long _v_);

    public void setGuestroleid(long _v_);

    public void setFuture(ScheduledFuture<?> _v_);

    public void setHandler(CrossCommonBattleHandler _v_);

    public void setEnterworldfuture(ScheduledFuture<?> _v_);



}
