/*
 * Procedure that opens the random battle panel. A plain team member gets a notice instead. A role
 * with no team, or one absent from its team, gets its own panel. A leader's panel is sent to every
 * normal member, each copy carrying that member's own remaining count.
 */
package ares.logic.activity.randombattle;

import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

/**
 * 打开随机数战斗面板  Main Procedure
 * 
 */
public class POpenRandomBattlePanel extends Procedure {

	private long roleid;

	public POpenRandomBattlePanel(long roleid) {
		this.roleid = roleid;
	}

	@Override
	protected boolean process() throws Exception {
		if (!RandomBattleManager.isOpen()) // 随机数战斗已关闭
			return false;
		if (!RandomBattleManager.checkStatus(roleid))
			return false;

		Team team = TeamManager.selectTeamByRoleId(roleid);
		// A normal member who is not leader cannot open the panel; they receive notice 162569 and
		// the procedure rolls back.
		if (null != team && !team.isTeamLeader(roleid) && team.isNormalMember(roleid)) {
			Message.sendMsgNotify(roleid, 162569, null);
			return false;
		}
		// 自己单队或无队伍
		if (null == team || team.isAbsentMember(roleid)) {
			RandomBattleRole.getRandomBattleRole(roleid, false).sendOpenPanel();
		} else { // 有队伍且自己是队长，弹框给所有队员
			// Every member's role is locked before their records are read in the loop.
			Lockeys.lock(Lockeys.get(Locks.ROLELOCK, team.getNormalMemberIds()));
			RandomBattleRole leaderRole = RandomBattleRole.getRandomBattleRole(roleid, false);
			for (long memberid : team.getNormalMemberIds()) {
				SRandomBattlePanel panelProtocol = leaderRole.getPanelProtocol();
				RandomBattleRole memberRole = RandomBattleRole.getRandomBattleRole(memberid, false);
				// Members see the leader's panel data, but leftnum is overwritten with each
				// member's own remaining count before sending.
				panelProtocol.leftnum = memberRole.getLeftNum();
				CommonUtil.sendProtocol(memberid, panelProtocol);
			}
		}
		return true;
	}

}
