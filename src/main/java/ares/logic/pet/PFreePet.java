/*
 * Releases a list of pets while holding the role lock. checkPetNum requires that at least one pet
 * is left after the release and that no more than 10 are released per call. Pets are then freed in
 * order, and extra awards are collected in otherAward. The first failed release stops the loop and
 * returns false. SFreePet and the award tips are sent only when every release succeeded.
 */
package ares.logic.pet;

import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

public class PFreePet extends Procedure{
	private long roleid;
	private List<Integer> petkeys;
		
	
	public PFreePet(long roleid, List<Integer> petkey, byte returnSkillpoint) {
		super();
		this.roleid = roleid;
		this.petkeys = petkey;
	}

	@Override
	public boolean process() {
		lock(xdb.Lockeys.get(xtable.Locks.ROLELOCK, roleid));
		//判断：最低要保留一个宠物，最多放生10只
		PetColumn petcol = new PetColumn(roleid, 1, false);
		if(!checkPetNum(petcol))
		{
			return false;
		}
		boolean allFree = true;
		// isMore stays false, so every freePet call in the loop gets false.
		boolean isMore = false; //多只放生
		Map<Integer, AwardItem>  otherAward = new HashMap<>();
		for(int petKey : petkeys) {
			if (!petcol.freePet(petKey, true,isMore,otherAward)) {
				allFree = false;
				break;
			}
		}
		if (allFree) {
			CommonUtil.sendProtocol(roleid, new SFreePet());
			//提示其他道具奖励
			AwardManager.getInstance().sendAwardTips(roleid, otherAward);
		}
		return allFree;
	}
	
	private boolean checkPetNum(PetColumn petcol){
		// With 3 pets owned, 3 keys fail (3 <= 3) and 2 keys pass; duplicate keys count
		// separately.
		if(petcol.getPetsMap().size() <= petkeys.size()) {
			return false;
		}
		if(petkeys.size()  > 10) {
			return false;
		}
		return true;
	}

}
