/*
 * Handles opening the Fairy Dream panel. A role below the activity's open level gets a notice
 * carrying the required level, and the procedure returns false. Otherwise its progress, read
 * without creating a record, is sent through sendChapter.
 */
package ares.logic.activity.fairydream;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.msg.Message;

import xdb.Procedure;

public class POpenFairyDream extends Procedure {
	private long roleid;

	public POpenFairyDream(long roleid) {
		this.roleid = roleid;
	}

	@Override
	protected boolean process() throws Exception {
		FairyDreamRole dreamRole = FairyDreamRole.getInstance(roleid, true);
		if (!ActivityOpenLimitUtil.checkOpenLevel(roleid, 215)) {
			Message.sendMsgNotify(roleid, 161356,
					Message.getStringList(ActivityOpenLimitUtil.getOpenLevelById(215)));
			return false;
		}
		return dreamRole.sendChapter();
	}
}
