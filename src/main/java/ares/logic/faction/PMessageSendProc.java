/*
 * Sends one system message, with optional parameters, to a set of roles. The single-role
 * constructor wraps the id in a new set, and null params are passed on as a null list.
 */
package ares.logic.faction;

import ares.logic.msg.Message;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

/**
 * 发送系统消息
 *
 */
public class PMessageSendProc extends Procedure {
	
	private String[] params;
	private int msgId;
	private Set<Long> roleids;

	public PMessageSendProc(Set<Long> roleids, int msgId, String[] params) {
		this.params = params;
		this.msgId = msgId;
		this.roleids = roleids;
	}
	
	public PMessageSendProc(long roleid, int msgId, String[] params) {
		this.params = params;
		this.msgId = msgId;
		this.roleids = new HashSet<Long>();
		roleids.add(roleid);
	}

	@Override
	public boolean process() {
		Message.psendSystemMessageToRoles(roleids, msgId, params == null ? null : Arrays.asList(params));
		return true;
	}
}
