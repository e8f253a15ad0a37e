/*
 * Handles a pet's chance to blink after it dies. The owner's fighting-pet key is removed from the
 * owner's shanxian list, and then, with probability PET_BLINK_PROB, the owner's index is added to
 * the battle's shanxian pet list. getMaxPetNum looks up the pet call count for a level from the
 * SPetcallnum level ranges.
 */
package ares.logic.battle.passivetrigger;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.main.ConfigManager;
import ares.logic.pet.SPetcallnum;

import java.util.Map;

import xbean.BattleInfo;

public class PetShanxian
{

	public static void shanxianPro(Fighter aimfighter , BattleInfo battleInfo , DemoResult demoResult , ResultItem item)
	{
		try
		{
			// only pets (fighter type 2) can blink
			if ( aimfighter.getFighterType() != 2 )
			{
				return;
			}
			
			// A pet's mapping index points to its owner fighter.
			int ownerIndex = aimfighter.getFighterBean().getMappingindex();
			Fighter ownerFighter = battleInfo.getFighterobjects().get(ownerIndex);
			// The key is removed before the roll, so it is gone even when the blink fails.
			ownerFighter.getFighterBean().getShanxianlist().remove(Integer.valueOf(PropRole.getPropRole(ownerFighter.getFighterBean().getUniqueid(), true).getFightpetkey()));
			// Math.random is in [0, 1). With a probability of 0.3, a draw of 0.5 returns here,
			// while a draw of 0.2 goes on to add the owner.
			if ( Math.random() > EnumerManager.getDoubleValue("PET_BLINK_PROB") )
			{
				return;
			}
			battleInfo.getShanxianpetlist().add(ownerIndex);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	public static int getMaxPetNum(int level)
	{
		int petMax = 0;
		Map<Integer, SPetcallnum> configs = ConfigManager.getInstance().getConf(SPetcallnum.class);
		if ( configs == null )
		{
			return petMax;
		}
		// The first range that contains the level wins, in the map's iteration order. The result
		// is 0 when no range matches or no config is loaded.
		for (SPetcallnum cof : configs.values() )
		{
			if ( level >= cof.getLevelfloor() && level<= cof.getLeveltop())
			{
				petMax = cof.getCallnum();
				break;
			}
		}

		return petMax;
	}
}
