/*
 * Counts a faction member's chat messages per message type in that member's speaktimes map. Only
 * types 4 and 5 are recorded, and the first message of a type stores 1. Any other type, a role
 * without a faction, or a role missing from the faction's members map returns false without
 * changing anything.
 */
package ares.logic.faction;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;

import xdb.Procedure;

/**
 * 记录发消息的次数
 * 
 *
 */
public class PRecordSendMsgNum extends Procedure
{
	// 玩家id
	private long roleId;

	// 消息的类型
	private int msgType;

	/**
	 * 记录发消息的次数
	 * 
	 * @param roleId 玩家id
	 * @param msgType 消息
	 */
	public PRecordSendMsgNum(long roleId, int msgType)
	{
		this.roleId = roleId;
		this.msgType = msgType;
	}

	@Override
	protected boolean process() throws Exception
	{
		// 只记录类型为5和4的聊天
		if (msgType != 5 && msgType != 4)
			return false;

		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, false);
		// 帮派不存在的时候
		if (factionInfo == null)
			return false;
		
		FactionMemberInfo factionMember = factionInfo.getMembers().get(roleId);
		if (factionMember == null)
			return false;

		// 之前帮派聊天的情况
		Integer oldCount = factionMember.getSpeaktimes().get(msgType);

		if (oldCount == null)
		{
			factionMember.getSpeaktimes().put(msgType, 1);
		} else
		{
			factionMember.getSpeaktimes().put(msgType, oldCount + 1);
		}

		return true;
	}

}
