/*
 * Battle-end handler for a random battle, built with the award id it grants. On a win it walks the
 * winners who did not run away. Members for whom checkLeftNum holds get the award id set as
 * pending and are collected; the rest take the award at once. The collected roles then receive one
 * SRandomBattleResult after commit, carrying the award id, the leader's total roll count and the
 * difficulty configured for the leader's battle.
 */
package ares.logic.activity.randombattle;

import ares.logic.battle.BasicEndHandler;
import ares.logic.battle.BattleField;
import ares.logic.game.SRandomDialBattle;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

import xdb.Procedure;

/**
 * 随机数战斗结束回调
 * 
 */
public class RandomBattleHandler extends BasicEndHandler {

	public static final Logger logger = Logger.getLogger(RandomBattleHandler.class);
	
	/**
	 * Stored once per battle and copied to each qualifying winner as their pending award.
	 */
	private int awardid;

	public RandomBattleHandler(int awardid) {
		this.awardid = awardid;
	}

	@Override
	public boolean handleDeath() {
		// 战斗成功
		if (battleBean.getBattleresult() == BattleField.BATTLE_WIN) {
			// Any non-win result skips everything below and still returns true.
			List<Long> fighters = super.getWinRolesHasNotRunaway();
			List<Long> sendRoles = new LinkedList<Long>();
			for (long memberid : fighters) {
				RandomBattleRole memberRole = RandomBattleRole.getRandomBattleRole(memberid, false);
				if (memberRole.checkLeftNum()) {
					setAwardid(memberRole);
					sendRoles.add(memberid);
				} else {
					memberRole.gainAward();
				}
			}
			// If every winner took the award directly, no result message is sent.
			if (sendRoles.size() <= 0)
				return true;

			SRandomBattleResult send = new SRandomBattleResult();
			send.awardid = awardid;
			long leaderid = getTeamLeaderId(fighters);
			RandomBattleRole randomRole = RandomBattleRole.getRandomBattleRole(leaderid, false);
			send.rollnum = randomRole.getTotalRollNum();
			SRandomDialBattle conf = RandomBattleManager.getConfByBattleid(randomRole.getBattleid());
			// A missing config is logged, and the message still goes out with difficulty left
			// unset.
			if (null == conf) {
				RandomBattleManager.logger.error("随机战斗配置表为空,battleid=" + randomRole.getBattleid() + ",队伍所有roleid=" + fighters.toString()
						+ ",awarid=" + awardid);
			} else {
				send.difficulty = conf.difficulty;
			}
			Procedure.psendWhileCommit(sendRoles, send);
		}
		return true;
	}

	private void setAwardid(RandomBattleRole randomRole) {
		randomRole.setAwardid(awardid);
	}

	/**
	 * Only reached when sendRoles is non-empty, so the list has a first entry. Uses the first
	 * fighter's team leader, unless that fighter has no team or is absent from it, in which case
	 * the first fighter counts as leader.
	 */
	private long getTeamLeaderId(List<Long> roleIds) {
		Team team = TeamManager.getTeamByRoleId(roleIds.get(0));
		if (null != team && !team.isAbsentMember(roleIds.get(0)))
			return team.getTeamLeaderId();
		return roleIds.get(0);
	}

}
