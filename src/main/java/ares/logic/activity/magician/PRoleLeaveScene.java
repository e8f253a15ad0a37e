/*
 * Handles a role leaving an activity scene, either normally or because it went offline. It removes
 * the role from the room's role and leader lists, mails an award chosen by the role's magician
 * exp, and resets the role's state and exp. It also removes the activity buff and the anonymous
 * identity. If the room is in PVE and can be cleared, everyone in it is sent out and matching is
 * cancelled. Finally it sends the new leader count to the remaining roles, followed by an exit
 * status, a scene-state removal and a notice to the leaver.
 */
package ares.logic.activity.magician;

import ares.logic.GsClient;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.npc.SSinglepkactivityscore;
import ares.logic.util.CommonUtil;
import ares.maplogic.role.GRemoveSceneState;

import java.util.HashMap;

import xdb.Procedure;

import xtable.Magicianrole;

public class PRoleLeaveScene extends Procedure {
	private final long roleId;
	private final long sceneId;
	private final int mapId;
	/**
	 * This is set only by the four-argument constructor; when true, sendAward looks up the award
	 * with 0 exp.
	 */
	private boolean isOffLine = false;


	public PRoleLeaveScene(long roleId, long sceneId, int mapId) {
		this.roleId = roleId;
		this.sceneId = sceneId;
		this.mapId = mapId;
	}

	public PRoleLeaveScene(long roleId, long sceneId, int mapId,
			boolean isOffLine) {
		this.roleId = roleId;
		this.sceneId = sceneId;
		this.mapId = mapId;
		this.isOffLine = isOffLine;
	}

	@Override
	protected boolean process() throws Exception {
		// The activity id is resolved from the map and is used only for the award lookup.
		int activityId = MagicianActivityManager.getInstance().getActivityIdByMapId(mapId);
		Long roomId = Magicianrole.selectRoomid(roleId);
		if (null != roomId && roomId > 0) {
			MagicianRoom magicianRoom = MagicianRoom
					.getMagicianRoom(roomId, false);
			// A missing room does not stop the procedure here, unlike in PRoleEnterScene; the
			// role's own data is still reset below.
			if (null != magicianRoom) {
				//从角色列表和队长列表删除角色
				magicianRoom.removeRoleId(roleId);
				magicianRoom.removeLeaderId(roleId);
			}
			//离开场景后要重置数据
			MagicianRole magicianRole = MagicianRole.getMagicianRole(roleId,
					false);
			// sendAward reads the current magician exp, so it must run before init and before the
			// exp is set to 0 below.
			sendAward(magicianRole, activityId);
			magicianRole.init();
			// Setting the room id to 0 makes later selectRoomid checks in PRoleEnterScene and in
			// this class fail their positive-id test.
			magicianRole.setRoomId(0L);
			// 清空魔术师经验
			MagicianActivityManager.getInstance().pchangeMagicianExp(roleId, 0);
			//移除降临buff
			BuffRoleImpl buffRoleImpl = new BuffRoleImpl(roleId, false);
			buffRoleImpl.removeCBuff(MagicianActivityManager.getInstance().getMagicianBuffId());
			//移除匿名身份数据
			AnonyRole anonyRole = AnonyRole.getAnonyRole(roleId, false);	
			anonyRole.removeAnonyRoleData();

			//房间处于PVE状态且可清理时，让所有人退出
			if (magicianRoom != null) {
				// The role was already removed above, so canClearRoom judges the room without the
				// leaver.
				if (magicianRoom.isPveStatus() && magicianRoom.canClearRoom()) {
					magicianRoom.exitAllRole();
					// Pending matching is cancelled only after every role has been sent out.
					magicianRoom.cancelMatchFuture();
				} 
				//通知客户端人数更新
				HashMap<Integer, Integer> params = new HashMap<Integer, Integer>();
				// Only ROLE_NUM is refreshed here; the npc counts are not resent on leave.
				params.put(SMagicianActivityNum.ROLE_NUM, magicianRoom.getLeaderIds().size());
				MagicianActivityManager.getInstance().sendMagicianRoleNum(magicianRoom.getRoleIds(), params);
			}
			//发送退出状态
			CommonUtil.sendProtocol(roleId, new SMagicianStatus(0));
			//移除场景状态
			GsClient.pSendWhileCommit(new GRemoveSceneState(roleId, 4194304));
			//发送离开场景通知
			Message.psendMsgNotifyWhileCommit(roleId, 170801);
			if (MagicianActivityManager.logger.isDebugEnabled()) {
				StringBuffer sb = new StringBuffer();
				sb.append("Leave Magician PRoleLeaveScene roleId:" + roleId
						+ ",roomId:" + roomId);
				MagicianActivityManager.logger.debug(sb.toString());
			}

			MagicianActivityManager.logger
					.info("Leave Magician PRoleLeaveScene roleId！roleId："
							+ roleId + ",roomId:" + roomId + ",sceneId:"
							+ sceneId);
			return true;
		}
		// Reached only when the role has no positive room id.
		MagicianActivityManager.logger
				.error("ares.logic.activity.magician.PRoleLeaveScene 房间不存在！roleId："
						+ roleId + ",roomId:" + roomId + ",sceneId:" + sceneId);
		return false;
	}

	/**
	 * sendAward looks up the score config for the activity and exp, then mails that config's
	 * mailid. For example, an offline leave with 350 exp is looked up as 0 exp. If there is no
	 * matching config, the error is only logged, and the leave still returns true.
	 */
	private void sendAward(MagicianRole magicianRole, int activityId) {
		int magicianExp = magicianRole.getMagicianExp();
		//如果是下线离开场景，则按零积分计算奖励
		if (isOffLine) {
			magicianExp = 0;
		}
		SSinglepkactivityscore conf = MagicianActivityManager.getInstance()
				.getActivityScoreConf(activityId, magicianExp);
		if (null != conf) {
			MailManager.getInstance().pSendWhileCommit(roleId, conf.mailid,
					null);
		} else {
			MagicianActivityManager.logger
					.error("PQuitMagicianActivity 获取活动积分配置有误！ activityId："
							+ activityId + ",magicianExp:" + magicianExp);
		}
	}
}
