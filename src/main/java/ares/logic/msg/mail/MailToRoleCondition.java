/*
 * Base for rules that decide whether a postbox config may go to a role; subclasses implement check
 * using conf and propRole.
 */
package ares.logic.msg.mail;

import ares.logic.PropRole;
import ares.logic.message.SPostbox;

public abstract class MailToRoleCondition {
	public SPostbox conf;
	public PropRole propRole;

	public MailToRoleCondition(SPostbox conf, PropRole propRole) {
		this.conf = conf;
		this.propRole = propRole;
	}

	/**
	 * 邮件能否发送给该玩家的条件
	 *
	 * @return true 可以发送 false不能发给该玩家
	 */
	public abstract boolean check();
}
