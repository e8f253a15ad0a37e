/*
 * Procedure that applies a take or drop choice to the role's pending award. When the choice came
 * from the team leader's own request, it also queues POpenRandomBattlePanel for that leader to run
 * after commit.
 */
package ares.logic.activity.randombattle;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

/**
 * 领取或丢弃随机数战斗奖励 Main Procedure
 * 
 */
public class PGiveOrDropAward extends Procedure {

	private long roleid;
	private int optype;
	/**
	 * false passive 表示被动给，即战斗结束自动给奖励
	 * true active 表示主动获取
	 */
	private boolean isActive;

	public PGiveOrDropAward(long roleid, int optype, boolean isActive) {
		this.roleid = roleid;
		this.optype = optype;
		this.isActive = isActive;
	}

	@Override
	protected boolean process() throws Exception {
		boolean isTeamLeader = false;
		// A role with no team is never treated as leader here.
		Team team = TeamManager.selectTeamByRoleId(roleid);
		if (null != team && team.isTeamLeader(roleid))
			isTeamLeader = true;
		RandomBattleRole battleRoleFlase = RandomBattleRole.getRandomBattleRole(roleid, false);
		// An award id of zero or less means there is nothing pending, so the procedure returns
		// false and rolls back.
		if (battleRoleFlase.getAwardid() <= 0)
			return false;
		// An optype that is neither GAIN nor DROP changes nothing, yet the procedure still returns
		// true.
		if (optype == CGainOrDropRBAward.GAIN)
			battleRoleFlase.gainAward();
		else if (optype == CGainOrDropRBAward.DROP)
			battleRoleFlase.dropAward();
		// 队长主动获取奖励或者放弃奖励后，向队员广播开始弹框
		if (isActive && isTeamLeader)
			pexecuteWhileCommit(new POpenRandomBattlePanel(roleid));
		return true;
	}

}
