/*
 * Ends a stage-1 monster fight: its handleDeath removes the current npcs, moves the role to status
 * ROLE, spawns the stage-2 npcs and sends the client the new status, the new npc keys and the
 * per-type counts. PMonsterBattle picks this handler when isMonster is true.
 */
package ares.logic.activity.magician.begin;

import ares.logic.activity.magician.MagicianRole;
import ares.logic.activity.magician.SBeginStatus;
import ares.logic.battle.BattleEndHandler;
import ares.logic.map.SceneNpcManager;
import ares.logic.npc.SSinglepkactivityguidenpc;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.List;

//怪物战斗结束后切换状态
public class PBattleHandlerByMonster extends BattleEndHandler {

	private final long roleId;
	private final long sceneId;

	public PBattleHandlerByMonster(long roleId,long sceneId) {
		this.roleId = roleId;
		this.sceneId = sceneId;
	}

	//战斗结束后进入PK阶段
	@Override
	protected boolean handleDeath() {

		MagicianRole magicianRole = MagicianRole.getMagicianRole(roleId,false);

		//清空NPC信息。
		for (long npcKey : magicianRole.getNpcKeys()) {
			// Keys are removed from the scene before clearNpc runs, because clearNpc drops the
			// list this loop reads.
			SceneNpcManager.premoveNpcWhileCommit(npcKey);
		}
		magicianRole.clearNpc();
		magicianRole.setBeginstatus(MagicianBeginManager.ROLE);

		//创建新阶段的npc。
		MagicianBeginManager instance = MagicianBeginManager.getInstance();
		// Stage 2 uses the same number as ROLE, so the stage-2 npc group is loaded here.
		List<SSinglepkactivityguidenpc> npcConfs = instance.getNpcConfByStage(MagicianBeginManager.ROLE);
		instance.createNpc(roleId,sceneId,npcConfs);

		//发送状态
		SBeginStatus send = new SBeginStatus();
		send.status = MagicianBeginManager.ROLE;
		// Only the stage-2 keys are sent, because the old keys were cleared before createNpc added
		// the new ones.
		send.npckeys.addAll(magicianRole.getNpcKeys());
		CommonUtil.sendProtocol(roleId, send);

		//发送npc剩余服务数
		HashMap<Integer,Integer> params = new HashMap<>();
		// Counts for stage 2, where the ROLE count includes the extra one from getNpcNum.
		params.put(0, instance.getNpcNum(MagicianBeginManager.ROLE,MagicianBeginManager.ROLE));
		params.put(1, instance.getNpcNum(MagicianBeginManager.ROLE,MagicianBeginManager.MONSTER));
		instance.sendMagicianRoleNum(roleId,params);

		return true;
	}

	@Override
	protected boolean handleAward() {
		// No award step is taken, and true is returned.
		return true;
	}

}
