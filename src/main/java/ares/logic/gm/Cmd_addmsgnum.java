/*
 * GM command that writes a speak-count value into the GM's faction member record. The argument is
 * parsed in exec and applied inside a submitted procedure.
 */
package ares.logic.gm;

import ares.logic.faction.FactionUtil;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;

import xdb.Procedure;

public class Cmd_addmsgnum extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length < 1){
			sendToGM("参数格式错误："+usage());
			return false;
		}
		final int msgnum = Integer.parseInt(args[0]);

		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				long roleId = getGmroleid();
				FactionInfo factionInfo = FactionUtil.getFactionInfoById(
						roleId, false);
				// Returning false here, or at the member check, ends the procedure without telling
				// the GM.
				if (factionInfo == null) {
					return false;
				}
				FactionMemberInfo factionMember = factionInfo.getMembers().get(roleId);
				if(factionMember == null){
					return false;
				}
				// Only key 4 is touched. If it is absent it becomes msgnum; otherwise it is
				// replaced by msgnum+1, so old value 7 with msgnum 3 becomes 4.
				Integer oldCount = factionMember.getSpeaktimes().get(4);
				if(oldCount == null){
					factionMember.getSpeaktimes().put(4, msgnum);
				}else{
					factionMember.getSpeaktimes().put(4, msgnum+1);
				}
				return true;
			}
		}.submit();

		// This empty message goes out right away, before the procedure has run.
		sendToGM("");
		return true;
	}

	@Override
	String usage() {
		return "//addmsgnum msgnum ";
	}
}
