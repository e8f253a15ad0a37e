/*
 * Checks, inside a transaction, whether a role may register as a master on the platform; if the
 * check passes, it tells that role's client to open answer panel type 1, the counterpart of the
 * type 2 panel that PFindMasterCheck sends.
 */
package ares.logic.friends.shitu.platform;

import ares.logic.friends.shitu.SCanOpenAnswerPanel;
import ares.logic.friends.shitu.bean.Master;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PLoginAsMasterCheck extends Procedure {
	private final long roleId;  // 要成为师父的roleId
	
	public PLoginAsMasterCheck(final long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		Master master = Master.getMaster(roleId, true);
		if( !master.checkPlatformLoginAsMaster_JudgeHasInTable(true) )
			return false;
		SCanOpenAnswerPanel snd = new SCanOpenAnswerPanel();
		snd.paneltype = 1;
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}

}
