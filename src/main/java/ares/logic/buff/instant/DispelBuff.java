/*
 * Removes the target's continual buffs of the configured target types and reports the removals in
 * a fresh demo result. The static dispel removes each matching buff and folds each outcome into a
 * shared Result. For the skill id accepted by isDispelAfterHeal, attach then heals through buff
 * 510024, using a script read from scattered config entry 6. Last, it copies the removal results
 * into the demo result.
 */
package ares.logic.buff.instant;

import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.buff.IBuff;
import ares.logic.buff.Module;
import ares.logic.main.ConfigManager;
import ares.logic.skill.Result;
import ares.logic.skill.SScattered;
import ares.logic.skill.battle.BattleSkill;
import ares.logic.util.CommonUtil;
import ares.script.JavaScript;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.BattleInfo;

/**
 * 驱散类型
 */
public class DispelBuff extends InstantBuff {

	public DispelBuff(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	public DemoResult attach(BattleInfo battleInfo, Fighter opfighter,
			Fighter aimfighter, BattleSkill battleskill,
			Map<Integer, JavaScript> effects, List<Integer> aimFighters) {
		
		demoresult = new DemoResult();
		demoresult.targetid = aimfighter.getFighterIndex();

		Result result = new Result(true);
		dispel(buffConfig, aimfighter, result);
		
		if (result.isSuccess()) {
			// The heal needs a skill and at least one deleted buff.
			if (null != battleskill && CommonUtil.isNotEmpty(result.getDeletedBuffs())) {
				if (
					// 特定技能驱散成功后进行瞬间回血
					this.isDispelAfterHeal(battleskill.getSkillId())
				) {
					Map<Integer, JavaScript> neweffects = new HashMap<Integer, JavaScript>();
					String addHp = ConfigManager.getInstance().getConf(SScattered.class).get(6).getValues();
					neweffects.put(61, new JavaScript(addHp));
					IBuff instantbuff = Module.getInstance().createBuff(510024);
					// demoresult is replaced by the heal's result, so the dispel changes are
					// merged into the heal's demo result.
					demoresult = instantbuff.attach(battleInfo, opfighter, aimfighter, battleskill, neweffects, aimFighters);
				}
			}
				
			Module.updateDemoResultFromResult(demoresult, result, aimfighter);
		}
		
		return demoresult;
	}

	/**
	 * 
	 * @param buffConfig 技能配置
	 * @param aimfighter 技能目标
	 * @param result 执行结果
	 */
	public static void dispel(InstantBuffConfig buffConfig, Fighter aimfighter, Result result) {
		// Buffs are looked up by the configured target types. An empty list leaves result as it
		// was.
		List<Integer> canDispelList = aimfighter.getBuffAgent().getExistBuffIdByType(buffConfig.getTargetBuffs());
		if (CommonUtil.isNotEmpty(canDispelList)) {
			for (int targetbuffId : canDispelList) {
				result.updateResult(aimfighter.getBuffAgent().removeCBuff(targetbuffId));
			}
		}
	}
	
	/**
	 * 是否为驱散后需要回血的技能
	 * @param skillId
	 * @return
	 */
	private boolean isDispelAfterHeal(int skillId) {
		// Only skill id 9999999 returns true.
		if (9999999 == skillId)
			return true;

		return false;
	}
}
