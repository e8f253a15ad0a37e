/*
 * Spreads physical hits on its holder to its neighbours. When a PhysicalDamage lowers the holder's
 * HP, it gathers the left and right fighters still alive in battle. It scales the holder's own
 * hpchange by the configured effect and deals half the original hit to each neighbour through one
 * ConnectDamage buff created from id 510126. With no qualifying neighbour or no config, the
 * holder's damage is unchanged.
 */
package ares.logic.buff.continual.specialcontinual;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.battle.passivetrigger.PassiveTriggerConfig;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.buff.instant.ConnectDamage;
import ares.logic.buff.instant.Damage;
import ares.logic.buff.instant.PhysicalDamage;
import ares.logic.skill.SSpecialBuffConfig;
import ares.logic.skill.battle.BattleSkill;

import java.util.LinkedList;
import java.util.List;

import xbean.BattleInfo;
import xbean.Buff;

/**
 * 分裂：被物理攻击时，对左右2边造成50%的伤害，自身伤害按配置比例调整
 * 
 * 第一个baseId是现有的
 * 
 * @category ExcludeFromJacocoGeneratedReport
 */
public class FenlieBuff extends SpecialContinualBuff {

	public FenlieBuff(Buff buffBean) {
		super(buffBean);
	}

	public FenlieBuff(ContinualBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	public void whileUnderAttack(Fighter opfighter, Fighter aimfighter,
			DemoResult demoResult, BattleInfo battleInfo,
			BattleSkill battleSkill, Damage damage, int aimRemainHp) {
		super.whileUnderAttack(opfighter, aimfighter, demoResult, battleInfo,
				battleSkill, damage, aimRemainHp);

		if (!(damage instanceof PhysicalDamage)) {
			return;
		}

		if (demoResult.hpchange >= 0) {
			return;
		}

		// 收集左右这2个fighter
		List<Fighter> fighters = new LinkedList<Fighter>();

		Fighter leftfighter = battleInfo.getFighterobjects().get(
				BattleField.getLeftFighterIndex(battleInfo,
						aimfighter.getFighterIndex()));
		// A side with no fighter, or with one not alive in battle, is skipped, so one or two
		// neighbours can be hit.
		if (leftfighter != null
				&& BattleField.checkLiveInBattle(battleInfo,
						leftfighter.getFighterIndex())) {
			fighters.add(leftfighter);
		}

		Fighter rightfighter = battleInfo.getFighterobjects().get(
				BattleField.getRightFighterIndex(battleInfo,
						aimfighter.getFighterIndex()));
		if (rightfighter != null
				&& BattleField.checkLiveInBattle(battleInfo,
						rightfighter.getFighterIndex())) {
			fighters.add(rightfighter);
		}

		if (fighters.size() <= 0) {
			return;
		}
		
		SSpecialBuffConfig config = PassiveTriggerConfig.getInstance()
				.getSpecialBuffConfig(buffId);
		if (config == null) {
			return;
		}

		// 分别造成伤害
		double needDamage = 0.5 * demoResult.hpchange;
		demoResult.hpchange = (int) (Double.parseDouble(config.getEffect())
				* demoResult.hpchange);

		// 增加串联buff
		ConnectDamage buff = (ConnectDamage) (Module.getInstance()
				.createBuff(510126));

		// The same ConnectDamage instance is reused for each collected neighbour, in
		// left-then-right order.
		for (Fighter fighterObject : fighters) {
			buff.processOtherFighterDemoresult(battleInfo, opfighter,
					fighterObject, battleSkill, (int) needDamage);
		}
	}
}
