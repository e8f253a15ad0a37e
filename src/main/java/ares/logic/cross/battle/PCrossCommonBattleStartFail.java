/*
 * Handles a failed battle start from the battle server. The side flag picks the leader, whose
 * onBattleStartFail gets the origin and reason codes unchanged. A missing leader is only logged.
 */
package ares.logic.cross.battle;

import cross.rsp.battle.BSBattleStartFail;

import xdb.Procedure;

/**
 * 跨服战斗开始失败协议处理
 *
 */
public class PCrossCommonBattleStartFail extends Procedure {

	private final BSBattleStartFail p;

	public PCrossCommonBattleStartFail(BSBattleStartFail p) {
		this.p = p;
	}

	@Override
	protected boolean process() throws Exception {

		boolean isHost = p.ishost > 0;

		long roleId = isHost ? p.hostroleid : p.guestroleid;
		CrossBattleRole leaderRole = CrossBattleRole.getCrossBattleRole(roleId);
		if (null == leaderRole) {
			BattleGsManager.logger
					.error("PCrossCommonBattleStartFail,null == CrossBattleRole:"
							+ roleId);
			return false;
		}

		// from and reason are passed straight from the message without interpretation here.
		return leaderRole.onBattleStartFail(isHost, p.from, p.reason);
	}

}
