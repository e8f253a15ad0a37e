/*
 * Battle-end handler for the JIA_YAO_WANG fight. Each winning role that did not run away gets the
 * monster's configured award, tagged ItemFromEnum.Activity_fake_Yaowang.
 */
package ares.logic.activity.yaowang;

import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.battle.BasicEndHandler;
import ares.logic.game.YaoWangMonster;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.CommonUtil;

import java.util.List;

public class JiaYaowangBattleHandler extends BasicEndHandler {

	/**
	 * Monster whose award id is handed out; it is set once in the constructor.
	 */
	private YaoWangMonster yaoWangMonster;

	public JiaYaowangBattleHandler(YaoWangMonster yaoWangMonster) {
		this.yaoWangMonster = yaoWangMonster;
	}

	@Override
	protected boolean handleAward() {
		List<Long> fighters = super.getWinRolesHasNotRunaway();
		if (CommonUtil.isNotEmpty(fighters)) {
			for (long fighterId : fighters) {
				AwardManager.getInstance().distributeAllAward(
						AwardBean.newBuilder(fighterId, yaoWangMonster.getAwardid(), ItemFromEnum.Activity_fake_Yaowang)
								.builder());
			}
		}
		// Returns true even when no role qualified for an award.
		return true;
	}

}
