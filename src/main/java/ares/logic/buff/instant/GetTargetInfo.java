/*
 * Reports the target's state without changing it. The returned demo result carries current HP in
 * hpchange, current MP in mpchange, and targetresult 131072. No battle state or member field is
 * touched.
 */
package ares.logic.buff.instant;

import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.skill.battle.BattleSkill;
import ares.script.JavaScript;

import java.util.List;
import java.util.Map;

import xbean.BattleInfo;

public class GetTargetInfo extends InstantBuff {

	public GetTargetInfo(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}
	@Override
	public DemoResult attach(BattleInfo battleInfo, Fighter opfighter,
			Fighter aimfighter, BattleSkill battleskill,
			Map<Integer, JavaScript> effects, List<Integer> aimFighters) {
		DemoResult demo = new DemoResult();
		demo.targetid = aimfighter.getFighterIndex();
		demo.hpchange = aimfighter.getEffectRole().getHp();
		demo.mpchange = aimfighter.getEffectRole().getMp();
		demo.targetresult = 131072;
		return demo;
	}

}
