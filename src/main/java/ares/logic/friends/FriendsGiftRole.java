/*
 * Handles one role's side of gifting items to friends, using a per-role FriendGift record that
 * holds the last give time, the received count and a per-friend given count. getFriendsGiftRole
 * loads or creates that record, and the constructor zeroes the counters once the configured daily
 * clear hour has passed since the last give time. openPanel lists the friends whose intimacy
 * allows gifting, and giveGift checks the bag item, the friendship and the per-friend cap.
 * giveGift then bumps the count, removes the item, mails the configured award, optionally
 * broadcasts, adds intimacy and notifies both players. receiveGift separately caps how many gifts
 * this role may receive per period.
 */
package ares.logic.friends;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.friend.SfriendGiftsItem;
import ares.logic.friend.SfriendGiftsNumber;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.item.groceries.FriendGiftItem;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

import xbean.FriendGift;
import xbean.FriendsInfo;
import xbean.GiveFriendGift;
import xbean.Pod;

import xtable.Friendsgifts;
import xtable.Properties;

/**
 * 玩家一对一的赠送好友礼物
 */
public class FriendsGiftRole {

	private static final Logger logger = Logger.getLogger(FriendsGiftRole.class);

	private final long roleId;

	/**
	 * Shared by every method; each count written here lasts only until the next daily reset in the
	 * constructor.
	 */
	private final FriendGift xGift; // 给好友赠送的礼物数量和时间, 收礼次数
	
	/**
	 * Mail template id passed to the mail manager when a gift is delivered.
	 */
	private static final int EMAIL_ID = 381;//赠送好友物品邮件ID

	/**
	 * Runs the daily reset at construction, so counts seen by callers are already cleared. This
	 * applies even to a read-only record, where the change is made on the object in hand.
	 */
	private FriendsGiftRole(long roleId, FriendGift xGift) {
		this.roleId = roleId;
		this.xGift = xGift;

		// 检查是否到达清理礼物数据的时间
		if (TimeUtils.canClearAtN(xGift.getLastgivetime(),
				EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			xGift.setReceivegiftsnum(0);
			xGift.setLastgivetime(WorldTime.getInstance().getTimeInMillis());
			xGift.getGivefriendgift().clear();
		}
	}

	/**
	 * A read-only call uses select and, when no row exists, a fresh detached data object that is
	 * never stored. A writable call uses get and inserts a new record when missing, so later
	 * writes persist.
	 */
	public static FriendsGiftRole getFriendsGiftRole(long roleId,
			boolean isReadOnly) {

		FriendGift xGift = null;
		if (isReadOnly) {
			xGift = Friendsgifts.select(roleId);
		} else {
			xGift = Friendsgifts.get(roleId);
		}

		if (xGift == null) {
			if (isReadOnly) {
				xGift = Pod.newFriendGiftData();
			} else {
				xGift = Pod.newFriendGift();
				Friendsgifts.insert(roleId, xGift);
			}
		}

		return new FriendsGiftRole(roleId, xGift);
	}

	/**
	 * 打开面板
	 * 
	 * @param itemKey
	 */
	public boolean openPanel(int itemKey) {

		Bag bag = new Bag(roleId, true);
		BasicItem basicItem = bag.getItem(itemKey);
		// 检查道具ID是否正确(道具是否存在 道具是否是好友礼物道具 道具是否在配置表中配置有该道具)
		if (!checkFriendGiftItem(basicItem)) {
			return false;
		}

		FriendRole friendRole = FriendRole.getFriendRole(roleId, true);
		Map<Long, FriendsInfo> friends = friendRole.getMyFriends();
		if (CommonUtil.isEmpty(friends)) {
			Message.sendMsgNotify(roleId, 162801, null);
			return false;
		}
		// Only friends whose intimacy maps to a non-zero cap are offered.
		LinkedList<FriendInfomation> canSelectFriends = new LinkedList<FriendInfomation>();
		for (Map.Entry<Long, FriendsInfo> entry : friends.entrySet()) {
			int friendLevel = entry.getValue().getFriendlevel();
			int num = getMaxGiveNum(friendLevel);
			// Friends whose cap is zero are skipped, so a friend outside every configured range
			// never appears.
			if (num == 0) {// 只遍历可以赠送的好友（可赠送次数为0的好友不遍历）
				continue;
			}
			FriendInfomation info = new FriendInfomation();
			info.friendlevel = friendLevel;
			Long friendId = entry.getKey();
			info.roleid = friendId;
			info.level = Properties.selectLevel(friendId);
			info.rolename = Properties.selectRolename(friendId);
			info.shape = Properties.selectShape(friendId);
			// The count already given to this friend in the current period, or 0 if none.
			info.giftnum = getGivefriendgiftNum(friendId);
			info.maxnum = num;

			canSelectFriends.add(info);
		}
		// No friend qualifies, so the player is told the FRIEND_GIFT_LIMIT setting instead.
		if (CommonUtil.isEmpty(canSelectFriends)) {
			Message.sendMsgNotify(roleId, 162795,
					Message.getStringList(EnumerManager
							.getIntegerValue("FRIEND_GIFT_LIMIT")));
			return false;
		}

		// 排序（按照亲密度从高到低排序）
		Collections.sort(canSelectFriends, new Comparator<FriendInfomation>() {
			@Override
			public int compare(FriendInfomation f1, FriendInfomation f2) {
				if (f1.friendlevel > f2.friendlevel)
					return -1;
				else if (f1.friendlevel == f2.friendlevel)
					return 0;
				else
					return 1;
			}

		});

		SOpenFriendsGiftPanel send = new SOpenFriendsGiftPanel();
		send.itemkey = itemKey;
		send.friends = canSelectFriends;
		CommonUtil.sendProtocol(roleId, send);

		return true;
	}

	/**
	 * 获取好友礼物赠送的上限
	 * 
	 * @param friendLevel
	 */
	private int getMaxGiveNum(int friendLevel) {
		// Returns the numLimit of the first config row, in the map's iteration order, whose
		// inclusive range holds friendLevel. With rows [0,99]->1 and [100,499]->2, level 150
		// yields 2, and a level matched by no row yields 0.
		Map<Integer, SfriendGiftsNumber> configs = ConfigManager.getInstance()
				.getConf(SfriendGiftsNumber.class);

		if (null == configs) {
			logger.error("getMaxGiveNum: SfriendGiftsNumber 配置不存在");
			return 0;
		}

		for (SfriendGiftsNumber friendGift : configs.values()) {
			if (friendLevel >= friendGift.getLowerLimit()
					&& friendLevel <= friendGift.getUpperLimit()) {
				return friendGift.getNumLimit();
			}
		}
		return 0;
	}

	/**
	 * 赠送好友礼物
	 * 
	 * @param targetRoleId
	 * @param itemKey
	 * @param postScript
	 */
	public boolean giveGift(long targetRoleId, int itemKey, String postScript) {
		// Checks run in order: item, friendship, then per-friend cap. Only after all three pass is
		// state changed.
		Bag bag = new Bag(roleId, false);
		BasicItem basicItem = bag.getItem(itemKey);
		// 检查道具ID是否正确(道具是否存在 道具是否是好友礼物道具 道具是否在配置表中配置有该道具)
		if (!checkFriendGiftItem(basicItem)) {
			return false;
		}

		FriendRole friendRole = FriendRole.getFriendRole(roleId, false);
		Map<Long, FriendsInfo> friends = friendRole.getMyFriends();
		FriendsInfo friendInfo = friends.get(targetRoleId);
		if (null == friendInfo) {
			Message.sendMsgNotify(roleId, 162797, null);
			return false;
		}

		// 赠送礼物数量（检查赠送次数是否达到上限）
		if (!checkGiveNum(friendInfo, targetRoleId)) {
			return false;
		}
		
		// 更新礼物信息
		xGift.setLastgivetime(WorldTime.getInstance().getTimeInMillis());

		GiveFriendGift giveFriendGift = xGift.getGivefriendgift().get(
				targetRoleId);
		if (null == giveFriendGift) {
			giveFriendGift = Pod.newGiveFriendGift();
			xGift.getGivefriendgift().put(targetRoleId, giveFriendGift);
		}

		// The per-friend count is raised before the item is removed from the bag.
		giveFriendGift.setGiftnum(giveFriendGift.getGiftnum() + 1);
		
		// 删除背包中礼物物品
		if (1 != bag.removeItemByKey(itemKey, 1, ItemFromEnum.GiveGift_Friends)) {
			return false;
		}

		// 获取礼物道具id
		int itemId = basicItem.getItemid();
		if(!sendEmailAndNotice(targetRoleId, itemId, postScript)){
			return false;
		}
		
		// 通知赠送者礼物已送出
		sendGiveProtocol(targetRoleId);
		
		// 将赠送的礼物显示在对方的收礼箱界面
		sendReceiveProtocol(targetRoleId,postScript, itemId);

		return true;
	}

	/**
	 * 检查是否是配置表中配置的礼物
	 * @param basicItem
	 */
	private boolean checkFriendGiftItem(BasicItem basicItem) {
		// A missing item fails silently, while a wrong item type or an unconfigured item id is
		// logged.
		if (null == basicItem) {
			return false;
		}
		
		if(!(basicItem instanceof FriendGiftItem)){
			logger.error("checkFriendGiftItem: 礼物的类型错误，itemId="+basicItem.getItemid());
			return false;
		}

		TreeMap<Integer, SfriendGiftsItem> giftConfigs = ConfigManager
				.getInstance().getConf(SfriendGiftsItem.class);
		
		if (null == giftConfigs) {
			logger.error("checkFriendGiftItem: SfriendGiftsItem 配置不存在");
			return false;
		}

		// The item id must have a row in SfriendGiftsItem; sendEmailAndNotice reads the same row
		// later.
		SfriendGiftsItem conf = giftConfigs.get(basicItem.getItemid());
		if (conf == null) { // 检查道具ID是否在配置表中配置有该道具
			logger.error("checkFriendGiftItem: 配置没找到, itemId:"
					+ basicItem.getItemid());
			return false;
		}

		return true;
	}
	
	/**
	 *  通知赠送者礼物已送出
	 * @param targetroleid
	 */
	private void sendGiveProtocol(long targetroleid) {
		SGiveFriendGift send = new SGiveFriendGift();
		send.targetroleid = targetroleid;
		CommonUtil.sendProtocol(roleId, send);
	}

	/**
	 * Builds the receiver's gift notice from this role's shape and name and the item's display
	 * name, and sends it to the target rather than to the sender.
	 */
	private void sendReceiveProtocol(long targetroleid,String postscript, int itemid) {
		SReceiveGiftPanel recSend = new SReceiveGiftPanel();
		recSend.senderroleid = roleId;
		recSend.postscript = postscript;
		recSend.shape = Properties.selectShape(roleId);
		recSend.senderrolename = Properties.selectRolename(roleId);
		ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemid);
		recSend.giftname = attr.getName();

		CommonUtil.sendProtocol(targetroleid, recSend);
	}
	
	/**
	 * 将礼物以邮件形式发给好友，并广播消息、增加亲密度
	 * @param targetRoleId
	 * @param itemId
	 * @param postScript
	 */
	private boolean sendEmailAndNotice(long targetRoleId, int itemId, String postScript) {
		// Looks up the gift's config row again for its award id, notice id and intimacy gain.
		Map<Integer, SfriendGiftsItem> configs = ConfigManager.getInstance().getConf(SfriendGiftsItem.class);
		if (null == configs) {
			logger.error("sendEmailAndNotice: SfriendGiftsItem 配置不存在");
			return false;
		}
		//获取赠送好友礼物的配置
		SfriendGiftsItem giftItemConf = configs.get(itemId);
		if(null ==giftItemConf){
			logger.error("sendEmailAndNotice: SfriendGiftsItem道具ID配置不存在，itemId="+itemId);
			return false;
		}
		
		//获取道具信息,拼接邮件需要的参数
		ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemId);
		
		Map<Integer,List<String>> mailParams = new HashMap<Integer,List<String>>();
		
		//邮件标题与邮件内容参数相同
		List<String> parameters = Message.getStringList(Properties.selectRolename(roleId),attr.name,postScript,String.valueOf(roleId),Properties.selectShape(roleId));
		mailParams.put(3, parameters);
		mailParams.put(4, parameters);
		
		// 发礼物至目标玩家邮箱
		MailManager.getInstance().pSendWhileCommit(targetRoleId, EMAIL_ID, giftItemConf.getAwardId(), mailParams);
		
		// 广播消息(配置表中noticeId为0代表不广播)
		if (giftItemConf.getNoticeId() > 0) {
			List<String> noticeParameters = Message.getStringList(
					Properties.selectRolename(roleId), attr.name,
					Properties.selectRolename(targetRoleId),
					postScript);
			Message.pbroadcastMsgNotifyWhileCommit(giftItemConf.getNoticeId(), 0,
					noticeParameters);
		}

		// 增加赠送好友与收到好友礼物的好友亲密度
		FriendsManager.pAddFriendsLevel(roleId, targetRoleId, giftItemConf.getAddFriendDegree());

		return true;
	}

	/**
	 * 检查是否可以赠送好友
	 * 
	 * @param friendInfo
	 * @param targetRoleId
	 */
	private boolean checkGiveNum(FriendsInfo friendInfo,long targetRoleId) {
		// With intimacy 150 and a cap of 2, a third gift to the same friend is refused, and a cap
		// of 0 refuses every gift.
		int friendLevel = friendInfo.getFriendlevel();
		int maxGiveNum = getMaxGiveNum(friendLevel);
		int giveNum = getGivefriendgiftNum(targetRoleId);
		if (giveNum >= maxGiveNum) {
			// 已经达到赠送上限
			Message.sendMsgNotify(roleId, 162796, null);
			return false;
		}

		return true;
	}

	/**
	 * 领取来自好友的礼物的检查及数据的更新
	 * 
	 * @param giveRoleId
	 */
	public boolean receiveGift(long giveRoleId) {
		// With RECEIVE_LIMIT 5 and 4 already received, the count becomes 5 and the next call is
		// refused. The refusal notice goes to the giver, not to this role.
		int maxReceiveNum = EnumerManager
				.getIntegerValue("RECEIVE_LIMIT");
		int receiveNum = getReceivegiftsnum();
		if (receiveNum >= maxReceiveNum) {
			Message.sendMsgNotify(giveRoleId, 162798, null);
			return false;
		}

		xGift.setReceivegiftsnum(receiveNum + 1);
		
		return true;
	}

	/**
	 * 获取已接受赠送礼物的次数
	 */
	public int getReceivegiftsnum() {
		return xGift.getReceivegiftsnum();
	}

	/**
	 * 获取上次赠送礼物的时间
	 */
	public long getLastgivetime() {
		return xGift.getLastgivetime();
	}

	/**
	 * 获取已赠送好友的礼物数量
	 * 
	 * @param friendId
	 */
	public int getGivefriendgiftNum(long friendId) {
		// Returns 0 when this friend has no entry yet, for example after a reset.
		GiveFriendGift giveFriendsNum = xGift.getGivefriendgift()
				.get(friendId);
		int giveNum = 0;
		if (giveFriendsNum != null) {
			giveNum = giveFriendsNum.getGiftnum();
		}

		return giveNum;
	}

}
