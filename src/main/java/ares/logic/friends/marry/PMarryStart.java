/*
 * Sends wedding invitations when a wedding starts. Recipients come from both partners' friend
 * lists and master–disciple links, gathered into one map keyed by role id. Each entry holds names
 * and shapes ordered so that the partner the recipient is linked to comes first. Online recipients
 * get an SInvitations protocol, offline ones get a mail with both names and the time as HH:mm, and
 * the partners themselves are removed first.
 */
package ares.logic.friends.marry;

import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.friends.FriendRole;
import ares.logic.friends.SInvitations;
import ares.logic.friends.shitu.bean.Disciple;
import ares.logic.friends.shitu.bean.Master;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

import xtable.Properties;

//开始通知
public class PMarryStart extends Procedure{
	private final long roleId;
	private final long otherId;
	private final String roleName;
	private final String otherName;
	private final int roleShape;
	private final int otherShape;
	
	/**
	 * Names and shapes are read once here, so process uses the values captured when the procedure
	 * was built.
	 */
	public PMarryStart(long roleId, long otherId){
		this.roleId = roleId;
		this.otherId = otherId;
		this.roleName = Properties.selectRolename(roleId);
		this.otherName = Properties.selectRolename(otherId);
		this.roleShape = Properties.selectShape(roleId);
		this.otherShape = Properties.selectShape(otherId);
	}
	
	@Override
	protected boolean process() throws Exception {
		// Later puts overwrite earlier ones, in this order: first partner's friends, other
		// partner's friends, first partner's master and disciples, then other partner's master and
		// disciples. For example, a mutual friend ends with the other partner's ordering, but if
		// that friend is also the first partner's master, the first partner's ordering wins.
		Map<Long, InvitationInfo> roleIds = new HashMap<Long, InvitationInfo>();
		List<Long> rIds = FriendRole.getFriendRole(roleId, true).myFriends();
		for(long friendId : rIds){
			roleIds.put(friendId, new InvitationInfo(roleName, otherName, roleShape, otherShape));
		}
		rIds = FriendRole.getFriendRole(otherId, true).myFriends();
		for(long friendId : rIds){
			roleIds.put(friendId, new InvitationInfo(otherName, roleName, otherShape, roleShape));
		}
		Disciple disciple = Disciple.getDisciple(roleId, true);
		// A master id of zero or less is treated as having no master.
		if(disciple.getMasterId() > 0){
			roleIds.put(disciple.getMasterId(), new InvitationInfo(roleName, otherName, roleShape, otherShape));
		}
		Master master = Master.getMaster(roleId, true);
		for(long discipleedId : master.getDiscipleeds()){
			roleIds.put(discipleedId, new InvitationInfo(roleName, otherName, roleShape, otherShape));
		}
		for(long discipleingId : master.getDiscipleings()){
			roleIds.put(discipleingId, new InvitationInfo(roleName, otherName, roleShape, otherShape));
		}
		Disciple otherDisciple = Disciple.getDisciple(otherId, true);
		if(otherDisciple.getMasterId() > 0){
			roleIds.put(otherDisciple.getMasterId(), new InvitationInfo(otherName, roleName, otherShape, roleShape));
		}
		Master otherMaster = Master.getMaster(otherId, true);
		for(long discipleedId : otherMaster.getDiscipleeds()){
			roleIds.put(discipleedId, new InvitationInfo(otherName, roleName, otherShape, roleShape));
		}
		for(long discipleingId : otherMaster.getDiscipleings()){
			roleIds.put(discipleingId, new InvitationInfo(otherName, roleName, otherShape, roleShape));
		}
		// Both partners can appear in each other's friend or master–disciple lists, so they are
		// dropped here and never invited to their own wedding.
		roleIds.remove(roleId);
		roleIds.remove(otherId);
		
		String time = getTimeStr();
		for(Map.Entry<Long, InvitationInfo> entry : roleIds.entrySet()){
			// This local hides the roleId field inside the loop; the mail text below still uses
			// the roleName and otherName fields, not the per-recipient ordering.
			long roleId = entry.getKey();
			InvitationInfo invitationInfo = entry.getValue();
			if(StateCommon.isOnline(roleId)){
				CommonUtil.sendProtocol(roleId, new SInvitations(invitationInfo.friendName, 
						invitationInfo.otherName, invitationInfo.friendShape, invitationInfo.otherShape));
			}else{
				Map<Integer, List<String>> params = new HashMap<Integer, List<String>>();
				params.put(3, Message.getStringList(roleName, otherName, time));
				MailManager.getInstance().pSendWhileCommit(roleId, 161, params);
			}
		}
		
		return true;
	}
	
	/**
	 * Formats the game's world time rather than the system clock as hours and minutes; the format
	 * object is created on each call, so it is never shared between threads.
	 */
	private static String getTimeStr(){
		SimpleDateFormat format = new SimpleDateFormat(
				"HH:mm");
		return format.format(new Date(WorldTime.getInstance().getTimeInMillis()));
	}
	
	/**
	 * Per-recipient payload: friendName and friendShape are the partner the recipient is linked
	 * to, and otherName and otherShape are the spouse-to-be.
	 */
	private static final class InvitationInfo{
		final String friendName;
		final String otherName;
		final int friendShape;
		final int otherShape;
		
		public InvitationInfo(String friendName, String otherName, int friendShape, int otherShape){
			this.friendName = friendName;
			this.otherName= otherName;
			this.friendShape= friendShape;
			this.otherShape= otherShape;
		}
	}
}
