/*
 * Cancels a role's current match. It reads the partner id and locks both roles, then stops if the
 * partner changed in the meantime. Otherwise it removes the pair info through PRemovePairInfo and
 * sends SCancelMatch to both roles.
 */
package ares.logic.activity.pettravel.play;

import ares.logic.activity.pettravel.PairRole;
import ares.logic.activity.pettravel.SCancelMatch;
import ares.logic.util.CommonUtil;

import java.util.Arrays;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class PCancelMatch extends Procedure {

	private final long roleId;
	
	public PCancelMatch(long roleId) {
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		long pairRoleId = PairRole.getPairRole(roleId, true).getPairRoleId();
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, Arrays.asList(roleId, pairRoleId)));
		// The partner id is read a second time under the locks. A different value means the
		// pairing changed between the first read and the locking, so nothing is cancelled.
		if (pairRoleId != PairRole.getPairRole(roleId, false).getPairRoleId()) {
			return false;
		}
		new PRemovePairInfo(roleId, pairRoleId).call();
		CommonUtil.sendProtocol(roleId, new SCancelMatch());
		CommonUtil.sendProtocol(pairRoleId, new SCancelMatch());
		return true;
	}

}
