/*
 * Parses an effect string into attribute effects, sets them on continual buff 507099, adds that
 * buff to the GM role, and sends the role a chat message from "Server" with msgtype 6 naming the
 * effects. submit().get() makes exec wait until the procedure finishes, and exec always returns
 * false.
 */
package ares.logic.gm;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.msg.SSendChatMsg;
import ares.logic.util.Parser;

import java.util.Map;

import xdb.Procedure;

public class Cmd_addattr extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			return false;
		}
		try {
			final String effectstr = args[0];
			new Procedure() {
				@Override
				protected boolean process() {
					Map<Integer, Float> effects;
					// Any failure in parsing or adding the buff is printed and swallowed, so the
					// procedure still returns true and no chat message is queued.
					try {
						effects = Parser.parseEffects(effectstr);
						BuffAgent agent = new BuffRoleImpl(getGmroleid());
						ContinualBuff cbuff = Module.getInstance().createContinualBuff(507099);
						cbuff.setEffects(effects);
						agent.addCBuffWithSP(cbuff);
						
						//发送提示
						SSendChatMsg sSendChatMsg = new SSendChatMsg();
						sSendChatMsg.roleid = getGmroleid();
						sSendChatMsg.rolename = "Server";
						sSendChatMsg.msgtype = 6;
						sSendChatMsg.msg = "添加GM属性BUFF:" + effectstr;
						psendWhileCommit(getGmroleid(), sSendChatMsg);
					} catch (Exception e) {
						e.printStackTrace();
					}
					return true;
				}
			}.submit().get();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	String usage() {
		return null;
	}

}
