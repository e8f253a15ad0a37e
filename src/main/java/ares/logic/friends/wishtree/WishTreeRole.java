/*
 * Holds one role's wish-tree record and applies its rules: making a single wish, counting likes,
 * counting help-buys and wishes against configured limits, and building the WishInfo and WishItem
 * data sent to clients. getWishTreeRole loads the record from the Wishtreerole table, either as a
 * read-only select or as a writable get that inserts a fresh record when none exists. The
 * constructor then runs clearData, which resets the record once TimeUtils.canClearAtN allows it
 * for the stored wish time. Before that reset it mails a settlement and grants a bought wish item
 * from the old state. In read-only mode the reset only touches the loaded copy, and item work goes
 * to a writable reload in a procedure.
 */
package ares.logic.friends.wishtree;

import ares.log.LogDataType;
import ares.log.Module;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.game.Sxmaswishingitem;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.Pod;
import xbean.WishTree;

import xdb.Procedure;

import xtable.Properties;
import xtable.Wishtreerole;

/**
 * 玩家的许愿树
 */
public class WishTreeRole {

	/**
	 * Owner role id; also the target of every protocol, mail and bag change made here.
	 */
	private final long roleId;
	/**
	 * When true, no settlement mail is sent and item grants are handed to a writable reload
	 * instead of being done directly.
	 */
	private final boolean readOnly;
	private WishTree xWishTree;

	/**
	 * Private, so instances come from getWishTreeRole; running the clear here means every caller
	 * sees data already reset once its period has passed.
	 */
	private WishTreeRole(long roleId, boolean readOnly, WishTree xWishTree) {

		this.roleId = roleId;
		this.readOnly = readOnly;
		this.xWishTree = xWishTree;

		clearData();
	}

	/**
	 * 取得许愿树玩家数据
	 * 
	 * @param roleId
	 * @param readOnly
	 * @return
	 */
	public static WishTreeRole getWishTreeRole(long roleId, boolean readOnly) {

		WishTree wishTree = null;
		if (readOnly) {
			wishTree = Wishtreerole.select(roleId);

		} else {
			wishTree = Wishtreerole.get(roleId);

		}

		// A missing record is built in memory only for readers; writers insert it, so later
		// changes are stored under roleId.
		if (null == wishTree) {
			if (readOnly) {
				wishTree = Pod.newWishTreeData();

			} else {
				wishTree = Pod.newWishTree();
				Wishtreerole.insert(roleId, wishTree);
			}
		}

		return new WishTreeRole(roleId, readOnly, wishTree);

	}

	/**
	 * 设置结缘好友
	 * 
	 * @param friendId
	 */
	public void setFriendId(long friendId) {
		xWishTree.setFriendid(friendId);
	}

	/**
	 * 获得许愿物品id
	 * 
	 * @return
	 */
	public int getWishItemId() {
		return xWishTree.getWishitemid();
	}

	/**
	 * 添加点赞
	 * 
	 * @param otherRoleId
	 * @return 点过赞返回false，反之true
	 */
	public boolean addThumbsUp(long otherRoleId) {
		// Each liker is stored once, keyed and valued by its own role id, so a repeat like returns
		// false and leaves the count unchanged.
		if (isThumbsUp(otherRoleId)) {
			return false;
		}
		xWishTree.getThumbsup().put(otherRoleId, otherRoleId);
		return true;
	}

	/**
	 * 取得点赞的人数
	 * 
	 * @return
	 */
	public int getThumbsUpCount() {
		return xWishTree.getThumbsup().size();
	}

	/**
	 * 是否对某人有点赞
	 * 
	 * @return
	 */
	public boolean isThumbsUp(long otherRoleId) {
		Long id = xWishTree.getThumbsup().get(otherRoleId);
		if (null != id) {
			return true;
		}

		return false;
	}

	/**
	 * 心愿物品购买次数+1
	 * 
	 * @return true 可以购买，false不能购买
	 */
	public boolean addHelpBuyCount() {
		// The count is raised before the check, so with XMAS_LIKE_LIMIT 3 the calls return true,
		// true, true, then false, and that false call still leaves the count at 4.
		xWishTree.setBuycount(xWishTree.getBuycount() + 1);
		if (xWishTree.getBuycount() > EnumerManager.getIntegerValue("XMAS_LIKE_LIMIT")) {
			return false;
		}
		return true;
	}

	/**
	 * 许愿次数增加
	 * 
	 * @return true 可以许愿，false不能许愿
	 */
	public boolean addWishCount() {
		xWishTree.setWishcount(xWishTree.getWishcount() + 1);
		// Same pattern against XMAS_GIFT_LIMIT: with a limit of 3 the fourth call stores 4 and
		// returns false.
		if (xWishTree.getWishcount() > EnumerManager.getIntegerValue("XMAS_GIFT_LIMIT")) {
			return false;
		}
		return true;
	}

	/**
	 * 设置玩家许愿物品的状态
	 * 
	 * @param status
	 */
	public void setWishItemStatus(int status) {

		xWishTree.setWishitemstatus(status);

	}

	/**
	 * 玩家许愿
	 * 
	 * @param wishItemId
	 * @param wishStr
	 */
	public boolean wish(int wishItemId, String wishStr) {
		// 取得许愿物品配置
		Sxmaswishingitem conf = WishTreeManager.getWishItemConf(wishItemId);
		// Checks run in order: a known item config, no wish yet this period, then valid text; any
		// failure returns false before anything changes.
		if (null == conf) {
			return false;
		}

		if (isWish()) {
			return false;
		}

		// 检查愿望内容是否合法
		if (!WishTreeManager.validWishStr(wishStr, roleId)) {
			return false;
		}

		// A new wish starts unbought (status 0) with no linked friend.
		xWishTree.setWishitemid(wishItemId);
		xWishTree.setWishitemstatus(0);
		xWishTree.setWishstr(wishStr);
		xWishTree.setFriendid(0);

		// 给玩家节日积分
		int festivalScore = EnumerManager.getIntegerValue("XMAS_WISH_AWARD");

		PropRole.getPropRole(roleId, false).changeHolidayScore(festivalScore,
				ItemFromEnum.Holiday_Score_XMAS_WISH);

		// 发送协议给自己许愿成功
		SWish send = new SWish();
		// The reply is built after the fields are set, so it already carries the new wish.
		send.wish = makeWishInfo();
		CommonUtil.sendProtocol(roleId, send);
		// 许愿成功
		Message.psendMsgNotifyWhileCommit(roleId, 163672);

		return true;
	}

	
	/**
	 * 给自己发送愿望谱信息
	 */
	public void sendWishItem(){
		SWishItems send = new SWishItems();
		send.wishitems.addAll(WishTreeManager.getCurWishItems());
		CommonUtil.sendProtocol(roleId, send);
	}
	
	/**
	 * 给自己发送愿望
	 */
	public void sendWish(){
		SWish send = new SWish();
		send.wish = makeWishInfo();
		CommonUtil.sendProtocol(roleId, send);
	}
	/*
	 * 生成发出协议数据
	 */
	public WishItem makeWishItem() {

		WishItem wishItem = new WishItem();
		Sxmaswishingitem wishItemConf = WishTreeManager.getWishItemConf(xWishTree.getWishitemid());
		// If the lookup yields null, the WishItem keeps its default field values.
		if (null != wishItemConf) {
			wishItem.itemid = wishItemConf.itemid;
			wishItem.moneytype = wishItemConf.buytype;
			wishItem.price = wishItemConf.price;
		}

		return wishItem;

	}

	/*
	 * 只给自己看许愿信息
	 */
	public WishInfo makeWishInfo() {

		// Passing 0L means no viewer, so the like-status flag is never set.
		return makeWishInfo(0L);

	}

	/*
	 * 给别人看许愿信息
	 */
	public WishInfo makeWishInfo(long otherRoleId) {

		WishInfo wishInfo = new WishInfo();
		wishInfo.status = Conv.toByte(xWishTree.getWishitemstatus());
		wishInfo.thumbsup = getThumbsUpCount();
		// thumbsupstatus becomes 1 only for a positive viewer id that has liked this tree;
		// otherwise it keeps its default.
		if (otherRoleId > 0L && isThumbsUp(otherRoleId)) {
			wishInfo.thumbsupstatus = Conv.toByte(1);
		}
		wishInfo.wishstr = xWishTree.getWishstr();
		wishInfo.wishitem = makeWishItem();

		return wishInfo;

	}

	/**
	 * 判断是否许愿过
	 * 
	 * @return
	 */
	public boolean isWish() {
		// A wish exists only when a positive item id is stored; clearData sets it back to 0.
		return xWishTree.getWishitemid() > 0;

	}

	/**
	 * 判断物品是否没有被购买
	 * 
	 * @return
	 */
	public boolean isNotBuy() {
		return xWishTree.getWishitemstatus() == 0;

	}

	/**
	 * 判断物品是否被购买了
	 * 
	 * @return
	 */
	public boolean isBuy() {
		return xWishTree.getWishitemstatus() == 1;

	}

	/**
	 * 判断物品是否被购买或者没有被购买
	 * 
	 * @return
	 */
	public boolean isBuyOrNotBuy() {
		// Status 0 means not bought and 1 means bought, per isNotBuy and isBuy; any other value
		// makes this false and suppresses the settlement mail.
		return xWishTree.getWishitemstatus() == 1 || xWishTree.getWishitemstatus() == 0;

	}

	// 清除数据
	private void clearData() {
		// The clear proceeds only when canClearAtN, given the last clear time and CLEAR_TIME_HOUR,
		// allows it; otherwise the record stays as loaded.
		if (!TimeUtils.canClearAtN(xWishTree.getWishtime(),
				EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			return;
		}

		// 如果许愿过，且物品没有被购买或物品被购买了，给自己发结算邮件
		if (isWish() && isBuyOrNotBuy()) {
			// Mail and item handling read the old wish state, so they must run before the fields
			// below are reset.
			sendClearMail(xWishTree.getFriendid(), getThumbsUpCount(), isBuy());
		}

		dealClearItem();

		// 记录本次清除数据的时间
		xWishTree.setWishtime(WorldTime.getInstance().getTimeInMillis());
		// 清空所有数据
		xWishTree.getThumbsup().clear();
		// Every counter, the text and the friend link return to empty values, so the next period
		// starts with no wish and no likes.
		xWishTree.setWishitemid(0);
		xWishTree.setWishitemstatus(0);
		xWishTree.setBuycount(0);
		xWishTree.setWishcount(0);
		xWishTree.setWishstr("");
		xWishTree.setFriendid(0);

	}

	/*
	 * 给自己发结算邮件
	 */
	private void sendClearMail(final long friendId, final int thumnsUpCount, final boolean isBuy) {
		if (this.readOnly) {
			return;
		}

		Procedure p = new Procedure() {

			@Override
			protected boolean process() throws Exception {
				// 内容参数为点赞的人数、点赞奖励，被购买时再加上结缘好友的名字

				int mailId = 470;
				List<String> strs = Message.getStringList(thumnsUpCount,
						EnumerManager.getIntegerValue("XMAS_LIKED_AWARD"));
				if (isBuy) {
					mailId = 469;
					strs.add(Properties.selectRolename(friendId));
				}

				Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();

				// The string list is registered under key 3 of the mail parameter map.
				allParams.put(3, strs);
				MailManager.getInstance().pSendWhileCommit(WishTreeRole.this.roleId, mailId, allParams);
				return true;

			}
		};

		CommonUtil.executeProcedure(p);

	}

	/*
	 * 处理清除的物品
	 */
	private void dealClearItem() {
		// Only a bought wish with a stored item id yields an item for its owner.
		if (isBuy() && xWishTree.getWishitemid() > 0) {
			if (!readOnly) {
				Bag bag = new Bag(roleId, false);

				// Only a result of 1 counts as success; any other result is logged as a bag-full
				// event and an error, and the clear continues regardless.
				boolean reslut = 1 == bag.addItem(xWishTree.getWishitemid(), 1,
						ItemFromEnum.WISHITEM_RECEIVE);
				if (!reslut) {
					LogDataType.CUSTOMIZE_PETBAGFULL.logWhileCommit(roleId,
							LogDataType.CUSTOMIZE_PETBAGFULL.TYPE_ENUM.item,
							xWishTree.getWishitemid());
					Module.logger.error("WishTreeRole dealClearItem add item is error！roleid : "
							+ roleId + " itemId ：" + xWishTree.getWishitemid());

				}

			} else {
				// 只读时以可写方式重新加载，由其完成清除
				Procedure p = new Procedure() {

					@Override
					protected boolean process() throws Exception {

						// The writable load runs the constructor's clearData on the stored record,
						// which grants the item from there.
						WishTreeRole.getWishTreeRole(WishTreeRole.this.roleId, false);
						return true;
					}
				};

				CommonUtil.executeProcedure(p);
			}

		}
	}

}
