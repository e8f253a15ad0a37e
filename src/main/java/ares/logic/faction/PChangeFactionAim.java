/*
 * Replaces a faction's aim text at the request of a member whose position allows it. process
 * resolves the role's faction and requires the role to be a member holding a position from
 * getChangePurposePowerPositionList. It stores the new aim, logs the text through MsgLogger and
 * sends SChangeFactionAim back to the role.
 */
package ares.logic.faction;

import ares.log.Logger;
import ares.logic.PropRole;
import ares.logic.msg.Message;
import ares.logic.msg.checker.MsgInfo;
import ares.logic.msg.checker.MsgLogger;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;

import xdb.Procedure;

/**
 * 
 * @Description 更改帮会宗旨
 *
 */
public class PChangeFactionAim extends Procedure
{

	private Logger logger = Logger.getLogger(PChangeFactionAim.class);

	private long roleId;

	private String factionAim;

	public PChangeFactionAim(long roleId, String factionAim)
	{
		this.roleId = roleId;
		this.factionAim = factionAim;
	}

	@Override
	public boolean process()
	{
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, false);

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
		List<Integer> factionOfficeList = FactionOfficeManager.getInstance().getChangePurposePowerPositionList();
		if (!factionOfficeList.contains(position))
		{
			Message.sendMsgNotify(roleId, 160708, null);
			return false;
		}

		// The old aim is kept so that resubmitting the same text still succeeds and is echoed
		// back, but adds no faction event.
		String oldAim = factionInfo.getFactionaim();
		
		factionInfo.setFactionaim(factionAim);

		// Logged with 998, while PChangeFactionNotice logs its text with 999.
		MsgLogger.getInstance().log(new MsgInfo(null, roleId, 0L, factionAim, 998));

		Procedure.psendWhileCommit(roleId, new SChangeFactionAim(factionAim));
		
		// Calls equals on the stored aim. The event is recorded only when the new text differs.
		if (!oldAim.equals(factionAim))
		{
			FactionEventManager.addFactionEvent(roleId, 5, Arrays.asList(PropRole.getPropRole(roleId, true).getName(), factionAim));
		}
		
		return true;
	}
}
