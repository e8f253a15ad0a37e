/*
 * Clears each watcher's link to a cross-server battle once the battle ends, then may grant watch
 * awards. The watcher set is locked first, and each watcher's battle mapping is removed and a zero
 * battle id is pushed out. Awards are only considered for a positive battle type with a
 * watch-battle config entry. A single rate check decides for the whole batch. After that, each
 * watcher is rewarded unless addAwardCount reports that a ShuShan PK watcher has hit the
 * configured limit.
 */
package ares.logic.cross.battle;

import ares.logic.GsClient;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.cross.activity.shushanpk.ShuShanPKManager;
import ares.logic.cross.activity.shushanpk.ShuShanPKRole;
import ares.logic.cross.activity.shushanpk.ShuShanPKTypeEnum;
import ares.logic.game.SWatchBattle;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.util.Misc;
import ares.maplogic.role.GSetRoleBattleInfo;

import java.util.Map;
import java.util.Set;

import xdb.Procedure;

import xtable.Locks;
import xtable.Watcherid2battleid;

/**
 * 跨服战斗结束
 *
 */
public class PCrossBattleEnd extends Procedure {
	
	/**
	 * Roles that were watching the battle; they are locked, cleared and then considered for the
	 * award.
	 */
	private Set<Long> crossWatchers;
	
	/**
	 * Key into the SWatchBattle config; zero or negative skips the award step entirely.
	 */
	private int battleType;

	public PCrossBattleEnd(Set<Long> crossWatchers,int battleType) {
		this.crossWatchers = crossWatchers;
		this.battleType = battleType;
    }

	@Override
	protected boolean process() throws Exception {
		lock(Locks.ROLELOCK, crossWatchers);
		
		for (long watcherId : crossWatchers) {
			Watcherid2battleid.remove(watcherId);
			
			// Sends a battle id of 0, which tells the role's info that it is no longer watching;
			// pSendWhileCommit ties the send to the procedure's commit.
			GsClient.pSendWhileCommit(new GSetRoleBattleInfo(watcherId, 0));
		}
		
		if(battleType <= 0)
			return true;
		
		Map<Integer,SWatchBattle> watchConfigs = ConfigManager.getInstance().getConf(SWatchBattle.class);
		if (null == watchConfigs)
			return true;
		
		SWatchBattle watchConfig = watchConfigs.get(battleType);
        if (null == watchConfig)
        	return true;
        
        // The rate is checked once, not per watcher, so either every eligible watcher is
        // considered or none is.
        boolean canGain = Misc.checkRate(watchConfig.getTotalRate(), watchConfig.getGainrate());
        if (!canGain)
        	return true;
        
		for (long watcherId : crossWatchers) {
        	// Watchers over their limit are skipped, but the loop goes on for the rest.
        	if (!addAwardCount(battleType, watcherId, watchConfig))
        		continue;
        	
			AwardManager.getInstance().distributeAllAward(
					AwardBean.newBuilder(watcherId, watchConfig.MatchVictory, ItemFromEnum.CrossPpv_Watch_Battle_Award).builder());
		}
		
		return true;
	}

	/**
	 * Returns whether this watcher may still be rewarded, and counts the award when it may. For
	 * ShuShan PK battles, with Gainlimit 3: a stored count of 2 becomes 3 and returns true; a
	 * stored count of 3 returns false. Every other battle type has no cap here.
	 */
	private boolean addAwardCount(int battleType, long watcherId, SWatchBattle watchConfig) {
		if (ShuShanPKManager.isShuShanPKBattle(battleType)) {
			ShuShanPKTypeEnum pkTypeEnum = ShuShanPKManager.getTypeEnumByBattleType(battleType);
			ShuShanPKRole shuShanPKRole = ShuShanPKRole.getShuShanPKRole(watcherId, pkTypeEnum, false);
			if (shuShanPKRole.getWatchAwardNum() >= watchConfig.Gainlimit)
        		return false;
			
			shuShanPKRole.setWatchAwardNum(shuShanPKRole.getWatchAwardNum() + 1);
			return true;
		}
		
		return true;
	}

}
