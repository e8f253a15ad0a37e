/*
 * Turns damage on its holder against the attacker's side. When the holder loses HP, it takes the
 * attacker's live friends and picks the one with the least HP. It scales the hit by this buff's
 * configured effect and deals it to that unit through a ConnectDamage buff created from id 510126.
 * The holder's own hpchange is not altered.
 */
package ares.logic.buff.continual.specialcontinual;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.battle.passivetrigger.PassiveTriggerConfig;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.buff.instant.ConnectDamage;
import ares.logic.buff.instant.Damage;
import ares.logic.skill.Result;
import ares.logic.skill.SSpecialBuffConfig;
import ares.logic.skill.battle.BattleSkill;

import java.util.List;

import xbean.BattleInfo;
import xbean.Buff;

/**
 * 斗转星移 受到伤害时，使攻击方存活友方中生命最少的1个单位受到按配置比例的伤害
 * 
 * 第一个baseId是现有的
 * 第二个baseId是增加的串联攻击
 * 
 */
public class Douzhuanxingyi extends SpecialContinualBuff {

	public Douzhuanxingyi(Buff buffBean) {
		super(buffBean);
	}

	public Douzhuanxingyi(ContinualBuffConfig buffConfig) {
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

		if (demoResult.hpchange >= 0) {
			return;
		}

		// 选择存活兽中hp最少的1只
		List<Integer> iFighters = BattleField.getLiveFriends(battleInfo,
				opfighter.getFighterIndex());
		Fighter fighterObject = BattleField.getMinHpFighter(battleInfo,
				iFighters);
		// Stops if no unit is found or if the chosen unit is no longer alive in battle.
		if (fighterObject == null
				|| !BattleField.checkLiveInBattle(battleInfo,
						fighterObject.getFighterIndex())) {
			return;
		}

		// The config is looked up by this buff's buffId. Without one, nothing is passed on, and
		// its effect string must parse as a double.
		SSpecialBuffConfig config = PassiveTriggerConfig.getInstance()
				.getSpecialBuffConfig(buffId);
		if (config == null) {
			return;
		}

		// hpchange is negative here, so the product is negated for the call. With effect 0.5 and
		// hpchange -200, needDamage is -100.0 and 100 is passed; the int cast drops any fraction.
		double needDamage = Double.parseDouble(config.getEffect())
				* demoResult.hpchange;

		// 增加串联buff
		ConnectDamage buff = (ConnectDamage) (Module.getInstance()
				.createBuff(510126));
		buff.processOtherFighter(battleInfo, opfighter, fighterObject,
				demoResult, -(int) needDamage);

		if (BattleField.logger.isDebugEnabled()) {
			BattleField.logger.debug("battle = " +  battleInfo.getBattleid()
					+ " fightername " + aimfighter.getFighterBean().getFightername() + " fighterindex " + aimfighter.getFighterIndex() + " 受到伤害时触发斗转星移  ");
		}
	}
}
