/*
 * Removes seal buffs from the target when the attacker has a skill returned by
 * BattleField.getQingxinSkill and its rate script fires. Each configured target buff that is both
 * in the seal list and present on the target is removed. The removals are reported in a fresh
 * DemoResult. When the skill is absent or does not fire, attach returns null without calling the
 * base attach.
 */
package ares.logic.buff.instant;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.buff.Module;
import ares.logic.skill.Result;
import ares.logic.skill.battle.BattleSkill;
import ares.logic.skill.battle.BattleSkillConfig;
import ares.script.JavaScript;

import java.util.List;
import java.util.Map;

import xbean.BattleInfo;

public class PassiveDispelSealBuff extends DispelBuff {

	public PassiveDispelSealBuff(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	public DemoResult attach(BattleInfo battleInfo, Fighter opfighter, Fighter aimfighter, BattleSkill battleskill, Map<Integer, JavaScript> effects, List<Integer> aimFighters) 
	{
		BattleSkillConfig opQingxinConf = BattleField.getQingxinSkill(opfighter.getSkillAgent());
		//清心触发，解BUFF
		if(null != opQingxinConf && isTriggered(opQingxinConf.getBuffArgs()[0].rateJs, battleInfo))
		{
			demoresult=new DemoResult();
			demoresult.targetid=aimfighter.getFighterIndex();
			Result result=new Result(true);
			// Ids outside the seal list are logged and skipped, so a bad entry never blocks the
			// others.
			for(int targetbuffId:buffConfig.getTargetBuffs())
			{
				//判断配置是否正确(不应该会有)
				if(isSealBuff(targetbuffId) == false)
				{
					BattleField.logger.error("PassiveDispelSealBuff targetBuff is not seal buff, buffId="+targetbuffId);
					continue;
				}
				//目标存在此BUFF
				if(aimfighter.getBuffAgent().existBuff(targetbuffId))
				{
					// Only buffs the target actually has are removed, so absent ones leave the
					// Result untouched.
					result.updateResult(aimfighter.getBuffAgent().removeCBuff(targetbuffId));
				}
			}
			// The removals are copied into demoresult only while the combined Result still reports
			// success.
			if(result.isSuccess())
			{
				Module.updateDemoResultFromResult(demoresult, result, aimfighter,true);
			}
			return demoresult;
		}
		return null;
	}
	
	private boolean isTriggered(JavaScript rateScript,BattleInfo battleInfo)
	{
		Double rate = rateScript.eval(battleInfo.getEngine());
		// A script yielding null always triggers; otherwise rate 0.3 fires about 30% of the time,
		// and rate 1 or more always does.
		if(null == rate) return true;
		return rate >= Math.random() ? true : false;
	}
	
	private boolean isSealBuff(int buffId)
	{
		if(500399 == buffId ||
			500403 == buffId ||
			500400 == buffId ||
			500401 == buffId ||
			501021 == buffId ||
			501022 == buffId ||
			501023 == buffId ||
			501024 == buffId ||
			500055 == buffId ||
			500402 == buffId ||
			500404 == buffId ||
			500406 == buffId ||
			500407 == buffId ||
			501021 == buffId ||
			501022 == buffId ||
			501023 == buffId ||
			501024 == buffId ||
			500518 == buffId ||
			502019 == buffId ||
			502022 == buffId ||
			506090 == buffId ||
			506036 == buffId)
			return true;
		return false;
	}
}
