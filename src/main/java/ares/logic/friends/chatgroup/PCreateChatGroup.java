/*
 * Procedure that creates a group from the caller and a list of friends. It checks the member-set
 * size, friendship and online state, locks all roles, checks the creator's leader count, then
 * calls ChatGroup.createNewChatGroup. The new id is read through getChatGroupId after the run.
 */
package ares.logic.friends.chatgroup;

import ares.logic.EnumerManager;
import ares.logic.StateCommon;
import ares.logic.friends.FriendRole;
import ares.logic.msg.Message;
import ares.logic.util.LockUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import xdb.Procedure;

import xtable.Properties;

public class PCreateChatGroup extends Procedure {

	private final long roleId;
	private final List<Long> friendIds;
	/**
	 * Stays 0 unless creation succeeds.
	 */
	private long groupId;
	private String groupName;
	/**
	 * Only "IS_SWORN_CREATE" changes behaviour, switching the minimum to SWORN_NUM_MIN.
	 */
	private String operationType;
	
	/**
	 * Leaves groupName null, so the default name is used, and operationType null, so the normal
	 * minimum applies.
	 */
	public PCreateChatGroup(long roleId, List<Long> friendIds) {
		super();
		this.roleId = roleId;
		this.friendIds = friendIds;
	}
	
	public PCreateChatGroup(long roleId, List<Long> friendIds, String groupName, String operationType) {
		super();
		this.roleId = roleId;
		this.friendIds = friendIds;
		this.groupName = groupName;
		this.operationType = operationType;
	}
	
	@Override
	protected boolean process() throws Exception {
		//获取所有需要上锁的角色id
		Set<Long> roleIdSet = new HashSet<Long>();
		roleIdSet.addAll(friendIds);
		// The creator is added so the size counts him and createNewChatGroup joins him as leader;
		// duplicates in friendIds collapse.
		roleIdSet.add(roleId);
		
		//检测条件
		if(!checkCondition(roleIdSet)){
			return false;
		}
		
		//上锁
		LockUtil.getInstance().multipleRolesLock(roleIdSet);
		
		//检测数量上限
		ChatGroupRole chatGroupRole = ChatGroupRole.getChatGroupRole(roleId, false);
		// Runs after locking because it fetches the creator's Role2chatgroup record writable.
		if(!chatGroupRole.checkCreateNum()){
			Message.sendMsgNotify(roleId, ChatGroupConst.CREATE_NUM_MAX, null);
			return false;
		}

		//创建群组
		groupId = ChatGroup.createNewChatGroup(roleId,roleIdSet,groupName);
		
		return true;
	}
	
	public long getChatGroupId(){
		return groupId;
	}
	
	/**
	 * 检测条件
	 * @param roleIdSet
	 * @return
	 */
	private boolean checkCondition(Set<Long> roleIdSet) {
		// Counts distinct roles including the creator: the creator plus 2 friends gives 3, which
		// passes a minimum of 3.
		int setSize = roleIdSet.size();
		int minMembers = EnumerManager.getIntegerValue("CHAT_GROUP_MEMBER_MIN");
		// 判断是否为异姓结盟：
		if ("IS_SWORN_CREATE".equals(operationType)) {
			minMembers = EnumerManager.getIntegerValue("SWORN_NUM_MIN");
		}
		if(setSize < minMembers){
			Message.sendMsgNotify(roleId, ChatGroupConst.CREATE_MEMBER_MIN, null);
			return false;
		}
		if(setSize > EnumerManager.getIntegerValue("CHAT_GROUP_MEMBER_MAX")){
			Message.sendMsgNotify(roleId, ChatGroupConst.CREATE_MEMBER_MAX, null);
			return false;
		}
		
		FriendRole friendRole = FriendRole.getFriendRole(roleId, true);
		for(Iterator<Long> it = roleIdSet.iterator();it.hasNext();){
			Long key = it.next();
			// The creator is skipped, since friendship and online checks apply only to the others.
			if(key == roleId){
				continue;
			}
			// A non-friend rejects without a notice, while an offline friend triggers
			// CREATE_OFFLINE with that friend's name.
			if(!friendRole.isMyFriend(key)){
				return false;
			}
			if(!StateCommon.legalOnlineState(key)){
				String name = Properties.selectRolename(key);
				Message.sendMsgNotify(roleId, ChatGroupConst.CREATE_OFFLINE,Message.getStringList(name));
				return false;
			}
		}
		
		return true;
	}
}
