/*
 * After any act ends, queues the trigger skill for the buff's fighter only when that fighter has
 * type 2 and the fighter at its mapped index from BattleField.getMappingIndex is dead per
 * checkFighterDeath. Nothing in this method records that it already fired.
 */
package ares.logic.buff.continual.specialcontinual;

import ares.logic.battle.BattleField;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.battle.act.Act;
import ares.logic.buff.continual.ContinualBuffConfig;

import java.util.ListIterator;

import xbean.BattleInfo;
import xbean.Buff;

/**
 * 求知溯洸
 */
public class QiuZhiSuShaBuff extends SpecialContinualBuff
{

	public QiuZhiSuShaBuff(Buff buffBean)
	{
		super(buffBean);
	}
	
	public QiuZhiSuShaBuff(ContinualBuffConfig buffConfig)
	{
		super(buffConfig);
	}

	@Override
	public void afterFighterActEnd(BattleInfo battle, ListIterator<Act> lit, ResultItem item, Fighter fighter, Fighter opFighter, int newArmIndex,
			int skillId)
	{
		if(fighter.getFighterType() != 2)
		{
			return;
		}
		
		// The mapped index is passed straight to checkFighterDeath, without first looking up a
		// Fighter object.
		int roleOrPetIndex = BattleField.getMappingIndex(fighter.getFighterBean());
		if(!BattleField.checkFighterDeath(battle, roleOrPetIndex))
		{
			return;
		}
		
		super.afterFighterActEnd(battle, lit, item, fighter, opFighter, newArmIndex, skillId);
		
		if(BattleField.logger.isDebugEnabled())
    	{
			BattleField.logger.debug("battle = " + battle.getBattleid() + " fightername " + fighter.getFighterBean().getFightername()+ " fighterindex " + fighter.getFighterIndex() + " 在主人被打死时时  skillid  " + skillId);
    	}
	}
}
