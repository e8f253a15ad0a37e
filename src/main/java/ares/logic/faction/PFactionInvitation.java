/*
 * Lets a faction member invite another role. It checks the host's faction, that the guest has no
 * faction and the guest's level, then records the invite, confirms to the host and sends the
 * invitation to the guest. Each failed check notifies the host and returns false.
 */
package ares.logic.faction;

import ares.logic.EnumerManager;
import ares.logic.msg.Message;

import gnet.link.Onlines;

import java.util.ArrayList;
import java.util.List;

import xbean.FactionInfo;
import xbean.Properties;

import xdb.Procedure;

public class PFactionInvitation extends Procedure{
	
	private final long roleId;
	
	private final long guestRoleId;

	public PFactionInvitation(long roleId, long guestRoleId) {
		super();
		this.roleId = roleId;
		this.guestRoleId = guestRoleId;
	}



	@Override
	protected boolean process() throws Exception {
		
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true);
		
		if(factionInfo == null) {
			Message.sendMsgNotify(roleId, 160685, null);
			return false;
		}
		
		if(FactionUtil.getFactionInfoById(guestRoleId, true) != null) {
			Message.sendMsgNotify(roleId, 160687, null);
			return false;
		}
		
		// The guest's level must reach the configured FACTION_JOIN_LEVEL; properties is used
		// without a null check, so a stored row for the guest is a precondition.
		Properties properties = xtable.Properties.select(guestRoleId);
		if(properties.getLevel() < EnumerManager.getIntegerValue("FACTION_JOIN_LEVEL")) {
			Message.sendMsgNotify(roleId, 160686, null);
			return false;
		}
		
		//将发送过的邀请消息保存
		if(!InviteFactionManager.getInviteFaction(roleId, false).saveInviteFactionInfo(guestRoleId)) {
			// If the invite cannot be saved, the procedure ends without notifying either side.
			return false;
		}
		
		List<String> parameters = new ArrayList<String>();
		parameters.add(properties.getRolename());
		Message.sendMsgNotify(roleId, 160703, parameters);
		
		SFactionInvitation sFactionInvitation = new SFactionInvitation();
		sFactionInvitation.factionlevel = factionInfo.getFactionlevel();
		sFactionInvitation.factionname = factionInfo.getFactionname();
		sFactionInvitation.hostrolename = xtable.Properties.selectRolename(roleId);
		sFactionInvitation.hostroleid = roleId;
		Onlines.getInstance().send(guestRoleId, sFactionInvitation);
		
		return true;
		
	};

}
