/*
 * After an act ends, the base follow-up skill is queued only when the buff's fighter has type 2
 * and newArmIndex is not a friend of it per BattleField.isFriend; any other case returns without
 * touching the act sequence.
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
 * 死寂如洞 触发
 */
public class SijierdongBuff extends SpecialContinualBuff
{

	public SijierdongBuff(Buff buffBean)
	{
		super(buffBean);
	}
	
	public SijierdongBuff(ContinualBuffConfig buffConfig)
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
		
		// Friendly targets return here, so only non-friendly aims reach the base hook and its aim
		// selection.
		if(BattleField.isFriend(battle, fighter.getFighterIndex(), newArmIndex))
		{
			return;
		}
		
		super.afterFighterActEnd(battle, lit, item, fighter, opFighter, newArmIndex, skillId);
		
		if(BattleField.logger.isDebugEnabled())
    	{
			BattleField.logger.debug("battle = " + battle.getBattleid() + " fightername " + opFighter.getFighterBean().getFightername()+ " fighterindex " + opFighter.getFighterIndex() + " 有新生物被召唤时  skillid  " + skillId);
    	}
	}
}
