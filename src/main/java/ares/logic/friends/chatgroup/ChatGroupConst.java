/*
 * Message ids for the notices that PCreateChatGroup sends when a group creation check fails.
 */
package ares.logic.friends.chatgroup;

public class ChatGroupConst {

	/**
	 * 创建群组的提示消息id
	 */
	
	//成员人数低于下限
	public static final int CREATE_MEMBER_MIN = 162317;
	
	//成员人数超过上限
	public static final int CREATE_MEMBER_MAX = 162320;
	
	//有成员不在线
	public static final int CREATE_OFFLINE = 162318;
	
	//创建的群数量已达上限
	public static final int CREATE_NUM_MAX = 162319;
}
