/*
 * Replaces a faction's notice text, limited per role by a change counter and by position. process
 * rejects the role once its FactionRole counter reaches FACTION_NOTICE_MAXNUM. It then requires
 * faction membership and a position from getChangeAmiPowerPositionList, and stores and logs the
 * notice. It echoes the notice to the role, adds a faction event if the text changed, and mails
 * every member.
 */
package ares.logic.faction;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.msg.Message;
import ares.logic.msg.checker.MsgInfo;
import ares.logic.msg.checker.MsgLogger;
import ares.logic.msg.mail.MailManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;

import xdb.Procedure;

/**
 * 
 * @Description 更改帮会公告
 *
 */
public class PChangeFactionNotice extends Procedure
{

	private Logger logger = Logger.getLogger(PChangeFactionNotice.class);

	private long roleId;

	private String factionNotice;

	/**
	 * The parameter is named factionAim but carries the notice text, which is stored in
	 * factionNotice.
	 */
	public PChangeFactionNotice(long roleId, String factionAim)
	{
		this.roleId = roleId;
		this.factionNotice = factionAim;
	}

	@Override
	public boolean process()
	{
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, false);
		FactionRole factionRole = FactionRole.getFactionRole(roleId, false);
		int changeNoticeTimes = factionRole.getChangeNoticeTimes();
		// For example, with a maximum of 3, stored counts 0, 1 and 2 pass, and the fourth change
		// is refused.
		if (changeNoticeTimes >= EnumerManager.getIntegerValue("FACTION_NOTICE_MAXNUM"))
		{
			return false;
		}
		if (factionInfo == null)
		{
			if (logger.isDebugEnabled())
			{
				logger.debug("玩家：" + roleId + "没有加入帮派！");
			}
			return false;
		}
		Map<Long, FactionMemberInfo> factionMenbers = factionInfo.getMembers();
		if (!factionMenbers.containsKey(roleId))
		{
			return false;
		}
		FactionMemberInfo masterFactionMenberInfo = factionMenbers.get(roleId);
		int position = masterFactionMenberInfo.getFactionposition();
		List<Integer> factionOfficeList = FactionOfficeManager.getInstance().getChangeAmiPowerPositionList();
		if (!factionOfficeList.contains(position))
		{
			Message.sendMsgNotify(roleId, 160708, null);
			return false;
		}

		// The old notice is kept only to decide whether a faction event is recorded. The mails and
		// the counter do not depend on it.
		String oldNotice = factionInfo.getFactionnotice();
		
		factionInfo.setFactionnotice(factionNotice);

		MsgLogger.getInstance().log(new MsgInfo(null, roleId, 0L, factionNotice, 999));

		Procedure.psendWhileCommit(roleId, new SChangeFactionNotice(factionNotice));
		
		if (!oldNotice.equals(factionNotice))
		{
			FactionEventManager.addFactionEvent(roleId, 6, Arrays.asList(PropRole.getPropRole(roleId, true).getName(), factionNotice));
		}
		
		// Every member gets a mail, the author included. The parameter map is rebuilt on each
		// pass, with key 2 holding the author's name and key 3 the notice.
		for(long rid : factionInfo.getMembers().keySet())
		{
			// 帮会公告变更邮件通知
			Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
			allParams.put(2, Arrays.asList(PropRole.getPropRole(roleId, true).getName()));
			allParams.put(3, Arrays.asList(factionNotice));
			MailManager.getInstance().pSendWhileCommit(rid, 10, allParams);
		}
		
		// The counter is incremented last, so rejected attempts do not use up the allowance. It
		// still counts a change whose text was identical to the old one.
		factionRole.setChangeNoticeTimes(changeNoticeTimes + 1);
		
		return true;
	}
}
