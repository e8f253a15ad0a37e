/*
 * Settles a camp-battle fight when it ends. Player fighters are split into host and guest role
 * sets, and each side gets win or loss scores and awards by the battle result. After that it
 * records a battle report, processes every role (activity credit, fight cap, participation count,
 * rank and event), re-checks the comeback buff and broadcasts the scores. The gold-team flags come
 * from the constructor; an opponent that is a gold team multiplies the winners' score. Any
 * exception in handleDeath is logged and swallowed, and it returns true either way.
 */
package ares.logic.activity.campbattle;

import ares.logic.EnumerManager;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.battle.BattleEndHandler;
import ares.logic.battle.BattleField;
import ares.logic.battle.battlereport.BattleReportManager;
import ares.logic.camp.CampRole;
import ares.logic.event.CampBattleEvent;
import ares.logic.event.Poster;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.team.PQuitTeamProc;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import xbean.Fighter;

import xtable.Properties;

public class CampBattleHandler extends BattleEndHandler
{
	boolean hostIsGoldTeam;
	boolean guestIsGoldTeam;
	
	private CampBattle campBattle;

	public CampBattleHandler(boolean hostIsGoldTeam, boolean guestIsGoldTeam)
	{
		this.hostIsGoldTeam = hostIsGoldTeam;
		this.guestIsGoldTeam = guestIsGoldTeam;

	}

	@Override
	protected boolean handleDeath()
	{
		try
		{
			// Writable camp-battle data kept in a field, because processWin, processLost and
			// processRolesByTeam all use it; it must be set before they run.
			campBattle = CampBattle.getCampBattle(false);
			Collection<Fighter> fighters = battleBean.getFighters().values();
			Set<Long> hostRoleIds = new HashSet<Long>();
			Set<Long> guestRoleIds = new HashSet<Long>();
			for (Fighter fighter : fighters)
			{
				// Only fighters of type 1 are counted as roles; all other fighter types are
				// skipped.
				if (fighter.getFightertype() == 1)
				{
					if (fighter.getIshost()) hostRoleIds.add(fighter.getUniqueid());
					else guestRoleIds.add(fighter.getUniqueid());
				}
			}

			// A result of 1 means the host wins and -1 means the guest wins. Any other result
			// gives both sides the loss score and no winner. The gold-team flags passed to
			// processLost are used only in its debug log.
			switch (battleBean.getBattleresult())
			{
			case -1:
				processWin(guestRoleIds, guestIsGoldTeam, hostIsGoldTeam);
				processLost(hostRoleIds, guestIsGoldTeam, hostIsGoldTeam);
				break;
			case 1:
				processWin(hostRoleIds, hostIsGoldTeam, guestIsGoldTeam);
				processLost(guestRoleIds, hostIsGoldTeam, guestIsGoldTeam);
				break;
			default:
				processLost(guestRoleIds, hostIsGoldTeam, guestIsGoldTeam);
				processLost(hostRoleIds, guestIsGoldTeam, hostIsGoldTeam);
				break;
			}
			//处理战报 处理总人数 处理脱队 处理进度
			this.processBattleReport(hostRoleIds, guestRoleIds);
			this.processRolesByTeam(hostRoleIds);
			this.processRolesByTeam(guestRoleIds);
			//检测buff
			campBattle.checkAndUpBuff();
			
			this.campBattle.broadCampBattleScoreInfo();
		} catch (Exception e)
		{
			CampBattleManager.logger.error("e :+" + e);
			e.printStackTrace();

		}
		return true;
	}

	//处理战报
	private void processBattleReport(Set<Long> hostRoleIds, Set<Long> guestRoleIds)
	{
		long winId;
		long lostId;
		// Any result other than 1 reports the guest team as the winner. Each side must be
		// non-empty, or next() throws. A role not in a team is reported under its own id.
		if (this.battleBean.getBattleresult() == BattleField.BATTLE_WIN)
		{
			winId = leaderIdOf(hostRoleIds.iterator().next());
			lostId = leaderIdOf(guestRoleIds.iterator().next());
		} else
		{
			winId = leaderIdOf(guestRoleIds.iterator().next());
			lostId = leaderIdOf(hostRoleIds.iterator().next());
		}
		String winName = Properties.selectRolename(winId);
		String lostName = Properties.selectRolename(lostId);
		Integer  winCamp = Properties.selectCamptype(winId);
		Integer lostCamp = Properties.selectCamptype(lostId);
		BattleReportManager.addBattleReport(209, 6067, winCamp, winName, lostCamp, lostName);
	}

	private static long leaderIdOf(long roleId)
	{
		Team team = TeamManager.getTeamByRoleId(roleId);
		return team != null ? team.getTeamLeaderId() : roleId;
	}

	//处理队伍内角色：活跃、场次上限脱队、人数统计、排行
	private void processRolesByTeam(Set<Long> roleIds)
	{
		//活跃
		for (Long roleId : roleIds)
		{
			// Activity credit is given before the camp check, so even a role that is then skipped
			// gets it.
			PlayActiveRole.getPlayActiveRole_False(roleId).addActive(209);	
			//阵营表
			CampRole role = CampRole.getCampRole(roleId, false);
			// A role with camp type 0 is removed from its team and skipped, so it is not counted,
			// ranked or sent the event.
			if (role.getCampType() == 0)
			{
				new PQuitTeamProc(roleId).call();
				continue;
			}
			// At the fight cap, a team leader is moved to the out map and any other member quits
			// the team. The whole side is told which role left, and that role is still counted and
			// ranked below.
			if (role.getBattleInfo().getCountTimes() >= CampBattleManager.getMaxFightNum())
			{
				//强制脱队
				Team team = TeamManager.getTeamByRoleId(roleId);
				if(team != null && team.getTeamLeaderId() == roleId) 
				{
					CampBattleManager.jumpMap(roleId, CampBattleManager.getOutMap());
				}else{
					new PQuitTeamProc(roleId).call();
				}	
				Message.sendMsgNotify(roleIds, 170157, 0, Message.getStringList(Properties.selectRolename(roleId)));
			}
			//统计参战角色
			campBattle.getRoles().recordRole(roleId, role.getCampType());
			//排序数据
			CommonUtil.executeProcedure(new PUpdateRankRole(roleId));
			
			//派发阵营战事件
			Poster.getPoster().dispatchEvent(new CampBattleEvent(roleId));

		}
		// Once battle time is over, the first role in this HashSet order is moved out. An empty
		// set makes next() throw, which handleDeath catches.
		if (!CampBattleManager.isBattleTime())
		{
			CampBattleManager.jumpMap(roleIds.iterator().next(), CampBattleManager.getOutMap());
		}
	}

	private void processWin(Set<Long> winRoles, boolean winIsGoldTeam, boolean lostIsGoldTeam)
	{
		int teamAddScore = 0;
		sendAward(winRoles, true);
		int camp = 0;
		//胜利积分 + 连胜加成，对手为金币队伍时按倍数计算
		int winScore = EnumerManager.getIntegerValue("ZHENYINGZHAN_SCORE_WIN");
		int streak = EnumerManager.getIntegerValue("ZHENYINGZHAN_BATTLE_STREAK");
		int multiple = EnumerManager.getIntegerValue("ZHENYINGZHAN_BATTLE_MULTIPLE");
		for (long roleId : winRoles)
		{
			CampRole role = CampRole.getCampRole(roleId, false);
			camp = role.getCampType();
			CampRole.CampBattleInfo battleInfo = role.getBattleInfo();
			// The streak count is read before onBattleEnd runs. Example: win 10, streak 2, comwin
			// 3 gives 16, doubled to 32 if the loser is a gold team and the multiple is 2.
			int comwinScore = streak * battleInfo.getComwin();
			int score = winScore + comwinScore;
			score = (lostIsGoldTeam ? score*multiple:score);
			teamAddScore += score;
			battleInfo.onBattleEnd(true, true, score);
			Message.sendMsgNotify(roleId, 170159, Message.getStringList(score));
		}
		// The camp comes from the last role in the loop. An empty set leaves camp 0 and a total of
		// 0, which addScore ignores.
		campBattle.addScore(camp, teamAddScore);
		if (CampBattleManager.logger.isDebugEnabled())
		{
			CampBattleManager.logger.debug("阵营战  战斗胜利  camp:" + camp + " roles:" + winRoles + " IsGoldTeam:" + winIsGoldTeam + " lostIsGoldTeam" + lostIsGoldTeam + " addscore:" + teamAddScore);
		}

	}

	private void processLost(Set<Long> lostRoles, boolean winIsGoldTeam, boolean lostIsGoldTeam)
	{
		//先处理奖励
		sendAward(lostRoles, false);
		
		// Losers get a flat score per role, with no streak bonus or gold-team multiplier.
		int score = EnumerManager.getIntegerValue("ZHENYINGZHAN_SCORE_FAIL");
		int teamAddScore = 0;
		int camp = 0;
		for (long roleId : lostRoles)
		{
			CampRole role = CampRole.getCampRole(roleId, false);
			camp = role.getCampType();
			CampRole.CampBattleInfo battleInfo = role.getBattleInfo();
			teamAddScore += score;
			battleInfo.onBattleEnd(false, true, score);
			Message.sendMsgNotify(roleId, 170160, Message.getStringList(score));
		}
		// A loss score of zero or less is ignored by addScore, so a camp's score never drops.
		campBattle.addScore(camp, teamAddScore);
		if (CampBattleManager.logger.isDebugEnabled())
		{
			CampBattleManager.logger.debug("阵营战  战斗失败 camp:" + camp + " roles:" + lostRoles + " IsGoldTeam:" + winIsGoldTeam + " lostIsGoldTeam" + lostIsGoldTeam + " addscore:" + teamAddScore);
		}
	}

	private void sendAward(Set<Long> roleIds, boolean isWin)
	{
		String id =  (isWin ? "ZHENYINGZHAN_AWARD_WIN":"ZHENYINGZHAN_AWARD_FAIL");
		int awardid  = EnumerManager.getIntegerValue(id);
		// An award id of zero or less turns off the award for that outcome.
		if(awardid <=0) return;
		for(long roleId : roleIds)
		{
			try
			{
				// Each role is handled on its own; one failed distribution is printed and the rest
				// still get their awards.
				AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, awardid, ItemFromEnum.CAMP_BATTLE).builder());
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	@Override
	protected boolean handleAward()
	{
		// Awards are already sent inside handleDeath, so this step has nothing left to do.
		return true;
	}
}
