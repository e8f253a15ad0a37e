/*
 * Builds the recruitment list a role is shown. It draws a random sample of recruiting role ids,
 * sized by LINGSHOU_TRAVEL_RECRUIT_NUM, and skips the caller's own id and any expired entry. It
 * sends one dispatch entry per remaining recruiter to the caller.
 */
package ares.logic.activity.pettravel.play;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.pettravel.DispatchData;
import ares.logic.activity.pettravel.PetTravelRecruit;
import ares.logic.activity.pettravel.PetTravelRole;
import ares.logic.activity.pettravel.SRecruitmentInfo;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

public class PRecruitmentInfo extends Procedure {

	private final long roleId; 
	
	public PRecruitmentInfo(long roleId){
		this.roleId=roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		PetTravelRecruit petTravelRecruit=PetTravelRecruit.getRecruitInstance(true);
		PetTravelRole petTravelRole=PetTravelRole.getPetTravelRole(roleId, true);
		
		List<DispatchData> dispatchDatas=new ArrayList<DispatchData>();
		
		int limitNum=EnumerManager.getIntegerValue("LINGSHOU_TRAVEL_RECRUIT_NUM");
		// Recruitment lifetime in seconds; it is multiplied by 1000 below to compare with the
		// millisecond clock.
		int limitTime=EnumerManager.getIntegerValue("LINGSHOU_TRAVEL_RECRUIT_TIME");
		for(long recruitRoleId : Misc.getRandomList(petTravelRecruit.getRecruitRoleIds(),limitNum)){
			if(recruitRoleId==roleId){
				continue;
			}
			//招募已过期则清除
			long recruitTime=petTravelRecruit.getRecruitTime(recruitRoleId);
			// With limitTime 3600, a recruitment posted 3,600,000 ms or more ago counts as
			// expired, including exactly at the limit; the 1000L keeps the product in long
			// arithmetic.
			if(WorldTime.getInstance().getTimeInMillis()-recruitTime>=(limitTime*1000L)){
				// Expired entries are cleared by a separate procedure and left out, so the list
				// sent can be shorter than the sample.
				CommonUtil.executeProcedure(new PClearRecruitInfo(recruitRoleId));
				continue;
			}
			dispatchDatas.add(petTravelRole.getDispatchData(recruitRoleId, petTravelRecruit.getRecruitPetKey(recruitRoleId)));
		}
		
		// The cast holds only because dispatchDatas was created above as an ArrayList.
		CommonUtil.sendProtocol(roleId, new SRecruitmentInfo((ArrayList<DispatchData>) dispatchDatas));
		return true;
	}

}
