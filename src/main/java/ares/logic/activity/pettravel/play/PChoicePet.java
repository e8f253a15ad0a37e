/*
 * Lets a paired role pick the pet it will send. It reads the partner id first, then locks both
 * roles. The role must own the pet, the pet must be in its travel list, and the partner id must be
 * unchanged. The pet key is then stored on the role's pair record. One travel match, built with
 * the partner as inviter, is sent to both roles.
 */
package ares.logic.activity.pettravel.play;

import ares.logic.activity.pettravel.PairRole;
import ares.logic.activity.pettravel.PetTravelRole;
import ares.logic.activity.pettravel.STravelMatch;
import ares.logic.pet.PetColumn;
import ares.logic.util.CommonUtil;

import java.util.Arrays;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

/**
 * 已组队成功 选择宠物执行运送
 *
 */
public class PChoicePet extends Procedure {

	private final long roleId;
	
	private final int petKey;

	public PChoicePet(long roleId, int petKey) {
		this.roleId = roleId;
		this.petKey = petKey;
	}

	@Override
	protected boolean process() throws Exception {
		long invitRoleId = PairRole.getPairRole(roleId, true).getPairRoleId();
		// A partner id of 0 or less means the role has no pairing, so no lock is taken.
		if (invitRoleId <= 0L) {
			return false;
		}
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, Arrays.asList(roleId, invitRoleId)));
		PetColumn petcol = new PetColumn(roleId, 1, false);
		if (!petcol.isHasPet(petKey)) {
			return false;
		}
		PetTravelRole petTravelRole = PetTravelRole.getPetTravelRole(roleId, false);
		// 宠物不再可执行列表中
		if (!petTravelRole.isTravelPet(petKey)) {
			return false;
		}
		// The pair record is fetched again after locking, and its partner is compared with the one
		// read earlier. A pairing that changed in the meantime is rejected.
		PairRole pairRole = PairRole.getPairRole(roleId, false);
		// 配对错误
		if (invitRoleId != pairRole.getPairRoleId()) {
			return false;
		}
		pairRole.setPairPetKey(petKey);
		// The same STravelMatch object goes to both roles, built with this role as the invited
		// side.
		STravelMatch travelMatch = petTravelRole.buildTravelMatch(invitRoleId, roleId);
		CommonUtil.sendProtocol(roleId, travelMatch);
		CommonUtil.sendProtocol(invitRoleId, travelMatch);
		return true;
	}

}
