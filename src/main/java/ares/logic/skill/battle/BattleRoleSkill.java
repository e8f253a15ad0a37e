/*
 * A BattleSkill that takes its level from the operator's skill agent. It works out the SP cost
 * from the skill's SP script, and adjusts that cost when the operator has skill 400016 in effect.
 */
package ares.logic.skill.battle;

import ares.logic.skill.BuffArg;
import ares.logic.skill.Module;
import ares.script.JavaScript;

import xbean.BattleInfo;

/**
 * 角色技能
 *
 */
public class BattleRoleSkill extends BattleSkill {

	public BattleRoleSkill(BattleInfo battle, int operator, int aim, int skillId, int type) {
		super(battle, operator, aim, skillId, type);
		skillLevel = opfighter.getSkillAgent().getSkillLevel(skillId);
	}

	public int getSPconsume() {
		if(opfighter.isDoubleSkill()) return 0;
		
		// The script's value is negated, so a script yielding -20 gives a cost of 20.
		Double result = - skillConfig.getSpConsumeJs().eval(battle.getEngine());
		
		if(opfighter.getSkillAgent().hasEffectSkill(400016)) {
			BattleSkillConfig skillConf = Module.getInstance().getBattleSkillConfig(400016);
			BuffArg mainBuff = skillConf.getBuffArgs()[0];
			// Without a first buff argument, the unadjusted cost is returned.
			if(null == mainBuff) return result.intValue();
			JavaScript ablJs = mainBuff.effectJsMap.get(171);
			Double ablValue = null == ablJs ? new Double(0) : ablJs.eval(battle.getEngine());
			if(null == ablValue) ablValue = 0.0D;
			JavaScript pctJs = mainBuff.effectJsMap.get(172);
			Double pctValue = null == pctJs ? new Double(0) : pctJs.eval(battle.getEngine());
			if(null == pctValue) pctValue = 0.0D;
			
			// Example: cost 20, flat 5 and percent 0.5 give (20+5)*1.5 = 37.5, which intValue
			// truncates to 37.
			result = (result + ablValue) * (1 + pctValue);
		}
		
		return result.intValue();
	}
}
