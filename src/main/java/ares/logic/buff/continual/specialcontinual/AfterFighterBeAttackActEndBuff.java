/*
 * A continual buff run at the end of a fighter's action. It forwards to the base
 * SpecialContinualBuff handling only while the fighter's effective role still has HP above zero,
 * then logs the cast at debug level.
 */
package ares.logic.buff.continual.specialcontinual;

import ares.logic.battle.BattleField;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.battle.act.Act;
import ares.logic.buff.continual.ContinualBuffConfig;

import java.util.ListIterator;

import xbean.BattleInfo;
import xbean.Buff;

/**
 * 自身出招后，被攻击后释放一个技能（一般为瞬发）
 * 
 * 第一个baseId是现有的
 * 後面紧跟的技能是需要待释放的
 * 
 * @category ExcludeFromJacocoGeneratedReport
 */
public class AfterFighterBeAttackActEndBuff extends SpecialContinualBuff {

	public AfterFighterBeAttackActEndBuff(Buff buffBean) {
		super(buffBean);
	}

	public AfterFighterBeAttackActEndBuff(ContinualBuffConfig buffConfig) {
		super(buffConfig);
	}

	@SuppressWarnings("unused")
	@Override
	public void afterFighterActEnd(BattleInfo battle, ListIterator<Act> lit,
			ResultItem item, Fighter fighter, Fighter opFighter,
			int newArmIndex, int skillId) {

		// A holder at 0 or negative HP is skipped entirely, so neither the base handling nor the
		// log runs and a dead holder casts nothing.
		if (fighter.getEffectRole().getHp() <= 0) {
			return;
		}
		
		super.afterFighterActEnd(battle, lit, item, fighter, opFighter, newArmIndex, skillId);
		
		if (BattleField.logger.isDebugEnabled()) {
			BattleField.logger.debug("battle = " +  battle.getBattleid()
					+ " fightername " + fighter.getFighterBean().getFightername() + " fighterindex " + fighter.getFighterIndex() + " 被攻击释放技能  " + skillId);
		}
	}
}
