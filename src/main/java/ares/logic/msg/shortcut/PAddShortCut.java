/*
 * Checks a shortcut chat text for one role, stores it on the role's property record and sends the
 * stored text back to that role. The length and count limits come from configured values, each
 * capped by a constant in Message.
 */
package ares.logic.msg.shortcut;

import ares.logic.EnumerManager;
import ares.logic.Prop3Role;
import ares.logic.msg.Message;
import ares.logic.msg.SAddShortCutMsg;
import ares.logic.util.CommonUtil;
import ares.logic.util.StringValidateUtil;

import xdb.Procedure;

public class PAddShortCut extends Procedure {

	private final long roleId;
	private final String msg;

	public PAddShortCut(long roleId, String message) {
		this.roleId = roleId;
		this.msg = message;
	}

	@Override
	protected boolean process() throws Exception {
		// Empty text or text over the length limit is refused without any notice to the role.
		if (CommonUtil.isEmpty(msg) || msg.length() > getSysMaxLength()) {
			return false;
		}
		if(!StringValidateUtil.checkIllegalWord(msg))
		{
			Message.sendMsgNotify(roleId, 170091, null);
			return false;
		}
		Prop3Role propRole = Prop3Role.getPropRole(roleId, false);
		int size= propRole.getShortCutChatSize();
		// Refuses only when the current count is already above the limit, so a role at exactly the
		// limit can still add one.
		if(size>getSysMaxNum())
			return false;
		if (!propRole.addShortCut(msg))
			return false;
		SAddShortCutMsg snd = new SAddShortCutMsg();
		snd.shrtcutmsg = msg;
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}

	/**
	 * If CHAT_SHORTCUT_TEXT_LENGTH were 200 and the cap 100, this returns 100; a configured 50
	 * would stay 50.
	 */
	private int getSysMaxLength() {
		int num = EnumerManager.getIntegerValue("CHAT_SHORTCUT_TEXT_LENGTH");
		if (num > Message.SHORTCUT_MAX_LENGTH) {
			num = Message.SHORTCUT_MAX_LENGTH;
		}
		return num;
	}

	private int getSysMaxNum() {
		int num = EnumerManager.getIntegerValue("CHAT_SHORTCUT_NUM");
		if (num > Message.SHORTCUT_MAX_NUM) {
			num = Message.SHORTCUT_MAX_NUM;
		}
		return num;
	}

}
