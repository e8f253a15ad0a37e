/*
 * Grants the reward configured for one arena rank: an award package and a title. When the package
 * contains arena score, a mail reports the rank and that score. A rank without config returns
 * false, and a zero award or title id skips that part.
 */
package ares.logic.battle.arena;

import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.game.SArenaRankAwardConfig;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.title.Title;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

/**
 * 排名予以奖励
 * 
 */
public class PSendRankReward extends Procedure {
	private long roleId;
	private int rank;

	public PSendRankReward(long roleId, int rank) {
		this.roleId = roleId;
		this.rank = rank;
	}

	@Override
	protected boolean process() throws Exception {
		SArenaRankAwardConfig conf = ArenaManager.getArenaAwardConfByRank(rank);
		if (conf == null) {
			return false;
		}
		if (conf.getAwardid() != 0) {
			Map<Integer, AwardItem> result= AwardManager.getInstance().distributeAllAward(
					AwardBean.newBuilder(roleId, conf.getAwardid(), ItemFromEnum.Offline_PK_Rank_Award).builder()); 
			// The mail goes out only for a positive score, with the rank and the score as its
			// parameters under key 3.
			long arenaScore = AwardManager.getArenaScore(result);
			if (arenaScore > 0) {
				Map<Integer, List<String>>params=new HashMap<Integer, List<String>>();
				params.put(3, Message.getStringList(rank,arenaScore));// 邮件参数设置
				MailManager.getInstance().send(roleId,23,params);
			}

		}
		if (conf.getTitleid() != 0) {
			Title.addTitle(roleId, conf.getTitleid(), "", -1L, true);
		}
		return true;
	}

}
