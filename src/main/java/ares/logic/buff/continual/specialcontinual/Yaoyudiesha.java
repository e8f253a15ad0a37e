/*
 * After any act ends, scans that act's results for the crit bit and, when at least one result has
 * it, queues the trigger skill through the base hook with the acting fighter in both fighter
 * slots. No operation id check is made, so crits from any act trigger it; the detach override only
 * delegates.
 */
package ares.logic.buff.continual.specialcontinual;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.battle.act.Act;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.skill.Result;

import java.util.ListIterator;

import xbean.BattleInfo;
import xbean.Buff;

/**
 * 造成暴击伤害时触发技能
 */
public class Yaoyudiesha extends SpecialContinualBuff
{

	public Yaoyudiesha(Buff buffBean)
	{
		super(buffBean);
	}
	
	public Yaoyudiesha(ContinualBuffConfig buffConfig)
	{
		super(buffConfig);
	}
	
	public Result detach(BuffAgent buffAgent)
	{
		return super.detach(buffAgent);
	}
	
	@Override
	public void afterFighterActEnd(BattleInfo battle, ListIterator<Act> lit, ResultItem item, Fighter fighter, Fighter opFighter, int newArmIndex,
			int skillId)
	{
		int critNums = 0;
		for(DemoResult demo : item.resultlist)
		{
			// 暴击标志位
			if((demo.targetresult & 0x8000) != 0)
			{
				critNums++;
			}
		}
		
		if(critNums <= 0)
		{
			return;
		}
		
		// The holder argument is replaced by opFighter, so the queued skill is cast by whoever
		// landed the crit; how many crits occurred beyond the first does not change anything.
		super.afterFighterActEnd(battle, lit, item, opFighter, opFighter, newArmIndex, skillId);
		
		if(BattleField.logger.isDebugEnabled())
    	{
			BattleField.logger.debug("battle = " + battle.getBattleid() + " fightername " + opFighter.getFighterBean().getFightername()+ " fighterindex " + opFighter.getFighterIndex() + " 对单位造成暴击伤害时  skillid  " + skillId);
    	}
	}
}
