/*
 * Handles the battle server's "battle can start" message on the game server. The side flag picks
 * which leader's CrossBattleRole to load, and the other side's leader is passed as the opponent.
 * If no battle role exists, the battle server is answered with SBGsNoCrossBattle at step 1, so it
 * can cancel the pending battle.
 */
package ares.logic.cross.battle;

import cross.client.CrossClient;
import cross.rsp.battle.BSBattleCanStart;
import cross.rsp.battle.SBGsNoCrossBattle;

import xdb.Procedure;

/**
 * 跨服战斗可以开始协议处理
 *
 */
public class PCrossCommonBattleCanStart extends Procedure {

	private final int battleServer;

	private final BSBattleCanStart p;

	public PCrossCommonBattleCanStart(int battleServer, BSBattleCanStart p) {
		this.battleServer = battleServer;
		this.p = p;
	}

	@Override
	protected boolean process() throws Exception {

		// Any positive ishost means this server holds the host side; zero or negative means the
		// guest side.
		boolean isHost = p.ishost > 0;

		long roleId = isHost ? p.hostroleid : p.guestroleid;
		CrossBattleRole leaderRole = CrossBattleRole.getCrossBattleRole(roleId);
		if (null == leaderRole) {
			CrossClient.getInstance()
					.sendToServer(
							battleServer,
							new SBGsNoCrossBattle(p.ishost, 1, roleId));
			BattleGsManager.logger
					.error("PCrossCommonBattleCanStart,null == CrossBattleRole:"
							+ roleId);
			return false;
		}

		// p.guestmembers is passed whichever side this server holds.
		return leaderRole.onBattleCanStart(p.sysbattleid, isHost,
				isHost ? p.guestroleid : p.hostroleid, p.guestmembers);
	}

}
