/*
 * Requests a phone-bind card with the given number for the GM's own role.
 */
package ares.logic.gm;

import ares.logic.msg.phonebind.PhoneBindColumn;
import ares.logic.msg.phonebind.PhoneBindManager;

import xdb.Procedure;

public class Cmd_reqphonecard extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length<1)
			return sendToGM(usage());
		final String phonenum = args[0];
		// The number is checked before any transaction is submitted, so an invalid number costs no
		// procedure.
		if(!PhoneBindManager.isMobile(phonenum))
			return sendToGM("手机号码有误！");
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				PhoneBindColumn phoneBindColumn = PhoneBindColumn.getPhoneBindColumn(getGmroleid(), false);
				// The request's result becomes the procedure's return value; exec still returns
				// true right after submit.
				boolean result = phoneBindColumn.requestPhoneBindCard(phonenum);
				return result;
			}
			
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//reqphonecard phonenum";
	}
}
