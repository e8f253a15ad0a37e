/*
 * Handles a role toasting with a wine. It locks the role's sworn groups, collects all their
 * members, locks them and stores the toast with a shared group name on each member's SwornRole.
 * Other members get a notice naming the group, the toaster and the wine. The toaster gets its own
 * notice, its wine info and all its sworn group ids. PAddWineBuff is then queued for every sworn
 * member, so those in a team gain the buff.
 */
package ares.logic.friends.sworn;

import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.LockUtil;

import java.util.HashSet;
import java.util.Set;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

/**
 * 敬酒
 */
public class PToast extends Procedure {
	private final long roleId;
	private final int wineId;

	public PToast(long roleId, int wineId) {
		this.roleId = roleId;
		this.wineId = wineId;
	}

	@Override
	protected boolean process() throws Exception {
		Set<Long> swornIds = SwornRole.getSwornInstance(roleId, true).getSelfSwornIds();
		Lockeys.lock(Lockeys.get(Locks.SWORNLOCK, swornIds));

		// The set removes duplicates when one member shares several groups with the toaster.
		Set<Long> memberIds = new HashSet<Long>();
		for (long swornId : swornIds) {
			memberIds.addAll(SwornRelation.getRelationInstance(swornId, false).getSwornMembers());
		}
		// 获取酒的名字

		String wineName = SwornManager.getWineNameByWineId(wineId);
		if (null == wineName)
			throw new RuntimeException("不存在的酒名 wineId = " + wineId);

		LockUtil.getInstance().multipleRolesLock(memberIds); 													// 锁定所有结拜成员
		for (long memberId : memberIds) {
			// The first group shared with the toaster supplies the name recorded for that member.
			// For the toaster itself, the first of its own groups is used.
			long swornId = getSameSwornId(memberId, roleId);
			if (swornId < 0)
				throw new RuntimeException("错误的结拜组id swornId = " + swornId);
			String swornName = SwornRelation.getRelationInstance(swornId, false).getSwronname();					// 获取该id结拜组名称
			SwornRole.getSwornInstance(memberId, false).setToastInfo(wineId, roleId, swornName);  											// 将该节点添加如结拜role

			if (roleId == memberId)
				continue;
			Message.sendMsgNotify(memberId, 170707,												// 发送系统公告给其他结拜兄弟
					Message.getStringList(swornName, Properties.selectRolename(roleId), wineName));
		}

		Message.sendMsgNotify(roleId, 170706, Message.getStringList(wineName));						// 给自己发送系统公告

		SwornRole swornRole = SwornRole.getSwornInstance(roleId, false);
		swornRole.sendWineInfo();
		SGroupId groupId = new SGroupId();
		groupId.groupids.addAll(swornRole.getAllSwornGroupIds());
		CommonUtil.sendProtocol(roleId, groupId);															// 发送结拜组id给自己

		for (long memberId : swornRole.getAllSwornMemberIds()) {	
			CommonUtil.executeProcedure(new PAddWineBuff(memberId));										//如果在组队中就发送buff
		}
		return true;

	}

	public long getSameSwornId(long memberId, long myRoleId) {
		SwornRole otherSwornRole = SwornRole.getSwornInstance(memberId, false);
		SwornRole mySwornRole = SwornRole.getSwornInstance(myRoleId, false);

		for (long swornId : mySwornRole.getSelfSwornIds()) {
			if (otherSwornRole.isMySwornId(swornId)) {
				return swornId;
			}
		}
		// -1 means the two roles share no group, and the caller treats any negative result as an
		// error.
		return -1;
	}
}
