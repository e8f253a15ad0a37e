/*
 * Lifts a chat ban inside a faction; both the operator and the target must be members of the
 * operator's faction. It clears the target's ban flag and sets the ban time to 0. The operator
 * gets notice 160713 naming the target, and the target gets 160714 naming the operator. The
 * operator's client also receives SRelieveBannedTalk, and every member gets 160738 with the
 * target's name first and the operator's second.
 */
package ares.logic.faction;

import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.Arrays;
import java.util.Map;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;

import xdb.Procedure;

/**
 * 解除禁言处理
 * 
 *
 */
public class PRelieveBannedTalkProc extends Procedure
{
	// 角色id
	private long roleId;

	// 解除禁言之人的id
	private long relieveannedTalkId;

	/**
	 * 解除禁言处理
	 * 
	 * @param roleId 角色id
	 * @param relieveannedTalkId 解除禁言之人的id
	 */
	public PRelieveBannedTalkProc(long roleId, long relieveannedTalkId)
	{
		this.roleId = roleId;
		this.relieveannedTalkId = relieveannedTalkId;
	}

	@Override
	protected boolean process() throws Exception
	{
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, false);
		if (factionInfo == null)
		{
			return false;
		}
		// The operator's own member map serves both membership checks, so a target who belongs to
		// a different faction is refused.
		Map<Long, FactionMemberInfo> factionMembers = factionInfo.getMembers();
		if (!factionMembers.containsKey(roleId))
		{
			return false;
		}

		// 被解除禁言的玩家不在同一个帮派
		if (!factionMembers.containsKey(relieveannedTalkId))
			return false;

		// 清除禁言标志
		factionMembers.get(relieveannedTalkId).setIsbannedtalk(false);
		// 清除禁言时间
		factionMembers.get(relieveannedTalkId).setBannedtalktime(0);

		// 提示操作者
		Message.sendMsgNotify(roleId, 160713, Arrays.asList(
				AnonyRole.getAnonyRole(relieveannedTalkId, true).getRoleName(160713)));
		// 提示被解除禁言的玩家
		Message.sendMsgNotify(relieveannedTalkId, 160714,
				Arrays.asList(AnonyRole.getAnonyRole(roleId, true)
						.getRoleName(160714)));

		// 通知前端该玩家已经解除禁言
		CommonUtil.sendProtocol(roleId, new SRelieveBannedTalk(relieveannedTalkId));

		// 通知全帮派成员
		Message.psendMsgNotify(factionInfo.getMembers().keySet(), 160738,
				0,
				Arrays.asList(
						AnonyRole.getAnonyRole(relieveannedTalkId, true)
								.getRoleName(160738),
						AnonyRole.getAnonyRole(roleId, true).getRoleName(160738)));

		return true;
	}

}
