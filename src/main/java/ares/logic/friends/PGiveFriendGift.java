/*
 * Procedure that moves a gift from roleId to targetroleid. It rejects giving to oneself, locks
 * both roles, lets the giver's FriendsGiftRole record the gift and the receiver's record receipt,
 * and finally sends the giver notification 162800. It stops with false at the first failing step.
 */
package ares.logic.friends;

import ares.logic.msg.Message;

import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

import xtable.Locks;

/**
 * 赠送好友礼物
 * 
 *
 */
public class PGiveFriendGift extends Procedure {
	private final long roleId;
	private final long targetroleid;
	private final int itemkey;
	private final String postscript;

	public PGiveFriendGift(long roleId, long targetroleid, int itemkey, String postscript) {
		this.roleId = roleId;
		this.targetroleid = targetroleid;
		this.itemkey = itemkey;
		this.postscript = postscript;
	}

	@Override
	protected boolean process() throws Exception {
		if (roleId == targetroleid) {
			return false;
		}
		Set<Long> allRoleids = new HashSet<Long>();
		allRoleids.add(roleId);
		allRoleids.add(targetroleid);
		// Both ids are locked in one call before either gift role is read, so the giving and
		// receiving updates happen under the same locks.
		lock(Locks.ROLELOCK, allRoleids);
		FriendsGiftRole role = FriendsGiftRole.getFriendsGiftRole(roleId, false);
		if (!role.giveGift(targetroleid, itemkey, postscript)) {
			return false;
		}
		FriendsGiftRole receiveRole = FriendsGiftRole.getFriendsGiftRole(targetroleid, false);
		if (!receiveRole.receiveGift(roleId)) {
			return false;
		}
		// 返回提示
		Message.sendMsgNotify(roleId, 162800, null);
		return true;
	}
}
