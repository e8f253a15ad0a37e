/*
 * Starts a feast ingredient battle for a role against an NPC in its faction map. It checks the
 * battle type (1 or 2), activity time, the role's faction and its live faction map, and the group
 * via checkCanAccept. The gathered members are locked before the role's scene, the NPC's scene and
 * the accepted food are verified. The battle id is then looked up from the food's ingredient of
 * that type, and a PNewBattle runs with a FeastBattleEndHandler that holds the type.
 */
package ares.logic.activity.gourmetfeast;

import ares.logic.battle.BattleEndHandler;
import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.faction.FactionUtil;
import ares.logic.map.Npc;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.HashSet;
import java.util.Set;

import xbean.DynamicMapInfo;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

/**
 * @Description : 盛宴美食 角色进入战斗
 */
public class PFeastBattle extends Procedure {

	private final long roleId;

	private final int feastType;

	private final long npcKey;

	public PFeastBattle(long roleId, int feastType, long npcKey) {
		super();
		this.roleId = roleId;
		this.feastType = feastType;
		this.npcKey = npcKey;
	}

	@Override
	protected boolean process() throws Exception {

		if (feastType != 1 && feastType != 2) { // 战斗类型错误
			FeastManager.logger.error("PFeastBattle : Not exist feastType! feastType = " + feastType);
			return false;
		}

		if (!FeastManager.isActivityTime()) {// 不在活动时间
			return false;
		}

		/* 获得角色的帮派 */
		long factionKey = Properties.selectFactionkey(roleId);
		// A faction key of zero or less means the role has no faction.
		if (factionKey <= 0) {
			FeastManager.logger.error("PFeastBattle : Not exist factionKey! roleId = " + roleId);
			return false;
		}

		DynamicMapInfo mapInfo = FactionUtil.isFactionMapAlive(factionKey);
		if (null == mapInfo) {
			FeastManager.logger.error("PFeastBattle : Faction map not exist! factionKey = " + factionKey);
			return false;
		}

		FeastRole feastRole = FeastRole.getFeastRole(roleId, true);

		Set<Long> members = new HashSet<>();
		// members must be filled here because the role lock below is taken on that set.
		if (!feastRole.checkCanAccept(roleId, members)) {
			return false;
		}
		TeamManager.getTeamByRoleId(roleId);
		/* 锁角色 */
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, members));

		Role role = RoleManager.getInstance().getRoleById(roleId);
		if (null == role) {// 角色不存在
			return false;
		}

		// The role must stand in the faction's map scene, and the NPC must share that scene.
		if (role.getScene() != mapInfo.getFactionmap()) {// 角色不在帮派场景中
			return false;
		}

		Npc npc = SceneNpcManager.getNpcByKey(npcKey);
		if (null == npc) {// NPC不存在
			return false;
		}

		if (role.getScene() != npc.getScene()) {// NPC不在角色场景中
			return false;
		}

		int foodId = feastRole.getFoodId();
		// A food id of zero or less means no food task is held, which ends the procedure quietly
		// rather than throwing.
		if (foodId <= 0) {// 角色没接到美食任务
			return false;
		}

		/* 获取该食材战斗的ID */
		int feastId = FeastManager.getFeastId(foodId, feastType);
		if (feastId <= 0) {
			throw new RuntimeException("不存在的食材类型");
		}

		// The handler gets feastType so the battle end can tell which ingredient battle finished.
		BattleEndHandler handler = new FeastBattleEndHandler(feastType);

		int battleId = FeastManager.getFeastBattleInfo(feastId).getBattleid();

		if (battleId <= 0) {
			throw new RuntimeException("Not exist battleId! battleId = " + battleId);
		}

		PNewBattle battle = new PNewBattle(roleId, battleId, handler);

		//类型 190
		battle.setBattleType(BattleType.BATTLE_GOURMETFEAST);

		CommonUtil.executeProcedureCall(battle);

		return true;
	}

}
