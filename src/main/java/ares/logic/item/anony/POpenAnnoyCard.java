/*
 * Validates a chosen anonymous name, stores it on the role's record, and tells the client which
 * card was opened. Validation checks length, then the language check, then the name rules, and
 * each failure sends its own tip and aborts. The buff and shape are not touched here.
 */
package ares.logic.item.anony;

import ares.logic.EnumerManager;
import ares.logic.LangueVersion;
import ares.logic.item.SAnonyCard;
import ares.logic.item.SOpenAnony;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.StringValidateUtil;

import xdb.Procedure;

public class POpenAnnoyCard extends Procedure {

	private final long roleId;
	private final int itemId;
	private final String anonyName;

	public POpenAnnoyCard(long roleId, int itemId, String anonyName) {
		this.roleId = roleId;
		this.itemId = itemId;
		this.anonyName = anonyName;
	}

	@Override
	protected boolean process() throws Exception {
		// Validation runs before loading, so an invalid name never causes a record row to be
		// inserted.
		if (!validRoleName()) {
			return false;
		}

		AnonyRole role = AnonyRole.getAnonyRole(roleId,false);
		if(role == null) {
			Message.psendMsgNotify(roleId, 160524, null);
			return false;
		}

		// The name is stored only when the item has a card config, and an unknown item fails
		// without any tip.
		SAnonyCard anonyConfig = ConfigManager.getInstance().getConf(SAnonyCard.class).get(itemId);
		if (null == anonyConfig) {
			return false;
		}
		role.setAnonyName(anonyName);
		SOpenAnony send = new SOpenAnony();
		send.itemid = itemId;
		CommonUtil.sendProtocol(roleId, send);
		return true;
	}

	private boolean validRoleName() {
		// Length is counted in UTF-16 chars.
		if (anonyName.length() > EnumerManager.getIntegerValue("ANONY_NAME_LIMIT")) {
			Message.psendMsgNotify(roleId, 160529, null);
			return false;
		}

		// Any non-zero result code rejects the name.
		int resultCode = LangueVersion.getLangueVersion().checkName(anonyName, true);
		if(resultCode != 0){
			Message.psendMsgNotify(roleId, 160525, null);
			return false;
		}

		if (!StringValidateUtil.checkValidName(anonyName, true)) {
			Message.psendMsgNotify(roleId, 160526, null);
			return false;
		}
		return true;
	}
}
