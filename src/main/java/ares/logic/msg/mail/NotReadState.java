/*
 * Treats a mail as unread while bit 1 of its state is clear.
 */
package ares.logic.msg.mail;

import xbean.Mail;

public class NotReadState extends MailState {

	@Override
	public boolean isThisState(Mail mail) {
		return (mail.getState() & getFlag()) == 0;
	}

	@Override
	protected int getFlag() {
		return 1;
	}

}
