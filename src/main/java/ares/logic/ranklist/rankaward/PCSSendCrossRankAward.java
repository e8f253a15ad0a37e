/*
 * Handles an incoming cross-server award message by loading the award tier it names and paying it
 * through the cross flower ranking's personal-reward path. It logs and fails on an unknown award
 * id, and also on any tier whose ranking id is not 50 or 51.
 */
package ares.logic.ranklist.rankaward;

import ares.logic.cross.rank.CrossRankManager;
import ares.logic.game.Spaihangbangaward;
import ares.logic.main.ConfigManager;
import ares.logic.ranklist.proc.RankListManager;
import ares.logic.ranklist.rankaward.imp.CrossFlowerRankHanlder;

import cross.rsp.rank.CSSendCrossRankAward;

import xdb.Procedure;

/**
 * 跨服排行榜发奖
 */
public class PCSSendCrossRankAward extends Procedure {

	private CSSendCrossRankAward p;

	public PCSSendCrossRankAward(CSSendCrossRankAward p) {
		this.p = p;
	}

	@Override
	protected boolean process() throws Exception {
		CrossRankManager.logger.info("PCSSendCrossRankAward：跨服排行榜发奖收到跨服协议CSSendCrossRankAward roleId=" + p.uniqueid
				+ " rank=" + p.rank + " rankValue=" + p.rankvalue + " awardId=" + p.awardid);

		// 读取配置
		Spaihangbangaward awardConfig =
				ConfigManager.getInstance().getConf(Spaihangbangaward.class).get(p.awardid);
		if (awardConfig == null) {
			CrossRankManager.logger.error("PCSSendCrossRankAward：跨服排行榜发奖，表Spaihangbangaward找不到配置 id=" + p.awardid + " roleId=" + p.uniqueid);
			// An unknown award id is rejected before any reward or log entry is written.
			return false;
		}

		// 获取排行榜id
		int rankType = awardConfig.paihangbangid;

		// 看下宏定义是否替换
		if (RankListManager.getInstance().checkCondition(awardConfig)) {
			// When checkCondition accepts the tier, the bean is swapped for the one creatAwardBean
			// builds. rankType was read before this swap, so routing always uses the original
			// tier's ranking id.
			awardConfig = RankListManager.getInstance().creatAwardBean(awardConfig);
		}

		// 开始发奖
		switch (rankType) {
			case 50:
			case 51:
				// A full handler is built only to reach sendOtherAward; its process() is never
				// run, so no ranking is reset here.
				CrossFlowerRankHanlder handler = new CrossFlowerRankHanlder(rankType);
				handler.sendOtherAward(awardConfig, p.uniqueid, p.rank, p.rankvalue);
				break;
			default:
				CrossRankManager.logger
						.error("PCSSendCrossRankAward：跨服排行榜发奖，配置表Spaihangbangaward错误 id=" + p.awardid + " 排行榜id=" + rankType + " roleId=" + p.uniqueid);
				return false;
		}

		return true;
	}

}
