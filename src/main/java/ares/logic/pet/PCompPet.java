/*
 * Builds a pet from chips using the SPetchipSynthesis entry for compId. Every chip listed in the
 * entry is removed from the PetChipBag, and then the configured pet is added at the role's level.
 * After that the pet trip value is updated, and the pet is unlocked in column 1 if it was still
 * locked. A missing recipe, a chip shortfall or a failed add returns false.
 */
package ares.logic.pet;

import ares.logic.item.ItemFromEnum;
import ares.logic.item.PetChipBag;
import ares.logic.main.ConfigManager;

import xdb.Procedure;

import xtable.Properties;

/*** 宠物合成 */
public class PCompPet extends Procedure
{
	private final long roleId;
	private final int compId;

	public PCompPet(long roleId, int compId)
	{
		this.roleId = roleId;
		this.compId = compId;
	}

	@Override
	protected boolean process() throws Exception
	{
		SPetchipSynthesis conf = ConfigManager.getInstance().getConf(SPetchipSynthesis.class).get(compId);
		if (null == conf) 
		{
			return false;
		}
		
		PetChipBag bag = new PetChipBag(roleId,false);
		for (petchip innerPetchip : conf.chiplist) 
		{
			int removeId = bag.removeItemById(innerPetchip.chipid, innerPetchip.amount, ItemFromEnum.Comp_GodPetChip).num;
			// Each chip type must be removed in full: needing 5 and removing only 3 makes the
			// whole synthesis fail.
			if (innerPetchip.amount != removeId) 
			{
				return false;
			}
		}
		int roleLevel = Properties.selectLevel(roleId);
		boolean result = new PAddPetByPetID(roleId, conf.petid, roleLevel, 5, 7).call();
		if (!result) 
		{
			return false;
		}
		//移动提示计算
		PetTripRole.getPetTripRole(roleId, false).modifyPetTripValue(conf.petid);
				
		// 判断宠物是否已经解锁了
		PetColumn petColumn = new PetColumn(roleId, 1, false);
		boolean unlock = petColumn.isUnlock(conf.petid);
		if (!unlock) 
		{
			petColumn.unlockPet(-1, conf.petid, true);
		}
		return true;
	}

}
