/*
 * Sends the GM a notification whose message id is given as the argument, with no parameters.
 */
package ares.logic.gm;

import ares.logic.msg.Message;

import xdb.Procedure;

public class Cmd_showmsg extends GMCommand {

	@Override
	boolean exec(String[] args) {
		// The role id is read before the argument check. A non-numeric id throws in parseInt,
		// before any procedure is submitted.
		final long roleid=this.getGmroleid();
		if(args.length<1){
			this.sendToGM(usage());
			return false;
		}
	     final Integer val=Integer.parseInt(args[0]);
		new Procedure(){
			@Override
			protected boolean process() {
				Message.psendMsgNotify(roleid, val, null);
				return true;
			}
			
		}.submit();
		return true;
	}

	@Override
	String usage() {
		
		return "showmsg msgId";
	}

}
