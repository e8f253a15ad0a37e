/*
 * Procedure that adds a list of friends to an existing group on the inviter's behalf. It loads the
 * group writable, validates the request, locks the invitees, and then ChatGroup.invitation updates
 * both sides and sends notices. A false return from process ends it before any change.
 */
package ares.logic.friends.chatgroup;

import ares.logic.EnumerManager;
import ares.logic.StateCommon;
import ares.logic.friends.FriendRole;
import ares.logic.msg.Message;
import ares.logic.util.LockUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import xdb.Procedure;

public class PAddGroupMember extends Procedure {

	private final long invitationId;
	private final List<Long> invitationedIds;
	private final long groupId;
	public PAddGroupMember(long invitationId, List<Long> invitationedIds, long groupId) {
		super();
		this.invitationId = invitationId;
		this.invitationedIds = invitationedIds;
		this.groupId = groupId;
	}
	
	@Override
	protected boolean process() throws Exception {
		ChatGroup chatGroup = ChatGroup.getChatGroup(groupId, false);
		if(chatGroup == null){
			return false;
		}
		//获取所有需要上锁的角色id
		Set<Long> roleIdSet = new HashSet<Long>();
		// The set removes duplicate ids for locking and checks, but invitation still receives the
		// original list.
		roleIdSet.addAll(invitationedIds);
		
		//检测条件
		if(!checkCondition(chatGroup,roleIdSet)){
			return false;
		}
		
		//上锁
		LockUtil.getInstance().multipleRolesLock(roleIdSet);
		
		if(!chatGroup.invitation(invitationId, invitationedIds)){
			return false;
		}
		return true;
	}
	
	/**
	 * 检测条件
	 * @return
	 */
	private boolean checkCondition(ChatGroup chatGroup, Set<Long> roleIdSet) {
		// The inviter must be a member; leadership is not required.
		if(!chatGroup.isInGroup(invitationId)){
			return false;
		}
		// Capacity uses the list size: 8 members plus 3 invitees against a maximum of 10 is
		// refused with a notice to the inviter.
		if(chatGroup.getGroupSize() + invitationedIds.size() > EnumerManager.getIntegerValue("CHAT_GROUP_MEMBER_MAX")){
			Message.sendMsgNotify(invitationId, 170389, null);
			return false;
		}
		FriendRole friendRole = FriendRole.getFriendRole(invitationId, true);
		// Each invitee must not be the inviter, must not already be in the group, must be a friend
		// and must be in a legal online state. The first failure rejects the whole request without
		// a notice.
		for(long roleId : roleIdSet){
			if(roleId == invitationId){
				return false;
			}
			if(chatGroup.isInGroup(roleId)){
				return false;
			}
			if(!friendRole.isMyFriend(roleId)){
				return false;
			}
			if(!StateCommon.legalOnlineState(roleId)){
				return false;
			}
		}
		return true;
	}

}
