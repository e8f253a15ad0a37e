package ares.logic.msg.mail;

import xbean.Mail;

public abstract class MailState {

	/**
	 * 获取对应的标识
	 *
	 * @return
	 */
	protected abstract int getFlag();

	/**
	 * 当前邮件是否是这个状态
	 *
	 * @param mail
	 * @return
	 */
	public abstract boolean isThisState(Mail mail);

	/**
	 * 添加状态 会对邮件状态就行判定，如果已经是这个状态，将不设置直接返回
	 *
	 * @param mail
	 */
	public void addThisState(Mail mail) {
		if (isThisState(mail)) {
			return;
		}
		setState(mail);
	}

	/**
	 * 设置状态 会直接进行状态的设置
	 *
	 * @param mail
	 */
	protected void setState(Mail mail) {
		// XOR toggles the flag, so calling this on a mail already in this state clears it.
		// addThisState guards against that.
		mail.setState(mail.getState() ^ getFlag());
	}
}
