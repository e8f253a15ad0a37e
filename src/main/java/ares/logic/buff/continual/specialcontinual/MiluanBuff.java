/*
 * Counts the results of a finished act that carry the crit bit and, when the act's operation id
 * matches skillId and at least one result is a crit, queues the trigger skill through the base
 * hook with the acting fighter in both fighter slots. The detach override only delegates.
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
 * 米栾
 */
public class MiluanBuff extends SpecialContinualBuff
{

	public MiluanBuff(Buff buffBean)
	{
		super(buffBean);
	}
	public MiluanBuff(ContinualBuffConfig buffConfig)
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
		// Only acts whose executed operation id equals skillId qualify; any other act returns
		// before the crit scan.
		if(skillId != item.execute.operationid)
		{
			return;
		}
		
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
		
		// opFighter is passed in the fighter slot, so the queued act is cast by the attacker; for
		// the ids that getNewAimBySkillId maps to opFighter, the attacker also becomes the aim.
		super.afterFighterActEnd(battle, lit, item, opFighter, opFighter, newArmIndex, skillId);
		
		if(BattleField.logger.isDebugEnabled())
    	{
			BattleField.logger.debug("battle = " + battle.getBattleid() + " fightername " + opFighter.getFighterBean().getFightername()+ " fighterindex " + opFighter.getFighterIndex() + " 对单位造成暴击伤害时  skillid  " + skillId);
    	}
	}
}
