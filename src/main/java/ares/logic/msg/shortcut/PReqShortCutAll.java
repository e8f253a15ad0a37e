/*
 * Reads a role's shortcut list without taking it for update and sends every entry to that role in
 * stored order.
 */
package ares.logic.msg.shortcut;

import ares.logic.Prop3Role;
import ares.logic.msg.SReqShortCutMsgAll;
import ares.logic.util.CommonUtil;

import java.util.List;

import xdb.Procedure;

public class PReqShortCutAll extends Procedure {
	private final long roleId;

	public PReqShortCutAll(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		// A read-only fetch is enough because entries are only added to the reply.
		Prop3Role propRole = Prop3Role.getPropRole(roleId, true);
		List<String> msgList = propRole.getShortCutchat();
		SReqShortCutMsgAll snd = new SReqShortCutMsgAll();
		for (String str : msgList) {
			snd.allmsg.add(str);
		}
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}

}
