/*
 * A continual buff hooked to the end of a fighter's action. It runs the base SpecialContinualBuff
 * afterFighterActEnd handling unchanged, then writes a debug line with the battle id, fighter
 * name, fighter index and skill id. It adds no condition of its own, so it acts whenever the base
 * hook is called.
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
 * 被召唤后的buff,执行之后释放第2个技能
 * 
 * 第一个baseId是现有的
 * 後面紧跟的技能是需要待释放的
 * 
 * @category ExcludeFromJacocoGeneratedReport
 */
public class AfterBeSummonActEndBuff extends SpecialContinualBuff {

	public AfterBeSummonActEndBuff(Buff buffBean) {
		super(buffBean);
	}

	public AfterBeSummonActEndBuff(ContinualBuffConfig buffConfig) {
		super(buffConfig);
	}

	@SuppressWarnings("unused")
	@Override
	public void afterFighterActEnd(BattleInfo battle, ListIterator<Act> lit,
			ResultItem item, Fighter fighter, Fighter opFighter,
			int newArmIndex, int skillId) {
		
		super.afterFighterActEnd(battle, lit, item, fighter, opFighter, newArmIndex, skillId);
		
		// The debug check stops the string concatenation from running when debug logging is off.
		if (BattleField.logger.isDebugEnabled()) {
			BattleField.logger.debug("battle = " +  battle.getBattleid()
					+ " fightername " + fighter.getFighterBean().getFightername() + " fighterindex " + fighter.getFighterIndex() + " 被召唤释放技能  " + skillId);
		}
	}
}
