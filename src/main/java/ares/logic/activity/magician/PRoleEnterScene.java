/*
 * Handles a role entering a scene for the magician activity. It reads the role's room id from the
 * Magicianrole table, loads that room, resets the role's activity state and binds the role to the
 * room. On an activity map it also adds the activity buff and applies an anonymous card. It then
 * sends the role the room's phase and pushes the leader and npc counts to everyone in the room.
 * process returns false when the role has no positive room id or the room cannot be loaded, and
 * true otherwise.
 */
package ares.logic.activity.magician;

import ares.logic.buff.BuffRoleImpl;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.HashMap;

import xdb.Procedure;

import xtable.Magicianrole;

public class PRoleEnterScene extends Procedure {
	private final long roleId;
	/**
	 * sceneId is used only in the info log below.
	 */
	private final long sceneId;
	/**
	 * mapId decides whether the buff and the anonymous card are applied.
	 */
	private final int mapId;

	public PRoleEnterScene(long roleId, long sceneId, int mapId) {
		this.roleId = roleId;
		this.sceneId = sceneId;
		this.mapId = mapId;
	}

	@Override
	protected boolean process() throws Exception {
		// A null result or a value of zero or below takes the error branch at the end.
		Long roomId = Magicianrole.selectRoomid(roleId);
		//如果没有所属房间，则不处理
		if (null != roomId && roomId > 0) {
			MagicianRoom magicianRoom = MagicianRoom
					.getMagicianRoom(roomId, false);
			if (null == magicianRoom) {
				MagicianActivityManager.logger
						.error("PRoleEnterScene MagicianRoom is not exist!roomId:"
								+ roomId);
				return false;
			}
			MagicianRole magicianRole = MagicianRole.getMagicianRole(roleId,
					false);
			magicianRole.init();
			// setRoomId comes after init, so whatever init resets, the room binding made here is
			// kept.
			magicianRole.setRoomId(roomId);
			//获取降临buff
			if (MagicianActivityManager.getInstance().isActivityMap(mapId)) {
				BuffRoleImpl buffRoleImpl = new BuffRoleImpl(roleId, false);
				buffRoleImpl.addCBuff(MagicianActivityManager.getInstance()
						.getMagicianBuffId());
				//使用匿名卡
				AnonyRole anonyRole = AnonyRole.getAnonyRole(roleId, false);
				// The card uses the activity's configured anonymous item id, with zero for both
				// long fields.
				anonyRole.useAnonyCard(new AnonyRole.AnonyInfo(MagicianActivityManager
						.getInstance().getAnonyItemId(), 0L, 0L, ""));
			}
			//发送当前活动进行的状态
			if (magicianRoom.isPveStatus()) {
				// The client gets 1 while the room is in PVE and 2 otherwise; PRoleOnline uses the
				// same split, and PRoleLeaveScene sends 0 on exit.
				CommonUtil.sendProtocol(roleId, new SMagicianStatus(1));
			} else {
				CommonUtil.sendProtocol(roleId, new SMagicianStatus(2));
			}

			// 发送给客户端更新活动信息
			HashMap<Integer, Integer> params = new HashMap<Integer, Integer>();
			// ROLE_NUM is taken from the leader list size, not from the full role list, while the
			// message goes to every id in getRoleIds.
			params.put(SMagicianActivityNum.ROLE_NUM, magicianRoom.getLeaderIds().size());
			params.put(SMagicianActivityNum.PVE_MONTER_NUM, magicianRoom.getPveNpcNum());
			params.put(SMagicianActivityNum.PVP_MONTER_NUM, magicianRoom.getPvpNpcNum());
			MagicianActivityManager.getInstance().sendMagicianRoleNum(magicianRoom.getRoleIds(), params);
			//发送进入场景通知
			Message.sendMsgNotify(roleId, 170794, null);
			// The guard skips building the debug string when debug logging is off; the info line
			// below is always written.
			if (MagicianActivityManager.logger.isDebugEnabled()) {
				StringBuffer sb = new StringBuffer();
				sb.append("Enter Magician PRoleEnterScene roleId:" + roleId
						+ ",roomId:" + roomId);
				MagicianActivityManager.logger.debug(sb.toString());
			}
			MagicianActivityManager.logger
					.info("Enter Magician PRoleEnterScene！roleId："
							+ roleId + ",roomId:" + roomId + ",sceneId:"
							+ sceneId);
			return true;
		}
		// Reached only when the role has no positive room id.
		MagicianActivityManager.logger
				.error("ares.logic.activity.magician.PRoleEnterScene 房间不存在！roleId："
						+ roleId + ",roomId:" + roomId);
		return false;
	}
}
