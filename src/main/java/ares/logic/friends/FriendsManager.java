/*
 * Changes the shared intimacy level between two friends, both directly and via procedures deferred
 * until commit. changeFriendsLevel locks both roles, clamps the new value between 0 and a
 * configured maximum, and writes it to both friend entries. It then notifies both players, queues
 * rank updates and logs the change. Chat and battle bonuses keep per-pair counters that reset at
 * the daily clear hour and stop awarding once a configured limit is reached.
 */
package ares.logic.friends;

import ares.log.LogDataType;
import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.friend.SfriendDegrees;
import ares.logic.main.ConfigManager;
import ares.logic.ranklist.proc.PFriendRankProc;
import ares.logic.util.CommonSingleThread;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.Arrays;

import xbean.FriendsInfo;

import xdb.Lockeys;
import xdb.Procedure;
import xdb.Transaction;

import xtable.Locks;

/**
 * 好友系统的全局类，供需要处理好友的别的模块调用
 */
public class FriendsManager {

	public static Logger logger = Logger.getLogger(FriendsManager.class);

	/**
	 * 增加两个人之间的好友度
	 * 
	 * @param myRoleId
	 * @param friendRoleId
	 * @param addFriendLevel
	 *            增加值
	 */
	public static boolean addFriendsLevel(long myRoleId, long friendRoleId,
			int addFriendLevel) {

		// A zero or negative amount is rejected without touching any data.
		if (addFriendLevel <= 0) {
			return false;
		}

		return changeFriendsLevel(myRoleId, friendRoleId, addFriendLevel);
	}

	/**
	 * 增加两个人之间的好友度(事务终结时候执行)
	 * 
	 * @param myRoleId
	 * @param friendRoleId
	 * @param addFriendLevel
	 */
	public static void pAddFriendsLevel(long myRoleId, long friendRoleId,
			int addFriendLevel) {
		// Inside a transaction, the procedure runs only after that transaction commits; outside
		// one, it is submitted at once.
		Procedure p = new PAddFriendsLevel(myRoleId, friendRoleId,
				addFriendLevel);
		if (Transaction.current() != null) {
			Procedure.pexecuteWhileCommit(p);
		} else {
			p.submit();
		}
	}

	/**
	 * 减少两个人之间的好友度
	 * 
	 * @param myRoleId
	 * @param friendRoleId
	 * @param delFriendLevel
	 *            减少值
	 */
	public static boolean delFriendsLevel(long myRoleId, long friendRoleId,
			int delFriendLevel) {

		if (delFriendLevel <= 0) {
			return false;
		}

		// Negates the amount so the shared change path lowers the level.
		return changeFriendsLevel(myRoleId, friendRoleId, -delFriendLevel);
	}

	/**
	 * 减少两个人之间的好友度(事务终结时候执行)
	 * 
	 * @param myRoleId
	 * @param friendRoleId
	 * @param delFriendLevel
	 */
	public static void pDelFriendsLevel(long myRoleId, long friendRoleId,
			int delFriendLevel) {
		Procedure p = new PDelFriendsLevel(myRoleId, friendRoleId,
				delFriendLevel);
		if (Transaction.current() != null) {
			Procedure.pexecuteWhileCommit(p);
		} else {
			p.submit();
		}
	}

	private static boolean changeFriendsLevel(long myRoleId, long friendRoleId,
			int changeFriendLevel) {
		// Locks both role keys in one call before reading either side, so the two entries are
		// changed together.
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK,
				Arrays.asList(myRoleId, friendRoleId))); // 对 myRole对象 和
														// 好友对象加锁,安全修改双方的好友度

		FriendRole myRole = FriendRole.getFriendRole(myRoleId, false);
		FriendRole friendRole = FriendRole.getFriendRole(friendRoleId, false);

		// Friendship is checked only on the caller's side; the friend's matching entry is then
		// read directly.
		if (!myRole.isMyFriend(friendRoleId)) {
			logger.info("修改好友度失败. myRoleId " + myRoleId + " 与 friendRoleId "
					+ friendRoleId + "不是好友关系");
			return false;
		}

		FriendsInfo myInfo = myRole.getFriendsInfo(friendRoleId);
		FriendsInfo friendsInfo = friendRole.getFriendsInfo(myRoleId);

		// 修改亲密度值,最小为0,最大为配置的上限
		int oldFriendLevel = myInfo.getFriendlevel();
		// The new value is clamped at 0 when lowering and at the add value of SfriendDegrees row
		// 100 when raising. With a maximum of 100, old 95 plus 10 gives 100, and old 3 minus 5
		// gives 0.
		int newFriendLevel = oldFriendLevel + changeFriendLevel;
		if (changeFriendLevel < 0) {
			newFriendLevel = newFriendLevel < 0 ? 0 : newFriendLevel;
		} else {
			SfriendDegrees fdata = ConfigManager.getInstance()
					.getConf(SfriendDegrees.class).get(100);
			int friendLevelMax = fdata.getAdd();
			newFriendLevel = newFriendLevel > friendLevelMax ? friendLevelMax
					: newFriendLevel;
		}

		// Both sides receive the same value, taken from the caller's side.
		myInfo.setFriendlevel(newFriendLevel);
		friendsInfo.setFriendlevel(newFriendLevel);

		// 发送亲密度修改协议
		SChangeFriendLevel mySnd = new SChangeFriendLevel();
		mySnd.friendid = friendRoleId;
		mySnd.friendlevel = myInfo.getFriendlevel();
		CommonUtil.sendProtocol(myRoleId, mySnd);
		SChangeFriendLevel friendSnd = new SChangeFriendLevel();
		friendSnd.friendid = myRoleId;
		friendSnd.friendlevel = friendsInfo.getFriendlevel();
		CommonUtil.sendProtocol(friendRoleId, friendSnd);

		// 异步更新好友排行榜
		CommonSingleThread.add(new PFriendRankProc(myRoleId));
		CommonSingleThread.add(new PFriendRankProc(friendRoleId));

		// 记录日志
		LogDataType.CUSTOMIZE_FRIEND_CHANGE.logWhileCommit(myRoleId,
				friendRoleId, oldFriendLevel, newFriendLevel, newFriendLevel
						- oldFriendLevel);

		return true;
	}

	/**
	 * 通信增加的好友度
	 * 
	 * @param roleId
	 * @param otherId
	 */
	public static void addFriendLevelByFriendMsg(long roleId, long otherId) {
		// Both friend entries must exist, or the call logs an error and does nothing.
		FriendRole role = FriendRole.getFriendRole(roleId, false);
		FriendRole ohterRole = FriendRole.getFriendRole(otherId, false);
		FriendsInfo otherFriendsInfo = role.getFriendsInfo(otherId);
		FriendsInfo friendsInfo = ohterRole.getFriendsInfo(roleId);
		if (null == otherFriendsInfo || null == friendsInfo) {
			logger.error("addFriendLevelByFriendMsg.they are not friends roleId:"
					+ roleId + ",otherId:" + otherId);
			return;
		}
		long curTime = otherFriendsInfo.getLastfriendmsgtime();
		// After the clear hour both counters restart at 0, and the reference time moves only here.
		if (TimeUtils.canClearAtN(curTime, EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			long time = WorldTime.getInstance().getTimeInMillis();
			otherFriendsInfo.setFriendmsgcount(0);
			otherFriendsInfo.setLastfriendmsgtime(time);
			friendsInfo.setFriendmsgcount(0);
			friendsInfo.setLastfriendmsgtime(time);
		}

		// Row 1 of SfriendDegrees supplies the chat bonus and its limit.
		SfriendDegrees sfriendDegrees = ConfigManager
				.getInstance().getConf(SfriendDegrees.class).get(1);
		if (null == sfriendDegrees) {
			logger.error("SfriendDegrees table is not exist! id:" + 1);
			return;
		}
		int curCount = otherFriendsInfo.getFriendmsgcount();
		// The counter grows by the bonus, not by one, so the limit is in intimacy points. With a
		// bonus of 2 and a limit of 10, counts 0, 2, 4, 6 and 8 each earn the bonus, and the sixth
		// message earns none.
		if (curCount < sfriendDegrees.limit) {
			int addFriendLevel = sfriendDegrees.getAdd();
			addFriendsLevel(roleId, otherId, addFriendLevel);
			otherFriendsInfo.setFriendmsgcount(otherFriendsInfo
					.getFriendmsgcount() + addFriendLevel);
			friendsInfo.setFriendmsgcount(friendsInfo.getFriendmsgcount()
					+ addFriendLevel);
		}
		return;
	}

	/**
	 * 战斗增加的好友度
	 * 
	 * @param roleId
	 * @param otherId
	 */
	public static void addFriendLevelByBattle(long roleId, long otherId) {
		FriendRole firstGroups = FriendRole.getFriendRole(roleId, false);
		FriendRole secondGroups = FriendRole.getFriendRole(otherId, false);
		FriendsInfo firstInfo = firstGroups.getFriendsInfo(otherId);
		FriendsInfo secondInfo = secondGroups.getFriendsInfo(roleId);
		if (null == firstInfo || null == secondInfo) {
			logger.error("addFriendLevelByBattle.they are not friends roleId:"
					+ roleId + ",otherId:" + otherId);
			return;
		}

		long curTime = firstInfo.getLastfriendbattletime();
		int curCount = firstInfo.getFriendbattlecount();
		// The reset clears both counters, but the reference time changes only when a bonus is
		// granted.
		if (TimeUtils.canClearAtN(curTime, EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			firstInfo.setFriendbattlecount(0);
			secondInfo.setFriendbattlecount(0);
			curCount = 0;
		}
		// Row 2 of SfriendDegrees supplies the battle bonus and its limit.
		int addFriendLevel = ConfigManager.getInstance()
				.getConf(SfriendDegrees.class).get(2).getAdd();
		int addFriendLevelUp = ConfigManager.getInstance()
				.getConf(SfriendDegrees.class).get(2).getLimit();
		// A grant must keep the total strictly below the limit. With a bonus of 5 and a limit of
		// 20, grants happen at 0, 5 and 10, and at 15 the call stops.
		if (addFriendLevel + curCount >= addFriendLevelUp) {
			return;
		}
		firstInfo.setFriendbattlecount(firstInfo.getFriendbattlecount()
				+ addFriendLevel);
		secondInfo.setFriendbattlecount(secondInfo.getFriendbattlecount()
				+ addFriendLevel);
		long now = WorldTime.getInstance().getTimeInMillis();

		firstInfo.setLastfriendbattletime(now);
		secondInfo.setLastfriendbattletime(now);

		// Counters and times are updated before the level change is applied.
		addFriendsLevel(roleId, otherId, addFriendLevel);
	}
}
