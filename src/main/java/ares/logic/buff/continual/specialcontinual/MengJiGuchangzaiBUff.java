/*
 * After an act ends, triggers the base follow-up skill only when the target index newArmIndex is
 * on the same side as the buff's fighter per BattleField.isFriend; for enemy targets the hook
 * returns without queuing anything.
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
 * 孟极 孤常在
 */
public class MengJiGuchangzaiBUff extends SpecialContinualBuff
{

	public MengJiGuchangzaiBUff(Buff buffBean)
	{
		super(buffBean);
	}
	
	public MengJiGuchangzaiBUff(ContinualBuffConfig buffConfig)
	{
		super(buffConfig);
	}
	
	@Override
	public void afterFighterActEnd(BattleInfo battle, ListIterator<Act> lit, ResultItem item, Fighter fighter, Fighter opFighter, int newArmIndex,
			int skillId)
	{
		// The friend check runs before the base call, so the base never picks a new aim or queues
		// an act for a non-friendly target.
		if(!BattleField.isFriend(battle, fighter.getFighterIndex(), newArmIndex))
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
