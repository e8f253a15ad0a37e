/*
 * Picks one of two buffs at attach time and hands the whole attach to it.
 */
package ares.logic.buff.instant;

import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.buff.IBuff;
import ares.logic.buff.Module;
import ares.logic.skill.battle.BattleSkill;
import ares.script.JavaScript;

import java.util.List;
import java.util.Map;

import xbean.BattleInfo;

public class HeavenOrHell extends InstantBuff {
	
	public HeavenOrHell(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	public DemoResult attach(BattleInfo battleInfo, Fighter opfighter,
			Fighter aimfighter, BattleSkill battleskill,
			Map<Integer, JavaScript> effects,List<Integer> aimFighters) {
		// One time in four, effect 61's script text gets " /(-4) " appended and replaces the entry
		// in the caller's map before buff 510024 runs, so a script that is just 400 becomes -100;
		// this branch needs effect 61 to be present. Otherwise buff 510015 runs with the effects
		// untouched.
		if(Math.random() < 0.25){//出现逆属性      
			IBuff  buff = Module.getInstance().createBuff(510024);
			JavaScript js = effects.get(61);
			JavaScript newjs = new JavaScript(js.getOringinString());
			effects.put(61, newjs.append(" /(-4) "));
			return buff.attach(battleInfo, opfighter, aimfighter, battleskill, effects,aimFighters);
		}else{
			IBuff  buff = Module.getInstance().createBuff(510015);
			return buff.attach(battleInfo, opfighter, aimfighter, battleskill, effects,aimFighters);
		}
	}
}
