/*
 * GM command that sends a configured mail to the GM's own role, with an optional award id.
 * Arguments and online state are checked in exec, and the send happens later inside a submitted
 * procedure.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.msg.mail.MailManager;

import xdb.Procedure;

public class Cmd_addmail extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length < 1){
			sendToGM("参数格式错误："+usage());
			return false;
		}
		if (!StateCommon.isOnline(getGmroleid())) {
			return false;
		}

		final int mailid = Integer.parseInt(args[0]);
		if (mailid==0) {
			sendToGM("参数格式错误:"+usage());
			return false;
		}
		// A missing second argument sends award id 0. The null last argument is passed to the mail
		// manager unchanged.
		final int awardid = args.length > 1 ? Integer.parseInt(args[1]) : 0;

		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				MailManager.getInstance().send(getGmroleid(), mailid,
						awardid, null);
				return true;
			}
		}.submit();

		return true;
	}

	@Override
	String usage() {
		return "//addmail [mailid] [awardid]  慎用";
	}

}
