/*
 * Removes a role's pair record, and the partner's record too when that one still points back to
 * this role. It reads the partner id, locks both roles and reads the id again, so a pairing that
 * changed before the locking stops the removal.
 */
package ares.logic.activity.pettravel.play;

import ares.logic.activity.pettravel.PairRole;

import java.util.Arrays;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Pairinfo;

public class PClearPairInfo extends Procedure {
	
	private final long roleId;

	public PClearPairInfo(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		long pairRoleId = PairRole.getPairRole(roleId, true).getPairRoleId();
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, Arrays.asList(roleId, pairRoleId)));
		if (pairRoleId != PairRole.getPairRole(roleId, false).getPairRoleId()) {
			return false;
		}
		// With no partner (id 0 or less) nothing is removed, and the procedure still succeeds.
		if (pairRoleId > 0L) {
			Pairinfo.remove(roleId);
			PairRole pairRole = PairRole.getPairRole(pairRoleId, true);
			long otherRoleId = pairRole.getPairRoleId();
			// The partner's record is removed only if it names this role. A partner now paired
			// with someone else keeps its record.
			if (otherRoleId == roleId) {
				Pairinfo.remove(pairRoleId);
			}
		}
		return true;
	}

}
