/*
 * Pays out a battle reward: each winning role that did not run away gets the award whose id comes
 * from the YaoWangMonster given at construction, tagged with ItemFromEnum.Activity_Real_Yaowang as
 * its source.
 */
package ares.logic.activity.yaowang;

import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.battle.BasicEndHandler;
import ares.logic.game.YaoWangMonster;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.CommonUtil;

import java.util.List;

/**
 * 真妖王奖励
 */
public class ZhenYaowangBattleHandler extends BasicEndHandler {
	
	private YaoWangMonster yaoWangMonster;
	
	public ZhenYaowangBattleHandler(YaoWangMonster yaoWangMonster){
		this.yaoWangMonster = yaoWangMonster;
	}

	@Override
	protected boolean handleAward() {
		// 真妖王奖励
		List<Long> fighters = super.getWinRolesHasNotRunaway();
		if(CommonUtil.isNotEmpty(fighters)){
			for(Long l : fighters){
				// Unboxing the Long means a null id in the list would throw NullPointerException
				// here.
				long fighterId = l;
				AwardManager.getInstance().distributeAllAward(
						AwardBean.newBuilder(fighterId, yaoWangMonster.getAwardid(), ItemFromEnum.Activity_Real_Yaowang)
						.builder());
			}
		}
		return true;
	}

}
