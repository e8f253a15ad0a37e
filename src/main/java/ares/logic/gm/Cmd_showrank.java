/*
 * Sends the GM a notification carrying their camp's wuxun value as its only parameter.
 */
package ares.logic.gm;

import ares.logic.camp.CampRole;
import ares.logic.msg.Message;

import xdb.Procedure;

public class Cmd_showrank extends GMCommand {

	@Override
	boolean exec(String[] args) {
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				CampRole roleCamp = CampRole.getCampRole(getGmroleid(), false);
				// A role with no camp record gets the same notification, with 0 as the value.
				if(roleCamp==null){
					Message.psendMsgNotifyWhileCommit(getGmroleid(), 160867, Message.getStringList(Integer.valueOf(0)));
					return true;
				}
				Message.psendMsgNotifyWhileCommit(getGmroleid(), 160867, Message.getStringList(Integer.valueOf(roleCamp.getWuxun())));
				return true;
			}
		}.submit();
		
		return true;
	}

	@Override
	String usage() {
		return "//showrank";
	}

}
