/*
 * Holds one role's map from group id to ChatGroupData (leader flag, shield flag) in
 * Role2chatgroup, the reverse side of ChatGroup's member list. ChatGroup calls join and leave to
 * keep both sides in step. checkCreateNum counts leader entries, and sendAllGroup loads each group
 * read-only to build the client's list.
 */
package ares.logic.friends.chatgroup;

import ares.logic.EnumerManager;
import ares.logic.util.CommonUtil;

import java.util.Map;

import xbean.ChatGroupData;
import xbean.ChatGroupRoleInfo;
import xbean.Pod;

import xtable.Properties;
import xtable.Role2chatgroup;

public class ChatGroupRole {

	private final long roleId;
	private final ChatGroupRoleInfo xChatGroupRoleInfo;
	
	private ChatGroupRole(long roleId,ChatGroupRoleInfo xChatGroupRoleInfo) {
		super();
		this.roleId = roleId;
		this.xChatGroupRoleInfo = xChatGroupRoleInfo;
	}
	
	
	/**
	 * 获得该角色的群列表
	 * @param roleId
	 * @param readOnly 是否只读
	 * @return
	 */
	public static ChatGroupRole getChatGroupRole(long roleId, boolean readOnly){
		ChatGroupRoleInfo roleInfo = null;
		if(readOnly){
			roleInfo = Role2chatgroup.select(roleId);
		}else{
			roleInfo = Role2chatgroup.get(roleId);			
		}
		// A writable fetch inserts an empty record when none exists, so join always has a map to
		// store into. A read-only fetch returns a fresh empty object without storing it.
		if(null == roleInfo){
			if(readOnly){
				roleInfo = Pod.newChatGroupRoleInfoData();
			}else{
				roleInfo = Pod.newChatGroupRoleInfo();
				Role2chatgroup.insert(roleId, roleInfo);
			}
		}
		return new ChatGroupRole(roleId,roleInfo);
	}
	
	
	
	/**
	 * 加入一个群
	 * @param groupId
	 * @param isLeader
	 */
	public void join(long groupId, boolean isLeader){
		ChatGroupData data = Pod.newChatGroupData();
		data.setIsleader(isLeader);
		data.setIsshield(false);
		// put replaces any existing entry for the same group, which resets its shield flag to
		// false.
		xChatGroupRoleInfo.getGroupinfos().put(groupId, data);
	}
	
	/**
	 * 退出群组
	 * @param groupId
	 */
	public void leave(long groupId){
		xChatGroupRoleInfo.getGroupinfos().remove(groupId);
	}

	
	/**
	 * 屏蔽群消息
	 * @param groupId
	 * @param isShield 是否屏蔽
	 */
	public boolean shieldGroup(long groupId,boolean isShield){
		// Returns false when the role has no entry for the group.
		ChatGroupData data = xChatGroupRoleInfo.getGroupinfos().get(groupId);
		if(data == null){
			return false;
		}
		data.setIsshield(isShield);
		return true;
	}
	
	
	/**
	 * 是不是在某个群里面
	 * @param groupId
	 * @return
	 */
	public boolean isInGroup(long groupId){
		return xChatGroupRoleInfo.getGroupinfos().containsKey(groupId);
	}

	
	public ChatGroupRoleInfo getxChatGroupRoleInfo() {
		return xChatGroupRoleInfo;
	}
	
	
	/**
	 * 检查能否创建群组数量
	 * @return
	 */
	public boolean checkCreateNum(){
		int createNum = 0;
		for(ChatGroupData data : xChatGroupRoleInfo.getGroupinfos().values()){
			if(data.getIsleader()){
				createNum += 1;
			}
		}
		// Strict less-than: with a maximum of 5, a role leading 4 groups may create another, but
		// one leading 5 may not.
		return createNum < EnumerManager.getIntegerValue("CHAT_GROUP_CREATE_MAX");
	}
	
	
	/**
	 * 发送群组信息
	 */
	public boolean sendAllGroup(){
		SRequestChatGroup snd = new SRequestChatGroup();
		Map<Long, ChatGroupData> groupMap = xChatGroupRoleInfo.getGroupinfos();
		for(Map.Entry<Long, ChatGroupData> entry : groupMap.entrySet()){
			Long groupId = entry.getKey();
			ChatGroup chatGroup = ChatGroup.getChatGroup(groupId,true);
			ChatGroupData data = entry.getValue();
			// Shielded groups are still added to groups; their ids are also listed in
			// shieldgroups.
			if(data.getIsshield()){
				snd.shieldgroups.add(groupId);
			}
			String leaderName = Properties.selectRolename(chatGroup.getLeaderRoleId());
			snd.groups.add(chatGroup.genChatGroupDataWithOtherName(leaderName));
		}
		CommonUtil.sendProtocol(roleId,snd);
		return true;
	}
	
	
}
