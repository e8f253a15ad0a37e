/*
 * Starts the fight for a prologue npc the role has chosen. The role must exist, the npc key must
 * resolve, and the role must be on the prologue map; otherwise the procedure returns false. The
 * battle id comes from the npc's SSinglepkactivitynpc row, and the end handler is picked by
 * isMonster.
 */
package ares.logic.activity.magician.begin;

import ares.logic.activity.magician.MagicianActivityManager;
import ares.logic.battle.BattleEndHandler;
import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.map.Npc;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.npc.SSinglepkactivitynpc;

import xdb.Procedure;

public class PMonsterBattle extends Procedure {

	private final long npcKey;
	private final long roleId;
	/**
	 * The two-argument constructor leaves this true, which picks the monster handler.
	 */
	private boolean isMonster = true;

	public PMonsterBattle(long npcKey, long roleId) {
		this.npcKey = npcKey;
		this.roleId = roleId;
	}

	public PMonsterBattle(long npcKey, long roleId,boolean isMonster) {
		this.npcKey = npcKey;
		this.roleId = roleId;
		this.isMonster = isMonster;
	}

	@Override
	protected boolean process() throws Exception {

		Role role = RoleManager.getInstance().getRoleById(roleId);
		if (null == role) {
			return false;
		}

		Npc npc = SceneNpcManager.selectNpcByKey(npcKey);
		if (npc == null)
			return false;

		// Compares against the role's map id, so a fight is started only on the prologue map.
		if (!MagicianBeginManager.getInstance().inMap(role.getMapId()))
			return false;
		SSinglepkactivitynpc conf = MagicianActivityManager.getInstance().getSSinglepkactivitynpcConf(npc.getNpcId());
		int battleId = conf.battleid;

		BattleEndHandler handler = null;

		// Both handlers get the role's current scene so the next stage's npcs spawn in the same
		// scene.
		if(isMonster)
			handler = new PBattleHandlerByMonster(roleId,role.getScene());
		else
			handler = new PBattleHandlerByNpcRole(roleId,role.getScene());

		PNewBattle newBattle = new PNewBattle(roleId, battleId, handler);
		// Running away is disabled, and the battle is tagged with the magician PVE type.
		newBattle.setCanRunaway(false);
		newBattle.setBattleType(BattleType.BATTLE_MAGICIAN_PVE);
		return newBattle.call();

	}
}
