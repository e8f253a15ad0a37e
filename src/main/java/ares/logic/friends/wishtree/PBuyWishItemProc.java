/*
 * Procedure that buys another role's wished item on their behalf. It rejects self-purchase, then
 * locks both roles and requires the other role to be a friend with an active wish that is not yet
 * bought. Next it marks that wish as bought (status 1) with the buyer as friend id, and increments
 * the buyer's help count. It then charges the buyer the configured price, grants holiday score,
 * and notifies the buyer. Finally it mails the other role the buyer's name. CReceiveWishItme later
 * moves the same wish to status 2.
 */
package ares.logic.friends.wishtree;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.friends.FriendRole;
import ares.logic.game.Sxmaswishingitem;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.BagUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.LockUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

import xtable.Properties;

public class PBuyWishItemProc extends Procedure
{
	
	private final long roleId;
	private final long otherRoleId;
	
	public PBuyWishItemProc( long roleId, long otherRoleId )
	{
		this.roleId = roleId;
		this.otherRoleId = otherRoleId;
	}
	
	@Override
	protected boolean process() throws Exception
	{
		// 不能帮自己购买
		if( this.roleId == this.otherRoleId )
			return false;
		
		
		// Both roles are locked together before either role's friend or wish data is read or
		// written.
		LockUtil.getInstance().coupleRolesLock( roleId, otherRoleId );
		
		// 对方必须是好友
		FriendRole friendRole = FriendRole.getFriendRole(roleId, false);
		if( !friendRole.isMyFriend(otherRoleId) )
		{
			Message.psendMsgNotifyWhileRollback( roleId, 163689, null );
			return false;
		}
		
		WishTreeRole otherWishTreeRole = WishTreeRole.getWishTreeRole(otherRoleId, false);
		
		//检查对方时候在许愿状态中
		if(!otherWishTreeRole.isWish())
			return false;
		
		// 为对方买许愿道具
		if(!otherWishTreeRole.isNotBuy())
		{
			// A wish that is already bought gets notice 163673; a missing wish returned false just
			// above with no notice.
			Message.psendMsgNotifyWhileRollback(roleId, 163673, null);
			return false;
		}
		
		//将对方的许愿道具状态变为已购买
		otherWishTreeRole.setWishItemStatus(1);
		otherWishTreeRole.setFriendId(roleId);
		
		// 增加帮买次数
		WishTreeRole wishTreeRole = WishTreeRole.getWishTreeRole(roleId, false);
		
		if(!wishTreeRole.addHelpBuyCount())
		{
			Message.psendMsgNotifyWhileRollback( roleId, 163683, null );
			return false;
		}
		
		
		// 为对方付钱
		Sxmaswishingitem wishItemConf = WishTreeManager.getWishItemConf(otherWishTreeRole.getWishItemId());
		// The price comes from the config for the other role's wished item; a missing entry fails
		// without a notice.
		if( null == wishItemConf )
			return false;
		// The cost uses the config's currency type and price, and the buy fails if BagUtil cannot
		// remove that amount.
		if( !BagUtil.deleteMoney( roleId, wishItemConf.buytype, wishItemConf.price, ItemFromEnum.FRIEND_WISHITEM_COST ) )
			return false;
		
		// 加积分
		int festivalScore = EnumerManager.getIntegerValue("XMAS_GIFT_AWARD") ;
		// The buyer gains the holiday score configured under XMAS_GIFT_AWARD.
		PropRole.getPropRole( roleId, false ).changeHolidayScore(festivalScore, ItemFromEnum.Holiday_Score_XMAS_GIFT);
		
		
		// UP 
		SUpWishItemStatus send = new SUpWishItemStatus();
		// The buyer's client receives the other role's id with status 1.
		send.otherroleid = this.otherRoleId;
		send.status = Conv.toByte(1);
		CommonUtil.sendProtocol(roleId, send);
		
		Message.psendMsgNotifyWhileCommit(this.roleId, 163669);
		// 给对方发送邮件
		Map<Integer, List<String> > allParams = new HashMap<Integer, List<String> >();
		// Mail template 468 is sent to the other role, with parameter key 3 holding the buyer's
		// name.
		allParams.put(3, Message.getStringList(Properties.selectRolename(roleId)));
		MailManager.getInstance().pSendWhileCommit(otherRoleId, 468, allParams);
		
		return true;
	}
}
