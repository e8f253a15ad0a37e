/*
 * Bans one faction member from talking, on behalf of another member of the same faction. process
 * finds the faction through the acting role and requires both ids to be in its member map. It
 * stores the current time and a true flag on the target's member record. It then notifies the
 * actor, the target and every member, and refreshes the actor's client with SBannedTalk.
 */
package ares.logic.faction;

import ares.logic.WorldTime;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.Arrays;
import java.util.Map;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;

import xdb.Procedure;

/**
 * 
 * @Description 禁言
 *
 */
public class PBannedTalkProc extends Procedure
{

	private long roleId ;
	
	private long bannedTalkId;
	
	public PBannedTalkProc(long roleId, long bannedTalkId)
	{
		this.roleId = roleId;
		this.bannedTalkId = bannedTalkId;
	}
	
	@Override
	protected boolean process() throws Exception
	{
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, false);
		if (factionInfo==null)
		{
			return false;
		}
		Map<Long,FactionMemberInfo> factionMembers = factionInfo.getMembers();
		if (!factionMembers.containsKey(roleId))
		{
			return false;
		}
		// The faction is found through the actor, so a target who is not in the actor's faction is
		// refused here.
		if (!factionMembers.containsKey(bannedTalkId))
		{
			return false;
		}
		// The ban time and the flag are written on the same member record. The target's record is
		// fetched from the map separately for each setter.
		factionMembers.get(bannedTalkId).setBannedtalktime(WorldTime.getInstance().getTimeInMillis());
		factionMembers.get(bannedTalkId).setIsbannedtalk(true);
		
		// 通知自己
		Message.sendMsgNotify(
				roleId,
				160711,
				Arrays.asList(AnonyRole.getAnonyRole(bannedTalkId, true).getRoleName(160711)));
		
		// 通知被禁言的人
		Message.sendMsgNotify(
				bannedTalkId,
				160712,
				Arrays.asList(AnonyRole.getAnonyRole(roleId, true).getRoleName(160712)));
		
		// 刷新前端
		CommonUtil.sendProtocol(roleId, new SBannedTalk(bannedTalkId));
		
		//通知帮会其他人
		Message.psendMsgNotify(factionInfo.getMembers().keySet(), 
				160737, 
				0,
				Arrays.asList(AnonyRole.getAnonyRole(bannedTalkId, true).getRoleName(160737),
				AnonyRole.getAnonyRole(roleId, true).getRoleName(160737)));
		return true;
	}

}
