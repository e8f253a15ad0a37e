/*
 * Procedure that sends a paid push notification from roleid to a friend who is offline. After
 * locking both roles it checks, in order, that the friend is offline, is in the sender's friend
 * list, that the sender has enough yuanbao, and that the friend's push cooldown has passed. Only
 * then does it deduct the cost, stamp the push time and push the text through ApnsManager.
 */
package ares.logic.friends;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.ApnsManager;
import ares.logic.msg.Message;
import ares.logic.util.LockUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import xbean.FriendsInfo;

import xdb.Procedure;

/**
 * 锤击传书 私聊消息
 *
 */
public class PPushMessageToFriend extends Procedure {

	private long roleid;
	private long friendid;
	private String message;

	public PPushMessageToFriend(long roleid, long friendid, String message) {
		super();
		this.roleid = roleid;
		this.friendid = friendid;
		this.message = message;
	}

	@Override
	protected boolean process() throws Exception {
		// Both roles are locked before any read, because the sender's currency and the friend's
		// last push time are both changed below.
		LockUtil.getInstance().coupleRolesLock(roleid, friendid);

		PropRole pro=PropRole.getPropRole(roleid, false);
		int pushCost = EnumerManager.getIntegerValue("PUSH_MSG_FRIEND_COUST");
		// 检查好友在线状态
		if (StateCommon.isOnline(friendid))
			return false;

		FriendRole mygroup = FriendRole.getFriendRole(roleid, false);// 我
		FriendRole friendgroup = FriendRole.getFriendRole(friendid, false);// 好友

		// 检查是否在我的好友列表
		Map<Long, FriendsInfo> myRoleMap = mygroup.getMyFriends();
		if (!myRoleMap.containsKey(friendid)) {
			Message.sendMsgNotify(roleid, 145382, 0, null);
			return false;
		}

		// 检查元宝
		if (pushCost > pro.getYuanbao()) {
			Message.sendMsgNotify(roleid, 145377, 0, null);
			return false;
		}

		// 判断传书时效
		long currenttime = WorldTime.getInstance().getTimeInMillis();
		// The cooldown is 900,000 ms, which is 15 minutes, and it is stored on the receiving
		// friend's FriendRole. A lastpushtime of 0 means the friend has had no earlier push.
		long interveltime = 900000L;
		long lasttime = friendgroup.getLastpushtime();
		if (lasttime > 0L && currenttime < interveltime + lasttime) {

			List<String> cycleTime = new ArrayList<String>();
			// The wait is shown in whole minutes, rounded down. For example, a push 600,000 ms ago
			// leaves 300,000 ms, which is shown as "5".
			String pram = "" + (interveltime + lasttime - currenttime) / 60000;
			cycleTime.add(pram);
			Message.sendMsgNotify(roleid, 145378, 0, cycleTime);
			return false;
		}

		// 扣除元宝
		if (pushCost != pro.delBindingYuanbao(pushCost, 0, 0, ItemFromEnum.PUSH_MESSAGE_TO_FRIEND))
			return false;

		// Because the timestamp is kept on the receiver, the cooldown limits pushes to that friend
		// from any sender.
		friendgroup.setLastpushtime(currenttime);
		ApnsManager.pushTo(friendid, EnumerManager.getStringValue("TUISONG_BIAOTI_NAME"), pro.getName() + "：" + message);
		return true;
	}
}
