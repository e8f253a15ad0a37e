/*
 * Settles a Fairy Dream stage battle. On a win it records the stage for each winner who had not
 * cleared it, grants drops or activity merit, and sends every remaining fighter an SBattleResult.
 * When the battle has a reply id, that id goes to ProcessReply. Losses send result 0 to losers who
 * stayed and draws send it to the host roles, each passing the reply id with null role sets.
 * Results are 0 for a loss or draw, 1 for a win, and 2 for a leader whose clear opens the next
 * chapter.
 */
package ares.logic.activity.fairydream;

import ares.logic.PropRole;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.battle.BasicEndHandler;
import ares.logic.battle.BattleField;
import ares.logic.game.SXianMengChapter;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import xbean.AwardLimitByDayType;

public class FairyDreamBattleHandler extends BasicEndHandler {
	public static final Logger logger = Logger.getLogger(FairyDreamBattleHandler.class);
	private int awardid;
	private int chapterid;
	private int stageid;

	public FairyDreamBattleHandler(int awardid, int chapterid, int stageid) {
		this.awardid = awardid;
		this.chapterid = chapterid;
		this.stageid = stageid;
	}

	/**
	 * Needs at least one winner who stayed, and a team for the first of them. Both passes load
	 * role data in write mode, which creates a record for any role that has none.
	 */
	@Override
	protected boolean handleAward() {
		boolean isAccord = false;// 是否有人需要过剧情
		List<Long> fighters = super.getWinRolesHasNotRunaway();
		Team team = TeamManager.selectTeamByRoleId(fighters.get(0));
		long leaderid = team.getTeamLeaderId();
		Set<Long>  accordroles=new HashSet<Long>();//还没通关 需要过剧情的人
		for (long roleid : fighters) {
			FairyDreamRole dreamRole = FairyDreamRole.getInstance(roleid, false);
			if (!dreamRole.isStageDone(chapterid, stageid)) {// 没通关
				isAccord=true;
				accordroles.add(roleid);
			}
		}
		long replyid = getBattle().getReplyid();
		if (replyid > 0) {
			CommonUtil.executeProcedure(new ProcessReply(replyid, stageid, accordroles, team.getNormalMemberIds()) );
		}
		// When every fighter had already cleared the stage, each simply gets result 1, and nothing
		// is recorded or awarded here.
		if (!isAccord) {//没人需要过剧情 统一发结果
			for (long roleid : fighters) {
				send(roleid, 1);
			}
			return true;
		}
		
		// 下面是原来需要过剧情的人
		for (long roleid : fighters) {
			int result = 1;
			FairyDreamRole dreamRole = FairyDreamRole.getInstance(roleid, false);// 写
			if (!dreamRole.isStageDone(chapterid, stageid)) {// 没通关
				if (roleid == leaderid) {
					// This test must run before finishStage, because isLastStageInChapter is only
					// true while the stage is still missing. For example, it holds when four of
					// five configured stages are recorded and this stage is not among them.
					if (dreamRole.isLastStageInChapter(chapterid, stageid) && dreamRole.canOpenNextChapter()) {// 队伍可以进下一章节
						result = 2;// 队长通关
					}
				}
				dreamRole.finishStage(chapterid, stageid);// 加入已通关
				SXianMengChapter sChapter = ConfigManager.getInstance().getConf(SXianMengChapter.class).get(chapterid);
				if (dreamRole.getStageList(chapterid).size() == sChapter.StageList.size()) {// 通关章节
					dreamRole.fininshChapter(chapterid);
				}
				// 加掉落
				AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleid, awardid, ItemFromEnum.Activity_Fairy_Dream).builder());
			} else {
				// 加活动功德
				int numAdd = ActivityOpenLimitUtil.getGongdePerTime(215);
				PropRole pRole = PropRole.getPropRole(roleid, false);
				pRole.addActivityGongde(215, AwardLimitByDayType.FAIRY_DREAM_GONGDE, numAdd, 160985, 161362);
			}

			send(roleid, result);
		}
		return true;
	}

	/**
	 * 战斗失败
	 */
	@Override
	protected boolean handleBattleFailed() {
		for (long roleid : super.getFailRolesHasNotRunaway()) {//败者
			send(roleid, 0);
		}
		long replyid = getBattle().getReplyid();
		if(replyid>0){
			CommonUtil.executeProcedure(new ProcessReply(replyid, stageid,null,null));
		}
		return true;
	}

	/**
	 * 平局
	 */
	@Override
	protected boolean handleDrawBattle() {
		for (long roleid : BattleField.getHostRoleIds(battleBean)) {
			send(roleid, 0);
		}
		long replyid = getBattle().getReplyid();
		if(replyid>0){
			CommonUtil.executeProcedure(new ProcessReply(replyid, stageid,null,null));
		}
		return true;
	}

	private void send(long roleid, int result) {
		SBattleResult send = new SBattleResult();
		send.result = result;
		send.chapterid = chapterid;
		send.stageid = stageid;
		CommonUtil.sendProtocol(roleid, send);
	}
}
