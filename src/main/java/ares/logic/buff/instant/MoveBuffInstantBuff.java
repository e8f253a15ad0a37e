/*
 * Moves the caster's downside buffs onto the target after the base attach has built demoresult.
 */
package ares.logic.buff.instant;

import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.skill.Result;
import ares.logic.skill.battle.BattleSkill;
import ares.script.JavaScript;

import java.util.List;
import java.util.Map;

import xbean.BattleInfo;

public class MoveBuffInstantBuff extends InstantBuff{

	public MoveBuffInstantBuff(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}
	
	@Override
	public DemoResult attach(BattleInfo battleInfo, Fighter opfighter, Fighter aimfighter, BattleSkill battleskill, Map<Integer, JavaScript> effects, List<Integer> aimFighters) 
	{
		demoresult=super.attach(battleInfo, opfighter, aimfighter, battleskill, effects, aimFighters);
		// Each buff is removed from opfighter and then added to aimfighter, with the two outcomes
		// gathered in separate Result objects.
		List<ContinualBuff> needToMovebuffs=opfighter.getBuffAgent().getDownsideBuffs();
		Result result= new Result(true);//操作者
		Result aimResult= new Result(true);//目标
		for(ContinualBuff nbuff:needToMovebuffs)
		{
			result.updateResult(opfighter.getBuffAgent().removeCBuff(nbuff.getId()));
			aimResult.updateResult(aimfighter.getBuffAgent().addCBuff(nbuff));
		}
		// Both outcomes are merged into the one demoresult, each tagged with its own fighter, so
		// the result shows removals on the caster and additions on the target.
		Module.updateDemoResultFromResult(demoresult, result, opfighter);
		Module.updateDemoResultFromResult(demoresult, aimResult, aimfighter);
		return demoresult;
	}

}
