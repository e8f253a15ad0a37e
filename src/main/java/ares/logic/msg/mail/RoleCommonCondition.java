/*
 * Evaluates the config's Condition script in a fresh engine on every check, with the role exposed
 * to the script as role.
 */
package ares.logic.msg.mail;

import ares.logic.PropRole;
import ares.logic.message.SPostbox;
import ares.script.JsEngineFactory;
import ares.script.RoleJsEnv;

import javax.script.ScriptEngine;

/**
 * The config's Condition is a script on the role, e.g. "role.Lv() >= 30"; the mail goes only where
 * it is true.
 */
public class RoleCommonCondition extends MailToRoleCondition {

	public RoleCommonCondition(SPostbox conf, PropRole propRole) {
		super(conf, propRole);
	}

	@Override
	public boolean check() {
		try {
			ScriptEngine engine = JsEngineFactory.createEngine();
			engine.put("role", new RoleJsEnv(propRole.getRoleId()));
			// Only a Boolean true passes. A script returning a number, a string or null fails, and
			// any error is printed and counts as false.
			return Boolean.TRUE.equals(engine.eval(conf.getCondition()));
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
