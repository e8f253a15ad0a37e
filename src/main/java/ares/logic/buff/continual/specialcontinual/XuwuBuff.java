/*
 * Halves the HP loss recorded in the DemoResult of each hit on the holder, leaving heals and zero
 * changes as they are; for example, a change of -100 becomes -50. The detach override only
 * delegates.
 */
package ares.logic.buff.continual.specialcontinual;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.buff.instant.Damage;
import ares.logic.skill.Result;
import ares.logic.skill.battle.BattleSkill;

import xbean.BattleInfo;
import xbean.Buff;

/**
 * 洗练专属buff 
 * 特性： 受到伤害时, 伤害减半
 */
public class XuwuBuff extends SpecialContinualBuff
{
	
	public XuwuBuff(Buff buffBean)
	{
		super(buffBean);
	}
	
	public XuwuBuff(ContinualBuffConfig buffConfig)
	{
		super(buffConfig);
	}
	
	public Result detach(BuffAgent buffAgent)
	{
		return super.detach(buffAgent);
	}
	
	public void whileUnderAttack(Fighter opfighter, Fighter aimfighter, DemoResult demoResult, BattleInfo battleInfo, BattleSkill battleSkill, Damage damage, int aimRemainHp)
	{
		super.whileUnderAttack(opfighter, aimfighter, demoResult, battleInfo, battleSkill, damage, aimRemainHp);
		// The base hook runs before the check, and only a negative hpchange, meaning HP lost, goes
		// on to be halved.
		if(demoResult.hpchange >= 0)
		{
			return;
		}
		
		demoResult.hpchange /= 2;
		
		if(BattleField.logger.isDebugEnabled())
    	{
			BattleField.logger.debug("battle = " + battleInfo.getBattleid() + " fightername " + aimfighter.getFighterBean().getFightername()+ " fighterindex " + aimfighter.getFighterIndex() + " 被攻击时触发虚无  ");
    	}
	}
}
