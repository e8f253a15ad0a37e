/*
 * When the buff's holder is hit while its HP percent is at or below 0.4, increments a counter kept
 * in the buff bean's tiers and gives the holder a one-round continual buff with id 501009, merging
 * the result into the hit's DemoResult. Above that threshold, or once the counter exceeds 5,
 * nothing happens.
 */
package ares.logic.buff.continual.specialcontinual;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.buff.instant.Damage;
import ares.logic.skill.Result;
import ares.logic.skill.battle.BattleSkill;

import xbean.BattleInfo;
import xbean.Buff;

/**
 * 血量不高于40%时受到攻击添加隐身buff
 */
public class TaoGuangBuff extends SpecialContinualBuff
{

	public TaoGuangBuff(Buff buffBean)
	{
		super(buffBean);
	}
	
	public TaoGuangBuff(ContinualBuffConfig buffConfig)
	{
		super(buffConfig);
	}
	
	public void whileUnderAttack(Fighter opfighter, Fighter aimfighter, DemoResult demoResult, BattleInfo battleInfo, BattleSkill battleSkill, Damage damage, int aimRemainHp)
	{
		// The test is strictly greater than, so a holder exactly at 0.4 still triggers.
		if(aimfighter.getEffectRole().getHpPercent() > 0.4)
		{
			return;
		}
		
		// Tiers serve as a trigger counter: if they start at 0, the check passes for counts 0
		// through 5, giving six triggers before count 6 stops it.
		int count = buffBean.getTiers();
		if(count > 5)
		{
			return;
		}
		
		buffBean.setTiers(count + 1);
		
		super.whileUnderAttack(opfighter, aimfighter, demoResult, battleInfo, battleSkill, damage, aimRemainHp);
		
		int buffid = 501009;
		ContinualBuff buff = Module.getInstance().createContinualBuff(buffid);
		// The added buff lasts 1 round and is created anew for each qualifying hit.
		buff.setRound(1);
		Result result = aimfighter.getBuffAgent().addCBuff(buff);
		Module.updateDemoResultFromResult(demoResult, result, aimfighter);
		
		if(BattleField.logger.isDebugEnabled())
    	{
			BattleField.logger.debug("battle = " + battleInfo.getBattleid() + " fightername " + aimfighter.getFighterBean().getFightername()+ " fighterindex " + aimfighter.getFighterIndex() + " 被攻击时加隐身buff");
    	}
	}
}
