/*
 * A mail counts as read when its state has the MAIL_READSTATE bit set.
 */
package ares.logic.msg.mail;

import xbean.Mail;

public class ReadedState extends MailState {

	@Override
	public boolean isThisState(Mail mail) {
		return (mail.getState() & getFlag()) != 0;
	}

	@Override
	protected int getFlag() {
		return MailData.MAIL_READSTATE;
	}

}
