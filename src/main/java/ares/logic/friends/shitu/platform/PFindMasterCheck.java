/*
 * Checks, inside a transaction, whether a role may look for a master through the platform; if the
 * check passes, it tells that role's client to open the answer panel of type 2.
 */
package ares.logic.friends.shitu.platform;

import ares.logic.friends.shitu.SCanOpenAnswerPanel;
import ares.logic.friends.shitu.bean.Disciple;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PFindMasterCheck extends Procedure {
	private final long roleId;  // 要找师父的roleId
	
	public PFindMasterCheck(final long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		Disciple disciple = Disciple.getDisciple(roleId, true);
		if( !disciple.checkPlatformBaishi(true) )
			return false;
		SCanOpenAnswerPanel snd = new SCanOpenAnswerPanel();
		snd.paneltype = 2;
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}
}
