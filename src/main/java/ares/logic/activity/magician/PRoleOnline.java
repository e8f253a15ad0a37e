/*
 * Resyncs a role's magician activity state when it comes online. A role with no table row is a
 * successful no-op, and a role that is not loaded or not on an activity map fails. If the room
 * loads, a clearable PVE room is emptied; otherwise the role gets status 1 for PVE or 2 for any
 * other phase. The counts are then broadcast, the buff is added again and the stored exp is pushed
 * back.
 */
package ares.logic.activity.magician;

import ares.logic.buff.BuffRoleImpl;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.util.CommonUtil;

import java.util.HashMap;

import xdb.Procedure;

import xtable.Magicianrole;

public class PRoleOnline extends Procedure {
	private final long roleId;

	public PRoleOnline(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		Long roomId = Magicianrole.selectRoomid(roleId);
		//如果数据表中没有记录，则不做任何处理
		if (null == roomId) {
			// Only a null is filtered here; a stored 0 passes on to the room lookup.
			return true;
		}
		Role role = RoleManager.getInstance().getRoleById(roleId);
		if (role == null) {
			return false;
		}
		if (!MagicianActivityManager.getInstance().isActivityMap(role.getMapId())) {
			return false;
		}
		//重新获取魔术师场间房间
		MagicianRoom room = MagicianRoom.getMagicianRoom(roomId, true);
		// A missing room still counts as success, so the role keeps no buff and no exp sync.
		if (null == room) {
			//房间不存在时不处理
			return true;
		}
		//房间处于PVE状态
		if (room.isPveStatus()) {
			// 房间可清理时，让所有人退出
			if (room.canClearRoom()) {
				// When the room is cleared, this role gets no status message, but the counts, the
				// buff and the exp sync below still run.
				room.exitAllRole();
				room.cancelMatchFuture();
			}else {
				CommonUtil.sendProtocol(roleId, new SMagicianStatus(1));
			}
		} else {
			CommonUtil.sendProtocol(roleId, new SMagicianStatus(2));
		}
		//刷新活动里面的人数等信息
		// 发送给客户端更新活动信息
		HashMap<Integer, Integer> params = new HashMap<Integer, Integer>();
		params.put(SMagicianActivityNum.ROLE_NUM, room.getLeaderIds()
				.size());
		params.put(SMagicianActivityNum.PVE_MONTER_NUM,
				room.getPveNpcNum());
		params.put(SMagicianActivityNum.PVP_MONTER_NUM,
				room.getPvpNpcNum());
		MagicianActivityManager.getInstance().sendMagicianRoleNum(
				room.getRoleIds(), params);
		//获取降临buff
		BuffRoleImpl buffRoleImpl = new BuffRoleImpl(roleId, false);
		buffRoleImpl.addCBuff(MagicianActivityManager.getInstance()
				.getMagicianBuffId());
		// 同步魔术师经验
		int score = Magicianrole.selectMagicianexp(roleId);
		MagicianActivityManager.getInstance().pchangeMagicianExp(roleId, score);
		return true;
	}
}
