/*
 * Sends a travel invitation from one role to another for a chosen pet. Self-invites are refused.
 * So are invites where either role has a released recruitment, and in that case the inviter gets a
 * notice. After both roles are locked, an invited role with a pending invite is refused until that
 * invite times out, at which point its pair record is removed. An invited role already matched is
 * refused outright. Both roles must pass their dispatch checks. Then both pair records are filled
 * in, and SInviting, carrying the inviter's id and name, goes to the invited role.
 */
package ares.logic.activity.pettravel.play;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.pettravel.PairRole;
import ares.logic.activity.pettravel.PetTravelRecruit;
import ares.logic.activity.pettravel.PetTravelRole;
import ares.logic.activity.pettravel.SInviting;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.Arrays;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Pairinfo;
import xtable.Properties;

/**
 * 邀请
 *
 */
public class PInviting extends Procedure {
	
	/**
	 * 邀请人编号
	 */
	private final long roleId;
	
	/**
	 * 被邀请人编号
	 */
	private final long invitedRoleId;

	/**
	 * The pet the inviter chose. It must pass checkMyCanDispatch and is stored as the inviter's
	 * pair pet key.
	 */
	private final int invitPetKey;

	public PInviting(long roleId, long invitedRoleId, int invitPetKey) {
		super();
		this.roleId = roleId;
		this.invitedRoleId = invitedRoleId;
		this.invitPetKey = invitPetKey;
	}

	@Override
	protected boolean process() throws Exception {
		if (roleId == invitedRoleId) {
			return false;
		}
		PetTravelRecruit petTravelRecruit = PetTravelRecruit.getRecruitInstance(true);
		if (petTravelRecruit.hadRelease(roleId)) {
			// The inviter is notified with a different message id depending on whose recruitment
			// is released.
			Message.sendMsgNotify(roleId, 170681, null);
			return false;
		}
		if (petTravelRecruit.hadRelease(invitedRoleId)) {
			Message.sendMsgNotify(roleId, 170682, null);
			return false;
		}
		// Recruitment is checked before the locks are taken. Pair and travel data are read only
		// while the locks are held.
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, Arrays.asList(roleId, invitedRoleId)));
		PetTravelRole petTravelRole = PetTravelRole.getPetTravelRole(roleId, false);
		PairRole pairRole = PairRole.getPairRole(invitedRoleId, false);
		// 超时未点击确认
		if (pairRole.getRoleStatus() == 1) {
			// The limit is set in seconds. Example: with a limit of 60, an invite sent 30000 ms
			// ago is still pending and blocks this one. One sent 90000 ms ago is stale, and its
			// record is removed. An overTime of 0 or less counts as not timed out.
			int overLimit = EnumerManager.getIntegerValue("LINGSHOU_TRAVEL_INVITE_TIME");
			long overTime = pairRole.getOverTime();
			if (overTime <= 0L || WorldTime.getInstance().getTimeInMillis() - overTime < overLimit * 1000L) {
				// 邀请尚未超时
				return false;
			}
			Pairinfo.remove(invitedRoleId);
		}
		// 已组队成功
		if (pairRole.getRoleStatus() == 2) {
			return false;
		}
		// 判断自己是否满足宠物执行要求
		if (!petTravelRole.checkMyCanDispatch(invitPetKey)) {
			return false;
		}
		// 判断对方是否满足要求
		PetTravelRole otherPetTravelRole = PetTravelRole.getPetTravelRole(invitedRoleId, false);
		// Pet key 0 is passed for the invited role, whose pet is chosen later in PChoicePet.
		if (!otherPetTravelRole.checkOtherCanDispatch(roleId, 0)) {
			return false;
		}
		// The invited role gets status 1, position 2 and the invite time; the inviter gets
		// the invited role id, position 1 and its pet key. PAgreeHandel and PChoicePet read these back.
		pairRole.setRoleStatus(1);
		pairRole.setPairRoleId(roleId);
		pairRole.setOverTime(WorldTime.getInstance().getTimeInMillis());
		pairRole.setPosition(2);
		PairRole role = PairRole.getPairRole(roleId, false);
		role.setPairRoleId(invitedRoleId);
		role.setPairPetKey(invitPetKey);
		role.setPosition(1);
		// 发送邀请协议
		CommonUtil.sendProtocol(invitedRoleId, new SInviting(roleId, Properties.selectRolename(roleId)));
		return true;
	}

}
