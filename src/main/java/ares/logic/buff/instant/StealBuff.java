/*
 * Moves one randomly chosen buff from the target to the attacker, choosing among the buff ids
 * configured as targets; if the target has none of them, the result holds only the target id.
 */
package ares.logic.buff.instant;

import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.skill.Result;
import ares.logic.skill.battle.BattleSkill;
import ares.script.JavaScript;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.BattleInfo;

/**
 * 夺走目标身上的一个buff，没有则不操作
 * 
 */
public class StealBuff extends InstantBuff {

	public StealBuff(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	public DemoResult attach(BattleInfo battleInfo, Fighter opfighter,
			Fighter aimfighter, BattleSkill battleskill,
			Map<Integer, JavaScript> effects, List<Integer> aimFighters) {
		demoresult = new DemoResult();
		demoresult.targetid = aimfighter.getFighterIndex();

		BuffAgent aimBuffAgent = aimfighter.getBuffAgent();
		List<ContinualBuff> cbuffs = new LinkedList<ContinualBuff>();
		// Candidates are collected in config order from the target's buffs, and ids the target
		// lacks are skipped.
		for (int stealBuffId : buffConfig.getTargetBuffs()) {
			ContinualBuff cbuff = aimBuffAgent.getBuff(stealBuffId);
			if (null != cbuff) {
				cbuffs.add(cbuff);
			}
		}

		if (cbuffs.size() > 0) {
			// 随机打乱
			Collections.shuffle(cbuffs);
			// 偷走cbuffs的第一个
			ContinualBuff buff = cbuffs.get(0);
			// 移除目标buff
			Result aimResult = aimBuffAgent.removeCBuff(buff.getId());
			// 增加攻击方buff
			Result opResult = opfighter.getBuffAgent().addCBuff(buff);
			// The same buff object taken from the target is added to the attacker, and each side's
			// result is merged only when that side succeeded.
			if (aimResult.isSuccess()) {
				Module.updateDemoResultFromResult(demoresult, aimResult, aimfighter);
			}
			if (opResult.isSuccess()) {
				Module.updateDemoResultFromResult(demoresult, opResult, opfighter);
			}
		}

		return demoresult;

	}
}
