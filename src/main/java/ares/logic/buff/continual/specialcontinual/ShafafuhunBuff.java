/*
 * When the holder kills a fighter, creates a continual buff with id 500402, sets it to 3 rounds,
 * adds it to the killed fighter, and folds the add result into the kill's DemoResult. The detach
 * override only delegates.
 */
package ares.logic.buff.continual.specialcontinual;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.buff.instant.Damage;
import ares.logic.skill.Result;
import ares.logic.skill.battle.BattleSkill;

import xbean.BattleInfo;
import xbean.Buff;

/**
 * 杀伐附魂
 */
public class ShafafuhunBuff extends SpecialContinualBuff
{

	public ShafafuhunBuff(Buff buffBean)
	{
		super(buffBean);
	}
	
	public ShafafuhunBuff(ContinualBuffConfig buffConfig)
	{
		super(buffConfig);
	}
	
	public Result detach(BuffAgent buffAgent)
	{
		return super.detach(buffAgent);
	}
	
	public void whileFighterBeKilled(Fighter opfighter, Fighter aimfighter, DemoResult demoResult, BattleInfo battleInfo, BattleSkill battleSkill, Damage damage)
	{
		super.whileFighterBeKilled(opfighter, aimfighter, demoResult, battleInfo, battleSkill, damage);

		// A new buff instance is created for every kill rather than shared between targets.
		ContinualBuff buff = Module.getInstance().createContinualBuff(500402);
		buff.setRound(3);
		Result result = aimfighter.getBuffAgent().addCBuff(buff);
		// The add result is merged into the same DemoResult that describes the kill, attributed to
		// aimfighter.
		Module.updateDemoResultFromResult(demoResult, result, aimfighter);
		
		if(BattleField.logger.isDebugEnabled())
    	{
			BattleField.logger.debug("battle = " + battleInfo.getBattleid() + " fightername " + opfighter.getFighterBean().getFightername()+ " fighterindex " + opfighter.getFighterIndex() + " 杀死单位时触发杀伐缚魂  ");
    	}
	}
}
