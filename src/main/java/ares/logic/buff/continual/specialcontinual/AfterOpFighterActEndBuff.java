/*
 * A continual buff for the end of an action. It runs the base SpecialContinualBuff
 * afterFighterActEnd with the same arguments and then logs the battle id, fighter name, fighter
 * index and skill id at debug level. There is no extra condition, so it acts on every call of the
 * hook.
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
 * 对方出招后，释放一个技能（一般为瞬发）
 * 
 * 第一个baseId是现有的
 * 後面紧跟的技能是需要待释放的
 * 
 * @category ExcludeFromJacocoGeneratedReport
 */
public class AfterOpFighterActEndBuff extends SpecialContinualBuff {

	public AfterOpFighterActEndBuff(Buff buffBean) {
		super(buffBean);
	}

	public AfterOpFighterActEndBuff(ContinualBuffConfig buffConfig) {
		super(buffConfig);
	}

	@SuppressWarnings("unused")
	@Override
	public void afterFighterActEnd(BattleInfo battle, ListIterator<Act> lit,
			ResultItem item, Fighter fighter, Fighter opFighter,
			int newArmIndex, int skillId) {

		super.afterFighterActEnd(battle, lit, item, fighter, opFighter, newArmIndex, skillId);
		
		// Logging is guarded so that the message is only built when debug output is enabled.
		if (BattleField.logger.isDebugEnabled()) {
			BattleField.logger.debug("battle = " +  battle.getBattleid()
					+ " fightername " + fighter.getFighterBean().getFightername() + " fighterindex " + fighter.getFighterIndex() + " 出手后释放技能  " + skillId);
		}
	}
}
