/*
 * Accepts one application to a role's recruitment. It reads the recruiter's pet key, then locks
 * both roles. The application must exist and be younger than the configured limit. If it has
 * expired, it is deleted in a separate procedure. PClearRecruitInfo then resets the recruited pet
 * to status 1, drops the recruitment and clears every pending application, including other
 * applicants'. Both sides must pass their dispatch checks. Each role's pet entry is then linked to
 * the partner's, and PRightStart launches the travel.
 */
package ares.logic.activity.pettravel.play;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.pettravel.PetTravelRecruit;
import ares.logic.activity.pettravel.PetTravelRole;
import ares.logic.util.CommonUtil;

import java.util.Arrays;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

/**
 * 接受申请
 *
 */
public class PApplyFormSuccess extends Procedure{

	private final long roleId;	// 发送者
	
	private final long agreedRoleId;	// 同意者
	
	private final int agreedPetKey;	// 同意者选择的宠物
	
	public PApplyFormSuccess(long roleId, long agreedRoleId, int agreedPetKey) {
		this.roleId = roleId;
		this.agreedRoleId = agreedRoleId;
		this.agreedPetKey = agreedPetKey;
	}
	
	@Override
	protected boolean process() throws Exception {
		PetTravelRecruit petTravelRecruit = PetTravelRecruit.getRecruitInstance(false);
		int petKey = petTravelRecruit.getRecruitPetKey(roleId);
		
		// Both role locks are taken in one call. This comes after the recruit pet key lookup but
		// before any role data is read.
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, Arrays.asList(roleId, agreedRoleId)));

		PetTravelRole petTravelRole = PetTravelRole.getPetTravelRole(roleId, false);
		if (!petTravelRole.hadApply(agreedRoleId)) {
			return false;
		}
		
		// 判断申请是否过期
		long applyTime = petTravelRole.getApplyTime(agreedRoleId);
		int limitTime = EnumerManager.getIntegerValue("LINGSHOU_TRAVEL_RECRUIT_TIME");
		// An applyTime below 0 skips the expiry check. The limit is in seconds: with a limit of
		// 300, an application made 300000 ms or more ago counts as expired.
		if (applyTime >= 0L && WorldTime.getInstance().getTimeInMillis() - applyTime >= limitTime * 1000L) {
			CommonUtil.executeProcedure(new Procedure() {

				@Override
				protected boolean process() throws Exception {
					PetTravelRole.getPetTravelRole(roleId, false).delApplyRole(agreedRoleId);
					return true;
				}
			});
			return false;
		}
		// 清空
		if (!new PClearRecruitInfo(roleId).call()) {
			return false;
		}
		// 判断自己是否还满足宠物执行要求
		if (!petTravelRole.checkMyCanDispatch(0)) {
			return false;
		}
		// 判断对方是否满足宠物执行要求
		PetTravelRole pairPetTravelRole = PetTravelRole.getPetTravelRole(agreedRoleId, false);
		// The applicant is checked against this recruiter and against the pet the applicant chose.
		if (!pairPetTravelRole.checkOtherCanDispatch(roleId, agreedPetKey)) {
			return false;
		}
		// The pairing is written on both sides, so each role's pet entry names the partner role
		// and the partner pet.
		petTravelRole.setPairPetInfo(petKey, agreedRoleId, agreedPetKey);
		pairPetTravelRole.setPairPetInfo(agreedPetKey, roleId, petKey);
		// 发起运送
		new PRightStart(roleId, petKey, agreedRoleId, agreedPetKey).call();
		return true;
	}

}
