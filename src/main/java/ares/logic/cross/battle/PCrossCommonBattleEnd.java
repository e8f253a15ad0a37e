/*
 * Handles the battle server's battle-end notice. It loads the leader for the side given by ishost
 * and calls onBattleEnd with the opposite leader as opponent. Unlike the start handlers, nothing
 * is sent back when the role is missing; it only logs.
 */
package ares.logic.cross.battle;

import cross.rsp.battle.BSBattleEnd;

import xdb.Procedure;

/**
 * 跨服战斗结束通知
 *
 */
public class PCrossCommonBattleEnd extends Procedure {

	private final BSBattleEnd p;

	public PCrossCommonBattleEnd(int battleServer, BSBattleEnd p) {
		this.p = p;
	}

	@Override
	protected boolean process() throws Exception {

		boolean isHost = p.ishost > 0;

		long roleId = isHost ? p.hostroleid : p.guestroleid;
		CrossBattleRole leaderRole = CrossBattleRole.getCrossBattleRole(roleId);
		if (null == leaderRole) {
			BattleGsManager.logger
					.error("PCrossCommonBattleEnd,null == CrossBattleRole:"
							+ roleId);
			return false;
		}

		// The sysbattleid from the message identifies the battle for the leader's own state
		// handling.
		return leaderRole.onBattleEnd(p.sysbattleid, isHost,
				isHost ? p.guestroleid : p.hostroleid);
	}

}
