/*
 * Removes at most one of the target's buffs whose type is listed in the config, and reports the
 * change in a fresh DemoResult.
 */
package ares.logic.buff.instant;

import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.buff.Module;
import ares.logic.skill.Result;
import ares.logic.skill.battle.BattleSkill;
import ares.logic.util.CommonUtil;
import ares.script.JavaScript;

import java.util.List;
import java.util.Map;

import xbean.BattleInfo;

/**
 *过滤类buff 只默认去除一个
 * 
 */
public class RandomDispelBuff extends DispelBuff {

	public RandomDispelBuff(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}
	
	@Override
	public DemoResult attach(BattleInfo battleInfo, Fighter opfighter,
			Fighter aimfighter, BattleSkill battleskill,
			Map<Integer, JavaScript> effects, List<Integer> aimFighters) {
		demoresult = new DemoResult();
		demoresult.targetid = aimfighter.getFighterIndex();
		// The result starts as a success, so when nothing is removed the demo result is still
		// updated, from a result that was never changed.
		Result result = new Result(true);
		// 目标的buff
		List<Integer> canDispelList = aimfighter.getBuffAgent().getExistBuffIdByType(buffConfig.getTargetBuffs());
		if (CommonUtil.isNotEmpty(canDispelList)) {
			// The loop breaks after the first id, so the order returned by getExistBuffIdByType
			// decides which buff is removed; no random choice is made here.
			for (int targetbuffId : canDispelList) { // 只去除第一个buff
				result.updateResult(aimfighter.getBuffAgent()
						.removeCBuff(targetbuffId));
				break;
			}
		}
		if(result.isSuccess()){
			Module.updateDemoResultFromResult(demoresult, result, aimfighter);
		}
		return demoresult;

	}

}
