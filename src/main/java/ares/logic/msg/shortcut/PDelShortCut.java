/*
 * Removes one shortcut text from a role by its zero-based index and tells the client which entry
 * was removed.
 */
package ares.logic.msg.shortcut;

import ares.logic.Prop3Role;
import ares.logic.msg.SDelShortCutMsg;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PDelShortCut extends Procedure {

	private final long roleId;
	private final int msgIndex;

	public PDelShortCut(long roleId, int msgIndex) {
		this.roleId = roleId;
		this.msgIndex = msgIndex;
	}

	@Override
	protected boolean process() throws Exception {
		Prop3Role propRole= Prop3Role.getPropRole(roleId, false);
		int size= propRole.getShortCutChatSize();
		if(size<=0)
			return false;
		if(msgIndex<0||msgIndex>=size)
			return false;
		if(!propRole.delShortCut(msgIndex))
			return false;
		SDelShortCutMsg snd = new SDelShortCutMsg();
		// The client gets a one-based position, so deleting index 0 sends 1.
		snd.delindex = msgIndex + 1;
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}
}
