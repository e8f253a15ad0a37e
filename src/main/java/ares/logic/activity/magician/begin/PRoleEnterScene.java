/*
 * Prepares a role that has arrived on the prologue map. It resets the MagicianRole state and
 * applies transform 1521. It then spawns the stage-1 npcs, sends the entry mail and status MONSTER
 * with stage-1 counts, and dispatches an enter-map event for the base map.
 * MagicianBeginManager.roleChangeMap runs it.
 */
package ares.logic.activity.magician.begin;

import ares.logic.activity.magician.MagicianRole;
import ares.logic.activity.magician.SBeginStatus;
import ares.logic.event.EnterMapEvent;
import ares.logic.event.Poster;
import ares.logic.msg.mail.MailManager;
import ares.logic.npc.SSinglepkactivityguidenpc;
import ares.logic.task.TaskUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.MapUtil;

import java.util.HashMap;
import java.util.List;

import xdb.Procedure;

//角色进入场景启动的
public class PRoleEnterScene extends Procedure {

	private final long roleId;
	private final long sceneId;

	public PRoleEnterScene(long roleId,long sceneId) {
		this.roleId = roleId;
		this.sceneId = sceneId;

	}

	@Override
	protected boolean process() throws Exception {

		//重置状态
		MagicianRole magicianRole = MagicianRole.getMagicianRole(roleId,false);
		// Resetting the state first makes the role start at stage 1 even if it held keys or a
		// status from an earlier visit.
		magicianRole.init();

		TaskUtil.transform(roleId,1521,60,0);

		MagicianBeginManager instance = MagicianBeginManager.getInstance();
		//创建新的npc。
		List<SSinglepkactivityguidenpc> npcConfs = instance.getNpcConfByStage(MagicianBeginManager.MONSTER);
		// Stage 1 uses the same number as MONSTER, so the monster group is spawned here.
		instance.createNpc(roleId,sceneId,npcConfs);

		//邮件通知玩家。
		MailManager.getInstance().pSendWhileCommit(roleId, MagicianBeginManager.ENTER_MAIL_ID, null);

		//发送状态
		SBeginStatus send = new SBeginStatus();
		send.status = MagicianBeginManager.MONSTER;
		// No npc keys are added at stage 1, which matches PRoleOnline sending none for the PVE
		// stage.
		CommonUtil.sendProtocol(roleId, send);

		//发送npc剩余服务数
		HashMap<Integer,Integer> params = new HashMap<>();
		// Key 0 is the ROLE count and key 1 the MONSTER count for stage 1.
		params.put(0, instance.getNpcNum(MagicianBeginManager.MONSTER,MagicianBeginManager.ROLE));
		params.put(1, instance.getNpcNum(MagicianBeginManager.MONSTER,MagicianBeginManager.MONSTER));
		instance.sendMagicianRoleNum(roleId,params);

		// 派发进入地图事件
		Poster.getPoster().dispatchEvent(new EnterMapEvent(roleId, MapUtil.getBaseMapIdBySceneId(sceneId)));
		return true;
	}

}
