/*
 * Keeps, per role, a cached table of friend-of-friend candidates and hands them out as friend
 * recommendations. The role's friends' friends are gathered, each with the list of friends it
 * shares with the role, and then pruned. The table is rebuilt at most once per
 * COMMON_FRIEND_REFRESH_TIME minutes, based on a stored update time. Recommended candidates move
 * from the candidate map to a used map, which later supplies the names of shared friends for a
 * shown role. Only a writable instance may draw recommendations.
 */
package ares.logic.friends.recommend;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.friends.FriendRole;
import ares.logic.friends.SMutualfriendInfo;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.MutualFriend;
import xbean.MutualFriendInfo;
import xbean.Pod;

import xtable.Mutualfriends;
import xtable.Properties;

/**
 * @see xdb.Table
 */
public class MutualFriendRole {

	public static final Logger logger = Logger.getLogger(MutualFriendRole.class);

	/**
	 * @see xtable.Mutualfriends
	 */
	private MutualFriend xMutualFriend;

	private long roleId;

	private boolean readonly;

	/**
	 * @see xtable.Mutualfriends
	 */
	public static MutualFriendRole getMutualFriendRole(final long roleId,
			final boolean readonly) {
		// A writable lookup inserts a fresh record when none exists. A read-only lookup returns a
		// detached empty record and stores nothing.
		MutualFriend xMutualFriend = null;
		if (readonly) {
			xMutualFriend = Mutualfriends.select(roleId);
		} else {
			xMutualFriend = Mutualfriends.get(roleId);
		}
		if (xMutualFriend == null) {
			if (readonly) {
				xMutualFriend = Pod.newMutualFriendData();
			} else {
				xMutualFriend = Pod.newMutualFriend();
				Mutualfriends.insert(roleId, xMutualFriend);
			}
		}
		return new MutualFriendRole(xMutualFriend, roleId, readonly);
	}

	private MutualFriendRole(final MutualFriend xMutualFriend,
			final long roleId, final boolean readonly) {
		this.xMutualFriend = xMutualFriend;
		this.roleId = roleId;
		this.readonly = readonly;
	}

	/**
	 * 随机num个共同好友
	 */
	public List<MutualFriendInfo> randomMutualFriends(int num) {
		// Drawing changes the stored candidate and used maps, so it needs the writable record.
		if (readonly) {
			throw new RuntimeException("randomMutualFriends readonly");
		}
		List<MutualFriendInfo> list = new ArrayList<MutualFriendInfo>(num);
		checkAndUpdate();
		List<Long> mutualfriends = new ArrayList<Long>(xMutualFriend
				.getMutualfriendinfos().keySet());
		FriendRole role = FriendRole.getFriendRole(roleId, true);
		// Each pass removes one id from the local list, so the loop ends after at most as many
		// passes as there were candidates. It returns fewer than num entries when candidates run
		// out.
		while (num > 0 && mutualfriends.size() > 0) {
			int rate = Misc.getRateValue(mutualfriends.size() - 1);
			long mutualfriendId = mutualfriends.remove(rate);
			// 玩家不在线
			if (!StateCommon.isOnline(mutualfriendId)) {
				// Offline candidates are dropped only from this draw and stay in the stored map
				// for later calls.
				continue;
			}
			MutualFriendInfo info = xMutualFriend.getMutualfriendinfos().remove(
					mutualfriendId);
			// 已经是好友 或者是黑名单
			if (role.isMyFriend(mutualfriendId)
					|| role.getBlcakList().containsKey(mutualfriendId)) {
				// The candidate was already removed from the stored map, so a role that is now a
				// friend or blacklisted is not offered again.
				continue;
			}
			// 记为已推荐
			xMutualFriend.getUsedinfos().put(mutualfriendId, info);
			list.add(info);
			--num;
		}
		return list;
	}

	public void sendSMutualfriendInfo(long showId) {
		SMutualfriendInfo s = new SMutualfriendInfo();
		MutualFriendInfo mutualFriendInfo = xMutualFriend.getUsedinfos().get(
				showId);
		// showId must be a role already handed out by randomMutualFriends. Only shared-friend ids
		// greater than zero are turned into names.
		for (long friendId : mutualFriendInfo.getFriends()) {
			if (friendId > 0) {
				s.names.add(Properties.selectRolename(friendId));
			}
		}
		CommonUtil.sendProtocol(roleId, s);
	}

	public void reset() {
		// An update time of zero makes the last refresh look long past, so checkAndUpdate rebuilds
		// at once.
		xMutualFriend.setUpdatetime(0);
		checkAndUpdate();
	}

	/**
	 * 同一阶段多次调用该函数 只会生成一次推荐好友列表
	 */
	private void checkAndUpdate() {								
		long thisTime = WorldTime.getInstance().getTimeInMillis();
		long updatetime = xMutualFriend.getUpdatetime();
		// The setting is in minutes; a value of 30 gives 1,800,000 ms.
		int delay = EnumerManager
				.getIntegerValue("COMMON_FRIEND_REFRESH_TIME") * 60 * 1000;
		if ((thisTime - updatetime) < delay) {
			return;
		}
		long begin = WorldTime.getInstance().getTimeInMillis();
		Map<Long, MutualFriendInfo> mutualFriendInfos = xMutualFriend
				.getMutualfriendinfos();
		// The time is stamped and the map cleared before the friend check. A role with no friends
		// therefore ends with an empty table and waits a full period before the next rebuild.
		xMutualFriend.setUpdatetime(begin);
		mutualFriendInfos.clear();
		FriendRole role = FriendRole.getFriendRole(roleId, true);
		Set<Long> myFriends = role.getMyFriends().keySet();
		if (CommonUtil.isEmpty(myFriends)) {
			return;
		}
		for (long friendId : myFriends) {
			FriendRole friend = FriendRole.getFriendRole(friendId, true);
			Set<Long> friend_friendIds = friend.getMyFriends().keySet();
			for (long friend_friendId : friend_friendIds) {
				MutualFriendInfo mutualFriendInfo = mutualFriendInfos
						.get(friend_friendId);
				if (mutualFriendInfo == null) {
					mutualFriendInfo = Pod.newMutualFriendInfo();
					mutualFriendInfo.setRoleid(friend_friendId);
					mutualFriendInfos.put(friend_friendId, mutualFriendInfo);
				}
				// Example: if the role's friends B and C both list D, D's entry holds {B, C}.
				mutualFriendInfo.getFriends().add(friendId);
			}
		}
		filtering(mutualFriendInfos);
		long useTime = WorldTime.getInstance().getTimeInMillis() - begin;
		logger.info("flush mutual friend roleId:" + roleId + " friendNum:"
				+ myFriends.size() + " mutualFriendNum:"
				+ mutualFriendInfos.size() + " useTime:" + useTime);
	}

	private void filtering(Map<Long, MutualFriendInfo> newMutualFriends) {
		FriendRole role = FriendRole.getFriendRole(roleId, true);
		// The role itself shows up as a friend of each of its friends, so it is removed first.
		newMutualFriends.remove(roleId);
		for (long myFriend : role.getMyFriends().keySet()) {
			newMutualFriends.remove(myFriend);
		}
		for (long myBlack : role.getBlcakList().keySet()) {
			newMutualFriends.remove(myBlack);
		}
		Collection<MutualFriendInfo> entrySet = newMutualFriends.values();
		for (Iterator<MutualFriendInfo> iterator = entrySet.iterator(); iterator
				.hasNext();) {
			MutualFriendInfo next = iterator.next();
			// D from the example above, with two shared friends, survives this check. A candidate
			// with only one shared friend is removed.
			if (next.getFriends().size() < 2) {// 只有和自己共同好友人数大于1 才会推荐
				iterator.remove();
			} else {
				// A candidate below FRIEND_LEVEL_LIMIT is dropped even when it has enough shared
				// friends.
				int level = xtable.Properties.selectLevel(next.getRoleid());
				if (level < EnumerManager
						.getIntegerValue("FRIEND_LEVEL_LIMIT")) {
					iterator.remove();
				}
			}
		}
	}
}
