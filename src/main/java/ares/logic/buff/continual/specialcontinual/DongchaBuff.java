/*
 * Cuts physical hits on its holder to one point. In whileUnderAttack, after the base handling, a
 * hit that isPhyDamage accepts and that lowers HP has its hpchange replaced by -1, then a debug
 * line is written.
 */
package ares.logic.buff.continual.specialcontinual;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.buff.instant.Damage;
import ares.logic.skill.Result;
import ares.logic.skill.battle.BattleSkill;

import xbean.BattleInfo;
import xbean.Buff;

/**
 * 洞察光环：受到物理伤害时，伤害降为1
 * 
 * 第一个baseId是现有的
 * 
 * @category ExcludeFromJacocoGeneratedReport
 */
public class DongchaBuff extends SpecialContinualBuff {

	public DongchaBuff(Buff buffBean) {
		super(buffBean);
	}

	public DongchaBuff(ContinualBuffConfig buffConfig) {
		super(buffConfig);
	}

	@SuppressWarnings("unused")
	@Override
	public Result detach(BuffAgent buffAgent) {
		return super.detach(buffAgent);
	}

	@Override
	public void whileUnderAttack(Fighter opfighter, Fighter aimfighter,
			DemoResult demoResult, BattleInfo battleInfo,
			BattleSkill battleSkill, Damage damage, int aimRemainHp) {
		super.whileUnderAttack(opfighter, aimfighter, demoResult, battleInfo,
				battleSkill, damage, aimRemainHp);

		if (!isPhyDamage(damage)) {
			return;
		}

		// Zero or positive changes, such as heals or misses, are left alone; only a negative
		// value, say -250, becomes -1.
		if (demoResult.hpchange >= 0) {
			return;
		}

		// 伤害固定为1
		demoResult.hpchange = -1;
		
		if (BattleField.logger.isDebugEnabled()) {
			BattleField.logger.debug("battle = " +  battleInfo.getBattleid()
					+ " fightername " + aimfighter.getFighterBean().getFightername() + " fighterindex " + aimfighter.getFighterIndex() + " 受到伤害时触发洞察光环  ");
		}
	}
}
