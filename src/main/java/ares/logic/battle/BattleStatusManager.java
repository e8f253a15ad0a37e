/*
 * Wraps one role's BattleStatusInfo record from the Battlestatus table. getBattleStatusManager
 * reads the record with select in read-only mode or with get for writing. When the record is
 * missing, read-only mode gets a detached data object and write mode inserts a fresh record.
 * changeBattleStatus sets the status to the configured event of a battle id and stamps the current
 * time. getFriendStatus reports that status until it expires, and getFriendStatusInfo packs it
 * with the role's online flag, level and name.
 */
package ares.logic.battle;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.friends.FriendStatusInfo;
import ares.logic.main.ConfigManager;
import ares.logic.util.Conv;

import java.util.Map;

import xbean.BattleStatusInfo;
import xbean.Pod;

import xtable.Battlestatus;
import xtable.Properties;

public class BattleStatusManager {
	static Logger logger = Logger.getLogger(BattleStatusManager.class);
	private long roleId;
	private final BattleStatusInfo battleStatusInfo;
	public static final int OUT_LINE = 999;//离线状态
	public static final int FISH_EVENT_ID = 32;//上钩事件ID
	private BattleStatusManager(long roleId, BattleStatusInfo battleStatusInfo) {
		this.battleStatusInfo = battleStatusInfo;
		this.roleId = roleId;
	}

	public static BattleStatusManager getBattleStatusManager(long roleId,
			boolean readOnly) {
		BattleStatusInfo battleStatusInfo;
		if (readOnly) {
			battleStatusInfo = Battlestatus.select(roleId);
		} else {
			battleStatusInfo = Battlestatus.get(roleId);
		}
		if (null == battleStatusInfo) {
			if (readOnly) {
				battleStatusInfo = Pod.newBattleStatusInfoData();
			} else {
				battleStatusInfo = Pod.newBattleStatusInfo();
				Battlestatus.insert(roleId, battleStatusInfo);
			}
		}
		return new BattleStatusManager(roleId, battleStatusInfo);
	}

	public boolean changeBattleStatus(int battleId) {
		Map<Integer, SBattleInfo> cfgBase = ConfigManager.getInstance().getConf(
				SBattleInfo.class);
		SBattleInfo battleInfo = cfgBase.get(battleId);
		// An unknown battle id returns false and leaves the stored status and time unchanged.
		if (battleInfo == null) {
			return false;
		}
		int battleStatus = battleInfo.getEvent();
		battleStatusInfo.setBattlestatus(battleStatus);
		battleStatusInfo.setLastfrushbattletime(WorldTime.getInstance()
				.getTimeInMillis());
		return true;
	}

	public FriendStatusInfo getFriendStatusInfo(int friendlevel) {
		FriendStatusInfo friendStatusInfo = getFriendStatusInfo();
		// Builds a fresh info object and then overwrites its friendlevel with the caller's value.
		friendStatusInfo.friendlevel = friendlevel;
		return friendStatusInfo;
	}

	public FriendStatusInfo getFriendStatusInfo() {
		boolean onlineFlag = StateCommon.legalOnlineState(roleId);
		// The online state is sent as a byte: 1 when online, 0 otherwise.
		int flag = onlineFlag ? 1 : 0;
		FriendStatusInfo friendStatusInfo = new FriendStatusInfo();
		friendStatusInfo.roleid = roleId;
		friendStatusInfo.roleonlinestatus = Conv.toByte(flag);
		friendStatusInfo.rolelevel = Properties.selectLevel(roleId);
		friendStatusInfo.rolename = Properties.selectRolename(roleId);
		friendStatusInfo.rolestatus = getFriendStatus();
		return friendStatusInfo;
	}

	/**
	 * 获取好友状态
	 * @return
	 */
	public int getFriendStatus()
	{
		int battleStatus = battleStatusInfo.getBattlestatus();
		long lastFreshBattleTime = battleStatusInfo.getLastfrushbattletime();
		long subTime = WorldTime.getInstance().getTimeInMillis() - lastFreshBattleTime;
		// FRIEND_EVENT_TIME is in minutes and is scaled to milliseconds as a long. For example, a
		// value of 5 gives 300000 ms, so a status set more than five minutes ago reads as 0.
		if(subTime >= EnumerManager.getIntegerValue("FRIEND_EVENT_TIME") * 60000L)
		{
			//表示该状态闲置
			battleStatus = 0;
		}
		return battleStatus;
	}
}
