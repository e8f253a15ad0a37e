/*
 * Handles a role coming online on the battle server. If no CrossBattleRole exists for it, the
 * role's home server is told with BSOnlineBattleFail and the client gets SCrossBattleEnd.
 * Otherwise the work is handed to battleServerOnline.
 */
package ares.logic.cross.battle;

import ares.logic.battle.SCrossBattleEnd;
import ares.logic.cross.CrossManager;
import ares.logic.util.CommonUtil;

import cross.client.CrossClient;
import cross.rsp.battle.BSOnlineBattleFail;

import xdb.Procedure;

/**
 * 跨服战斗，角色上线
 *
 */
public class PCrossBattleRoleOnline extends Procedure {

	private final long roleId;

	public PCrossBattleRoleOnline(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {

		// Only a battle server holds CrossBattleRole data for this flow, so any other server
		// returns false at once.
		if (!CrossManager.isBattleServer()) {
			return false;
		}

		CrossBattleRole role = CrossBattleRole.getCrossBattleRole(roleId);
		if (null == role) {
			// The home server is derived from the role id itself, because no battle record exists
			// to read it from.
			int srcServer = CrossManager.calServerId(roleId);
			CrossClient.getInstance().sendToServer(srcServer,
					new BSOnlineBattleFail(roleId));
			CommonUtil.sendProtocol(roleId, new SCrossBattleEnd());

			BattleGsManager.logger
					.error("PCrossBattleRoleOnline, null == role:" + roleId);
			return true;
		}

		return role.battleServerOnline();
	}

}
