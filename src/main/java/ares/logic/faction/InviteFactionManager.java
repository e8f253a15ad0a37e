/*
 * Wraps one role's invitation record, mapping invited role ids to the time of their last invite.
 * The factory either loads the record for writing, inserting a new one if it is missing, or reads
 * it and falls back to a detached data object. saveInviteFactionInfo rate-limits repeat invites,
 * and delInviteFactionInfo removes an entry.
 */
package ares.logic.faction;

import ares.log.Logger;
import ares.logic.WorldTime;
import ares.logic.msg.Message;

import java.util.Map;

import xbean.InviteFactionInfo;
import xbean.Pod;

import xtable.Invitefaction;

public class InviteFactionManager {

	private Logger logger = Logger.getLogger(InviteFactionManager.class);

	private InviteFactionInfo inviteFactionInfo;

	private long roleId;

	private InviteFactionManager(long roleId, InviteFactionInfo inviteFactionInfo) {

		this.inviteFactionInfo = inviteFactionInfo;
		this.roleId = roleId;

	}

	public static InviteFactionManager getInviteFaction(long roleId, boolean readOnly) {

		InviteFactionInfo inviteFactionInfo;
		if (readOnly) {
			inviteFactionInfo = Invitefaction.select(roleId);
		} else {
			inviteFactionInfo = Invitefaction.get(roleId);
		}

		if (null == inviteFactionInfo) {
			if (readOnly) {
				inviteFactionInfo = Pod.newInviteFactionInfoData();
			} else {
				inviteFactionInfo = Pod.newInviteFactionInfo();
				Invitefaction.insert(roleId, inviteFactionInfo);
			}
		}

		return new InviteFactionManager(roleId, inviteFactionInfo);

	}

	/**
	 * 邀请某玩家，记录 一下
	 * 
	 * @param invitedId
	 * @return
	 */
	public boolean saveInviteFactionInfo(long invitedId) {

		Map<Long, Long> inviteInfoMap = inviteFactionInfo.getInviteinfo();
		// Example: an invite at time t followed by another at t+20s is refused with notice 160688
		// and the stored time is unchanged. At t+31s the stored time moves to now and true is
		// returned.
		if (inviteInfoMap.containsKey(invitedId)) {
			// 邀请过
			long time = inviteInfoMap.get(invitedId);
			if (WorldTime.getInstance().getTimeInMillis() - time <= 30 * 1000) {
				// 30秒内重复邀请
				Message.sendMsgNotify(roleId, 160688, null);
				return false;
			} else {
				inviteInfoMap.put(invitedId, WorldTime.getInstance().getTimeInMillis());
			}
		} else {
			// 从未邀请过
			inviteInfoMap.put(invitedId, WorldTime.getInstance().getTimeInMillis());
		}
		return true;

	}

	/**
	 * 删除被邀请的玩家记录
	 * 
	 * @param invitedId
	 * @return
	 */
	public boolean delInviteFactionInfo(long invitedId) {
		Map<Long, Long> inviteInfoMap = inviteFactionInfo.getInviteinfo();
		// A missing entry is logged as an error and reported as false rather than thrown.
		if (inviteInfoMap.containsKey(invitedId)) {
			inviteInfoMap.remove(invitedId);
			return true;
		} else {
			logger.error("邀请者：" + roleId + " 没有邀请过当前玩家：" + invitedId);
			return false;
		}

	}

}
