/*
 * Handles the battle server's "battle started" message. It loads this side's leader and calls
 * onBattleStart with both the system battle id and the battle id. If the leader's battle role is
 * missing, the battle server is answered with SBGsNoCrossBattle at step 2, so it force-ends the
 * running battle.
 */
package ares.logic.cross.battle;

import cross.client.CrossClient;
import cross.rsp.battle.BSBattleStart;
import cross.rsp.battle.SBGsNoCrossBattle;

import xdb.Procedure;

/**
 * 跨服战斗开始协议处理
 *
 */
public class PCrossCommonBattleStart extends Procedure {

	private final int battleServer;

	private final BSBattleStart p;

	public PCrossCommonBattleStart(int battleServer, BSBattleStart p) {
		this.battleServer = battleServer;
		this.p = p;
	}

	@Override
	protected boolean process() throws Exception {

		boolean isHost = p.ishost > 0;

		long roleId = isHost ? p.hostroleid : p.guestroleid;
		CrossBattleRole leaderRole = CrossBattleRole.getCrossBattleRole(roleId);
		if (null == leaderRole) {
			CrossClient.getInstance()
					.sendToServer(
							battleServer,
							new SBGsNoCrossBattle(p.ishost, 2, roleId));
			BattleGsManager.logger
					.error("PCrossCommonBattleStart,null == CrossBattleRole:"
							+ roleId);
			return false;
		}

		// The opponent is the other side's leader, chosen by the same ishost flag as roleId.
		return leaderRole.onBattleStart(p.sysbattleid,p.battleid, isHost, isHost
				? p.guestroleid : p.hostroleid);
	}

}
