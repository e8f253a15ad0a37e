/*
 * Gives every watcher of a finished battle the watch-battle award from the SWatchBattle config.
 * The victory award is chosen when the result is 1, and the failure award otherwise. The
 * constructor copies the ids into its own set, so later changes to the caller's set do not change
 * who is paid.
 */
package ares.logic.battle;

import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.game.SWatchBattle;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import xdb.Procedure;

public class PDistributeWatchBattleAward extends Procedure {
	private int battleType;
	private int battleConfId;
	private int battleResult;
	private Set<Long> watcherIds;

	public PDistributeWatchBattleAward(int battleType, int battleConfId, int battleResult, Set<Long> watcherIds) {
		this.battleType = battleType;
		this.battleConfId = battleConfId;
		this.battleResult = battleResult;
		this.watcherIds = new HashSet<>();
		if (CommonUtil.isNotEmpty(watcherIds)) {
			this.watcherIds.addAll(watcherIds);
		}
	}

	@Override
	protected boolean process() throws Exception {
		Map<Integer, SWatchBattle> watchConfigs = ConfigManager.getInstance().getConf(SWatchBattle.class);
		if (null == watchConfigs) {
			BattleField.logger.error("PDistributeWatchBattleAward FAILED, SWatchBattle configs NULL");
			return false;
		}

		// 根据战斗配置id获取观战奖励，取不到时用战斗类型代替
		SWatchBattle watchConfig = watchConfigs.get(battleConfId);
		// Example: config id 1001 has no entry and battle type 3 is positive, so entry 3 is used.
		// With type 0 there is no fallback, and process returns false.
		if (battleType > 0 && null == watchConfig) {
			watchConfig = watchConfigs.get(battleType);
		}
		if (null == watchConfig) {
			return false;
		}

		// Any result other than 1, such as 0 or 2, gets the failure award.
		int awardId = watchConfig.MatchFail;
		if (1 == battleResult) {
			awardId = watchConfig.MatchVictory;
		}
		// An empty watcher set pays nobody but still returns true.
		for (long watcherId : watcherIds) {
			AwardManager.getInstance().distributeAllAward(
					AwardBean.newBuilder(watcherId, awardId, ItemFromEnum.Watch_Battle_Award).builder());
		}

		return true;
	}

}
