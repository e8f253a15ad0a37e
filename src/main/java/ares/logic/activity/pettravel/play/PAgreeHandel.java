/*
 * Handles a role's agreement in a pairing. It reads the role's pair record and fails when there is
 * no partner. If the partner is not in a legal online state, it clears the pairing through
 * PRemovePairInfo and fails. Otherwise it works out which side sent the invite. When the pair's
 * status is 2, it sends the built travel match to this role only.
 */
package ares.logic.activity.pettravel.play;

import ares.logic.StateCommon;
import ares.logic.activity.pettravel.PairRole;
import ares.logic.activity.pettravel.PetTravelRole;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PAgreeHandel extends Procedure{

	private final long roleId;
	
	public PAgreeHandel(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		PairRole pairRole = PairRole.getPairRole(roleId, true);
		long invitRoleId = pairRole.getPairRoleId();
		// A pair id of 0 or less means no pairing is recorded.
		if (invitRoleId <= 0L) {
			// 匹配失败了
			return false;
		}
		if (!StateCommon.legalOnlineState(invitRoleId)) {
			CommonUtil.executeProcedure(new PRemovePairInfo(roleId, invitRoleId));
			return false;
		}
		long invitedRoleId = roleId;
		// PInviting gives the inviter position 1 and the invited role position 2. At position 1
		// this role is the inviter, so the two ids are swapped. Example: role 7 at position 1,
		// paired with 9, gives inviter 7 and invited 9.
		if (pairRole.getPosition() == 1) {
			invitRoleId = roleId;
			invitedRoleId = pairRole.getPairRoleId();
		}
		PetTravelRole petTravelRole = PetTravelRole.getPetTravelRole(roleId, true);
		if(pairRole.getRoleStatus() == 2)
		{
			CommonUtil.sendProtocol(roleId,petTravelRole.buildTravelMatch(invitRoleId, invitedRoleId));
		}
		return true;
	}

}
