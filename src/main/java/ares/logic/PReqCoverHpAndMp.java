/*
 * Replies to the role with an SReturnCoverHpAndMp whose coverhp is the amount of the role's
 * ROLE_RECOVER_HP continual buff, or 0 when the role has no such buff.
 */
package ares.logic;

import ares.logic.buff.BuffConstant;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PReqCoverHpAndMp extends Procedure{

	private final long roleid;
	private final boolean readonly;
	
	public PReqCoverHpAndMp(long roleid, boolean readOnly) {
		this.roleid = roleid;
		this.readonly = readOnly;
	}
	
	@Override
	protected boolean process() throws Exception {
		long coverHp = 0;
		// The constructor's readonly flag is passed straight to BuffRoleImpl, and this procedure
		// itself writes nothing.
		BuffRoleImpl rolebuff = new BuffRoleImpl(roleid, readonly);
		if(rolebuff.existBuff(BuffConstant.ROLE_RECOVER_HP)){
			ContinualBuff buff = rolebuff.getBuff(BuffConstant.ROLE_RECOVER_HP);
			coverHp = buff.getAmount();
		}
		
		SReturnCoverHpAndMp snd = new SReturnCoverHpAndMp();
		snd.coverhp = coverHp;
		CommonUtil.sendProtocol(roleid, snd);
		return true;
	}
}
