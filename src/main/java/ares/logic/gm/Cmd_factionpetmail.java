/*
 * GM command that, in one submitted procedure, sends mail 390 through MailManager's
 * pSendWhileCommit to every member of every faction. Only factions that exist and have reached
 * FACTIONPET_UNLOCK_LEVEL are included.
 */
package ares.logic.gm;

import ares.logic.EnumerManager;
import ares.logic.faction.FactionUtil;
import ares.logic.msg.mail.MailManager;

import java.util.Map;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;

import xdb.Procedure;

import xtable.Factions;

public class Cmd_factionpetmail extends GMCommand {

	@Override
	boolean exec(final String[] args) {
		
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				for (long factionKey : FactionUtil.getAllFactionKeys()) {
					FactionInfo factionInfo = Factions.select(factionKey);
					// 检测帮派是否开启
					if (factionInfo == null || 
							factionInfo.getFactionlevel() < EnumerManager.getIntegerValue("FACTIONPET_UNLOCK_LEVEL"))
						continue;
					
					//帮派成员信息
					Map<Long, FactionMemberInfo> members = FactionUtil.getFactionAllMembers(factionKey);
					// Each member id gets exactly one mail, with null as the third argument.
					for (long roleId : members.keySet())
						MailManager.getInstance().pSendWhileCommit(roleId, 390, null);
				}
				return true;
			}
		}.submit();
		// Returns true as soon as the procedure is submitted.
		return true;
	}

	@Override
	String usage() {
		return "//factionpetmail";
	}
}
