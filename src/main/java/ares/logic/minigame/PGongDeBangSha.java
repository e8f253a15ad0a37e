/*
 * Builds and sends the role a merit summary: today's merit for each activity that has a same-day
 * merit limit, plus the role's total.
 */
package ares.logic.minigame;

import ares.logic.Properties2Role;
import ares.logic.activity.AwardLimitByDay;
import ares.logic.game.SLvLimitConfig;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import java.util.Map;

import xdb.Procedure;

/** 功德斩杀怪返回给客户端的信息 */
public class PGongDeBangSha extends Procedure {

	/** 角色id */
	private long roleId;

	public PGongDeBangSha(long roleId) {
		this.roleId= roleId;
	}

	@Override
	protected boolean process() throws Exception {
		SGongDeBangSha sGongDeBangSha = new SGongDeBangSha();
		Map<Integer, SLvLimitConfig> rawConfs = ConfigManager.getInstance().getConf(SLvLimitConfig.class);
		AwardLimitByDay awardLimitByDay = AwardLimitByDay.getAwardLimitByDay(roleId, true);

		for (SLvLimitConfig lim : rawConfs.values()) {
			// 有功德值奖励才返回
			if (lim.getSamedayMeritsLimit() > 0) {
				int activityId = lim.getId();
				int meritsValue = awardLimitByDay.getTodayGongdeByActId(activityId);
				sGongDeBangSha.activityid2gongde.put(activityId, meritsValue);
			}
		}
		// The total is the role's rongyu value.
		sGongDeBangSha.totalgongde = Properties2Role.getPropRole(roleId, true).getRongyuValue();

		CommonUtil.sendProtocol(roleId, sGongDeBangSha);

		return true;
	}
}
