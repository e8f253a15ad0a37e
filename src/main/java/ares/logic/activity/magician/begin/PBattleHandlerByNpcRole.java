/*
 * Ends a fight against a PK-role npc. Its handleDeath removes the current npcs and then branches
 * on isPvpBegin, the same check that PRoleOnline maps to stage 2. When it holds, the role moves to
 * stage BEGIN_PVP_AFTER and gets that stage's npcs, status and counts. Otherwise the role leaves
 * the prologue through exit.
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

//PK角色战斗结束后切换状态
public class PBattleHandlerByNpcRole extends BattleEndHandler {

	private final long roleId;
	private final long sceneId;

	public PBattleHandlerByNpcRole(long roleId,long sceneId) {
		this.roleId = roleId;
		this.sceneId = sceneId;
	}

	//战斗结束后进入下一阶段或退出活动
	@Override
	protected boolean handleDeath() {

		MagicianRole magicianRole = MagicianRole.getMagicianRole(roleId,false);

		//清空NPC信息。
		for (long npcKey : magicianRole.getNpcKeys()) {
			// Removal runs before clearNpc, since that call empties the key list being iterated.
			SceneNpcManager.premoveNpcWhileCommit(npcKey);
		}
		magicianRole.clearNpc();

		// Both branches start from an empty key list, so the stage-3 status carries only newly
		// spawned keys.
		MagicianBeginManager instance = MagicianBeginManager.getInstance();

		//如果当前需要进步pvp.
		if (magicianRole.isPvpBegin()){

			//改变状态
			magicianRole.setBeginstatus(MagicianBeginManager.BEGIN_PVP_AFTER);

			//创建新阶段的npc。
			List<SSinglepkactivityguidenpc> npcConfs = instance.getNpcConfByStage(MagicianBeginManager.BEGIN_PVP_AFTER);
			// Stage 3's npcs are spawned into the same scene the fight took place in.
			instance.createNpc(roleId,sceneId,npcConfs);

			//发送状态
			SBeginStatus send = new SBeginStatus();
			send.status = MagicianBeginManager.BEGIN_PVP_AFTER;
			send.npckeys.addAll(magicianRole.getNpcKeys());
			CommonUtil.sendProtocol(roleId, send);

			//发送npc剩余服务数
			HashMap<Integer,Integer> params = new HashMap<>();
			params.put(0, instance.getNpcNum(MagicianBeginManager.BEGIN_PVP_AFTER,MagicianBeginManager.ROLE));
			params.put(1, instance.getNpcNum(MagicianBeginManager.BEGIN_PVP_AFTER,MagicianBeginManager.MONSTER));
			instance.sendMagicianRoleNum(roleId,params);

			// The stage-3 branch ends here, so exit is not reached.
			return true;
		}else{

			//其他情况退出活动。
			instance.exit(roleId);
		}

		// After exit the handler still returns true.
		return true;
	}

	@Override
	protected boolean handleAward() {
		return true;
	}

}
