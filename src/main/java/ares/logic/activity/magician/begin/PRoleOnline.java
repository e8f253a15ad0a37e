/*
 * When a role logs in on the prologue map, resends the current stage, its npc keys and the
 * per-type counts. The stage is worked out from MagicianRole: isPve gives 1, isPvpBegin gives 2,
 * and any other state gives 3. The procedure returns false when the role is not on that map.
 */
package ares.logic.activity.magician.begin;

import ares.logic.activity.magician.MagicianRole;
import ares.logic.activity.magician.SBeginStatus;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

//玩家上线查看状态
public class PRoleOnline extends Procedure {

	private final long roleId;

	public PRoleOnline(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {

		MagicianBeginManager instance = MagicianBeginManager.getInstance();

		// A role elsewhere gets nothing, and the procedure returns false.
		if (!instance.inMapByRoleId(roleId)) return false;
		List<Long> npcKeys = new LinkedList<>();

		int stage = 0;

		MagicianRole magicianRole = MagicianRole.getMagicianRole(roleId,true);

		//根据角色状态确定当前阶段
		if (magicianRole.isPve()){
			// No npc keys are sent at stage 1, the same as when entering the scene.
			stage = MagicianBeginManager.MONSTER;
		}else if(magicianRole.isPvpBegin()){
			stage = MagicianBeginManager.ROLE;
			npcKeys.addAll(magicianRole.getNpcKeys());
		}else{
			// Any state that is neither PVE nor the start of PVP is treated as stage 3.
			stage = MagicianBeginManager.BEGIN_PVP_AFTER;
			npcKeys.addAll(magicianRole.getNpcKeys());
		}

		//发送状态
		SBeginStatus send = new SBeginStatus();
		send.status = stage;
		send.npckeys.addAll(npcKeys);
		CommonUtil.sendProtocol(roleId, send);

		//发送npc剩余服务数
		HashMap<Integer,Integer> params = new HashMap<>();
		// The counts use the same 0/1 keys as the other senders, so the client sees the same
		// numbers after logging in.
		params.put(0, instance.getNpcNum(stage,MagicianBeginManager.ROLE));
		params.put(1, instance.getNpcNum(stage,MagicianBeginManager.MONSTER));
		instance.sendMagicianRoleNum(roleId,params);

		return true;
	}
}
