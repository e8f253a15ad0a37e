/*
 * Wraps one chat group record from the Chatgroup table and keeps it in step with each member's own
 * group map in Role2chatgroup. Create, invite, leave, kick and dismiss each change the group's
 * member list and then call ChatGroupRole.join or leave for the roles affected. Every change ends
 * by pushing an SFreshChatGroup refresh through builderAndFreshChatGroup, built from a GroupData
 * snapshot. Instances come only from getChatGroup or createNewChatGroup, because the constructor
 * is private. The P* procedures fetch the group with readOnly false before changing it.
 */
package ares.logic.friends.chatgroup;

import ares.logic.EnumerManager;
import ares.logic.friends.FriendInfo;
import ares.logic.friends.FriendRole;
import ares.logic.friends.PFriendsInfoInit;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.LockUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import xbean.ChatGroupInfo;
import xbean.Pod;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Chatgroup;
import xtable.Locks;
import xtable.Properties;

public class ChatGroup {
	
	
	//群id 
	private final long groupId;

	//群信息
	private final ChatGroupInfo xChatGroupInfo;
	
	
	/**
	 * Keeps groupId paired with the record it was loaded or inserted under.
	 */
	private ChatGroup(long groupId, ChatGroupInfo xChatGroupInfo) {
		super();
		this.groupId = groupId;
		this.xChatGroupInfo = xChatGroupInfo;
	}
	
	
	
	/**
	 * 获取群
	 * @param groupId
	 * @param readOnly 是否只读
	 * @return
	 */
	public static ChatGroup getChatGroup(long groupId, boolean readOnly){
		ChatGroupInfo xChatGroupInfo;
		// readOnly picks Chatgroup.select, which ChatGroupRole.sendAllGroup uses for display.
		// Otherwise Chatgroup.get is used, and the changing procedures take that path.
		if(readOnly){
			xChatGroupInfo = Chatgroup.select(groupId);
		}else{
			xChatGroupInfo = Chatgroup.get(groupId);
		}
		// No record exists for the id, for example after dismiss or an auto-dismiss removed it.
		if(null == xChatGroupInfo){
			return null;
		}
		return new ChatGroup(groupId,xChatGroupInfo);
	}
	
	
	
	/**
	 * 创建一个群
	 * @param leaderId 群主
	 * @param roleCollection 群员
	 * @param groupName 群名字
	 * @return 返回群id 
	 */
	public static long createNewChatGroup(long leaderId, Collection<Long> roleCollection, String groupName){
		// Builds the record, inserts it to obtain a new id, reloads it writable, then records a
		// join for every role in roleCollection.
		ChatGroupInfo xChatGroupInfo = Pod.newChatGroupInfo();
		xChatGroupInfo.setCreateroleid(leaderId);
		String defaultName = EnumerManager.getStringValue("CHAT_GROUP_DEFAULT_NAME");
		// A null or empty name falls back to the configured default name.
		xChatGroupInfo.setName(CommonUtil.isEmpty(groupName) ? defaultName : groupName);
		// roleCollection must already contain the leader; PCreateChatGroup adds the creator to the
		// set before calling.
		xChatGroupInfo.getMembers().addAll(roleCollection);
		long groupId = Chatgroup.insert(xChatGroupInfo);
		ChatGroup chatGroup = getChatGroup(groupId, false);
		
		for (Long otherRoleId : roleCollection) {
			ChatGroupRole chatGroupRole = ChatGroupRole.getChatGroupRole(otherRoleId, false);
			// Only the leader's entry gets isLeader true, and ChatGroupRole.checkCreateNum counts
			// exactly those entries.
			chatGroupRole.join(chatGroup.getGroupId(),leaderId == otherRoleId);
		}
		
		String leaderName = Properties.selectRolename(leaderId);
		//通知刷新客户端
		builderAndFreshChatGroup(roleCollection, leaderId, 1, leaderName, "", chatGroup.genChatGroupDataWithOtherName(leaderName));
		return groupId;
	}
	
	
	
	/**
	 * 解散群
	 * @return 
	 */
	public boolean dismiss(long roleId) {
		// Every member role is locked before its Role2chatgroup entry is edited.
		LockUtil.getInstance().multipleRolesLock(getMembers());
		for (Long targetRoleId : getMembers()) {
			ChatGroupRole chatGroupRole = ChatGroupRole.getChatGroupRole(targetRoleId, false);
			chatGroupRole.leave(groupId);
		}
		Chatgroup.remove(groupId);
		//通知刷新客户端
		String leaderName = Properties.selectRolename(roleId);
		// Type 2 tells each client to drop the group.
		builderAndFreshChatGroup(getMembers(), roleId, 2, leaderName, "", genChatGroupData(leaderName));
		return true;
	}
	
	/**
	 * 群成员退群（也有可能是被踢）
	 * */
	public boolean roleLeave (long roleId, int operationType, String quitType) {
		// members is the same list object the record holds, so it no longer contains roleId once
		// the removal below runs.
		List<Long> members = getMembers();
		if (CommonUtil.isEmpty(members)) {
			return false;
		}
		if (!isInGroup(roleId)) {
			return false;
		}
		boolean autoDismiss = false;
		// Auto-dismiss is decided on the size before removal. For example, with a limit of 3 and 3
		// members, the leave leaves 2 and the group is removed.
		int dismissNum = EnumerManager.getIntegerValue("CHAT_GROUP_DISMISS_LIMIT");
		if (getGroupSize() <= dismissNum) {
			autoDismiss = true;
			// The remaining members are locked up front because the auto-dismiss branch edits
			// their Role2chatgroup entries.
			Lockeys.lock(Locks.ROLELOCK, members);
		}
		// The long argument boxes to Long, so this removes by value, not by index.
		xChatGroupInfo.getMembers().remove(roleId);

		// 删table role2chatgroup
		ChatGroupRole chatGroupRole = ChatGroupRole.getChatGroupRole(roleId, false);
		chatGroupRole.leave(groupId);

		String operaterName = Properties.selectRolename(roleId);
		String leaderName = Properties.selectRolename(xChatGroupInfo.getCreateroleid());
		String kickedName = "";
		long operaterroldId = roleId;
		// Type 6 is a kick: the leader becomes the operator and kickedName holds the removed
		// role's name. Other types keep the leaver as the operator.
		if (operationType == 6) {
			operaterroldId = xChatGroupInfo.getCreateroleid();
			operaterName = leaderName;
			kickedName = Properties.selectRolename(roleId);
			// 此处发送被踢消息
			Message.sendMsgNotify(new HashSet<Long>(getRestMembers(operaterroldId)), 170386, 0, Message.getStringList(operaterName, kickedName));
		}
		//通知刷新客户端
		List<Long> kickedId = new ArrayList<Long>();
		kickedId.add(roleId);
		// The removed role gets type 2 so its client drops the group. The others get
		// operationType, which callers pass as 3 for a quit or 6 for a kick.
		builderAndFreshChatGroup(kickedId, operaterroldId, 2, operaterName, kickedName, genChatGroupData(leaderName));
		builderAndFreshChatGroup(members, operaterroldId, operationType, operaterName, kickedName, genChatGroupData(leaderName));
		
		// On auto-dismiss the remaining members get a second, type 2 refresh, their entries are
		// cleared and the record is deleted. The quit type "IS_SWORN_QUIT" is meant to skip this.
		if (autoDismiss && quitType != "IS_SWORN_QUIT") {// 自动解散， 通知客户端删除群
			builderAndFreshChatGroup(members, operaterroldId, 2, operaterName, "", genChatGroupData(leaderName));
			for (Long rid : members) {
				ChatGroupRole leaderChatGroupRole = ChatGroupRole.getChatGroupRole(rid, false);
				leaderChatGroupRole.leave(groupId);
			}
			Chatgroup.remove(groupId);
		}
		
		return true;
	}
	
	
	
	
	public long getGroupId() {
		return groupId;
	}
	public ChatGroupInfo getChatGroupInfo() {
		return xChatGroupInfo;
	}

	/**
	 * The leader is the stored creator id.
	 */
	public boolean isLeader(long roleId){
		return xChatGroupInfo.getCreateroleid() == roleId;
	}

	public boolean isInGroup(long roleId){
		return xChatGroupInfo.getMembers().contains(roleId);
	}
	
	public long getLeaderRoleId(){
		return xChatGroupInfo.getCreateroleid();
	}
	
	public int getGroupSize(){
		return xChatGroupInfo.getMembers().size();
	}
	
	/**
	 * Returns the record's own list, so changes made by callers write through to the group.
	 */
	public List<Long> getMembers() {
		return xChatGroupInfo.getMembers();
	}
	
	
	/**
	 * 生成群数据
	 * @return
	 */
	public GroupData genChatGroupData(String leaderName){
		GroupData data = new GroupData();
		data.groupid = groupId;
		data.groupname = xChatGroupInfo.getName();
		data.leaderid = xChatGroupInfo.getCreateroleid();
		data.leadername = leaderName;
		data.membernum = getGroupSize();
		return data;
	}
	
	
	/**
	 * @return 带他人名字
	 */
	public GroupData genChatGroupDataWithOtherName(String leaderName){
		// othername is the first member in list order who is not the leader, and stays "" when the
		// leader is alone. For example, members [7,3,9] with leader 3 give the name of 7.
		GroupData data = genChatGroupData(leaderName);
		List<Long> members = xChatGroupInfo.getMembers();
		if(CommonUtil.isNotEmpty(members)){
			for (long targetRoleId : members) {
				if(targetRoleId == xChatGroupInfo.getCreateroleid()){
					continue;
				}
				data.othername = Properties.selectRolename(targetRoleId);
				break;
			}
		}
		return data;
	}
	
	
	
	/**
	 * 改名
	 * @param roleId
	 * @param groupName
	 * @return
	 */
	public boolean rename(long roleId, String groupName){
		if(!isLeader(roleId)){
			return false;
		}
		// Renaming to the current name is refused, and no refresh is sent.
		if(xChatGroupInfo.getName().equals(groupName)){
			return false;
		}
		xChatGroupInfo.setName(groupName);
		String leaderName = Properties.selectRolename(roleId);
		//通知客户端
		builderAndFreshChatGroup(xChatGroupInfo.getMembers(), roleId, 4, leaderName, "", genChatGroupData(leaderName));
		return true;
	}
	
	
	/**
	 * 获取群员列表信息
	 * @param roleId
	 * @return
	 */
	public boolean sendGroupMember(long roleId) {
		// Returns false, sending nothing, when the group is empty or the requester is not a
		// member.
		List<Long> members = xChatGroupInfo.getMembers();
		if (CommonUtil.isEmpty(members)) {
			return false;
		}
		if (!isInGroup(roleId)) {
			return false;
		}
		
		SReqChatGroupMember snd = new SReqChatGroupMember();
		snd.leaderid = xChatGroupInfo.getCreateroleid();
		snd.groupid = groupId;
		for (Long rid : members) {
			FriendInfo friendInfo = new FriendInfo();
			friendInfo.friendinfobean = PFriendsInfoInit.toInfoBean(rid);
			// Each member's friend level is read from the requester's friend list, read-only.
			friendInfo.friendlevel = FriendRole.getFriendRole(roleId, true).getFriendLevel(rid);
			snd.members.add(friendInfo);
		}
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}
	
	
	/**
	 * 通知客户端更新群信息
	 * @param collection 通知的id集合
	 * @param operaterroldid 操作的roleid
	 * @param operatetype 操作类型
	 * @param operatername 操作者名字
	 * @param operateredname 被操作者的名字
	 * @param data 群数据
	 */
	public static void builderAndFreshChatGroup(Collection<Long> collection, long operaterroldid, int operatetype, String operatername, String operateredname, GroupData data){
		// Conv.toByte narrows the operation type; the types used in this file are 1 to 6. A null
		// data leaves the group field at its default.
		SFreshChatGroup snd = new SFreshChatGroup();
		snd.operaterroldid = operaterroldid;
		snd.operatetype = Conv.toByte(operatetype);
		snd.operatername = operatername;
		snd.operateredname = operateredname;
		if(data != null) snd.group = data;
		Procedure.psend(collection, snd);
	}

	
	/**
	 * 邀请进群
	 * @param invitationId
	 * @param invitationedIds
	 * @return
	 */
	public boolean invitation(long invitationId, List<Long> invitationedIds) {
		// Members are added before any join is recorded. PAddGroupMember has already checked
		// capacity and that none of the ids is in the group.
		xChatGroupInfo.getMembers().addAll(invitationedIds);
		for(long invitationedId : invitationedIds){
			ChatGroupRole chatGroupRole = ChatGroupRole.getChatGroupRole(invitationedId, false);
			chatGroupRole.join(groupId,false);
		}
		
		String invitationedName = "";
		// Joins the names with "、" and then trims the trailing separator, so [A,B] gives "A、B".
		for(long roleId : invitationedIds){
			invitationedName += Properties.selectRolename(roleId) + "、";
		}
		invitationedName = invitationedName.substring(0, invitationedName.length()-1);
		
		String operaterName = Properties.selectRolename(invitationId);
		// 此处发送邀请进群消息
		Message.sendMsgNotify(new HashSet<Long>(getRestMembers(invitationId)), 170385, 0, Message.getStringList(operaterName, invitationedName));
		
		String leaderName = Properties.selectRolename(xChatGroupInfo.getCreateroleid());
		
		// Invitees get type 1 (joined), while the whole member list gets type 5.
		builderAndFreshChatGroup(invitationedIds, invitationId, 1, operaterName, invitationedName, genChatGroupData(leaderName));
		builderAndFreshChatGroup(xChatGroupInfo.getMembers(), invitationId, 5, operaterName, invitationedName, genChatGroupData(leaderName));
		return true;
	}
	
	
	
	
	
	private Set<Long> getRestMembers(long operaterroldid) {
		// Copies the members into a new set, so removing the operator leaves the record untouched.
		Set<Long> restMembers = new HashSet<Long>(getMembers());
		restMembers.remove(operaterroldid);
		return restMembers;
	}
	
	
}
