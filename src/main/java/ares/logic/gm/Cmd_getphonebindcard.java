/*
 * Reads the phone-bind column of the GM's own role and sends its stored phonebindcards value to
 * the GM; no arguments are used.
 */
package ares.logic.gm;

import ares.logic.msg.phonebind.PhoneBindColumn;

/**
 *  得到验证码
 *
 */
public class Cmd_getphonebindcard extends GMCommand{

	@Override
	boolean exec(String[] args) {
		PhoneBindColumn phoneBindColumn = PhoneBindColumn.getPhoneBindColumn(getGmroleid(),true);
		sendToGM("手机验证码："+phoneBindColumn.getPhoneBind().getPhonebindcards());
		return true;
	}

	@Override
	String usage() {
		return "//getphonebindcard";
	}

}
