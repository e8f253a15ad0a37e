/*
 * Procedure that applies one role's thumbs-up to another role's wish. Self-likes are refused with
 * a notice. Otherwise it locks both roles and adds the like to the target's wish tree record,
 * recording the liker's id. It then increments the liker's count and gives both roles configured
 * holiday score. The liker is sent an SThumbsUp with the target's refreshed wish info.
 */
package ares.logic.friends.wishtree;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.LockUtil;

import xdb.Procedure;

public class PThumbsUpProc extends Procedure
{
	
	private final long roleId;
	private final long otherRoleId;
	
	public PThumbsUpProc( long roleId, long otherRoleId )
	{
		this.roleId = roleId;
		this.otherRoleId = otherRoleId;
	}
	
	@Override
	protected boolean process() throws Exception
	{
		// 不能帮自己点赞
		if( this.roleId == this.otherRoleId )
		{
			// Unlike the buy flow, a self-targeted like sends notice 163681 before failing.
			Message.psendMsgNotifyWhileRollback(roleId, 163681 , null);
			return false;
		}
		
		
		// Both roles are locked before the target's like data and both score records are changed.
		LockUtil.getInstance().coupleRolesLock( roleId, otherRoleId );
		
		
		// 给对方点赞
		WishTreeRole otherWishTreeRole = WishTreeRole.getWishTreeRole(otherRoleId, false);
		
		
		// addThumbsUp receives the liker's id; a false result (notice 163678) stops before any
		// count or score change.
		if(!otherWishTreeRole.addThumbsUp(roleId))
		{
			Message.psendMsgNotifyWhileRollback(roleId, 163678 , null);
			return false;
		}
		
		// 增加累计次数
		WishTreeRole wishTreeRole = WishTreeRole.getWishTreeRole(roleId, false);
		// The liker's own counter must also accept the increment, otherwise the procedure fails
		// with notice 163682.
		if(!wishTreeRole.addWishCount())
		{
			Message.psendMsgNotifyWhileRollback(roleId, 163682 , null);
			return false;
		}
		
		// 加积分
		int myAddScore = EnumerManager.getIntegerValue("XMAS_LIKE_AWARD") ;
		PropRole.getPropRole( roleId, false ).changeHolidayScore(myAddScore, ItemFromEnum.Holiday_Score_XMAS_LIKE);
		
		int otherAddScore = EnumerManager.getIntegerValue("XMAS_LIKED_AWARD") ;
		// Each side gets its own configured amount: XMAS_LIKE_AWARD for the liker and
		// XMAS_LIKED_AWARD for the target.
		PropRole.getPropRole( otherRoleId, false ).changeHolidayScore(otherAddScore, ItemFromEnum.Holiday_Score_XMAS_LIKED);
		
		// UP
		SThumbsUp send = new SThumbsUp();

		send.otherroleid = this.otherRoleId;
		// The wish info is built by the target's record, with the liker's id passed in.
		send.wish = otherWishTreeRole.makeWishInfo( roleId );
		CommonUtil.sendProtocol(roleId, send);
		
		Message.psendMsgNotifyWhileCommit(this.roleId, 163685);
		
		return true;
	}
}
