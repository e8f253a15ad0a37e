/*
 * Fires a follow-up skill after an action that killed someone. It counts the targets in the
 * action's result list that BattleField.checkFighterDeath reports dead. If at least one is dead,
 * it runs the base afterFighterActEnd and logs the cast. detach only delegates to the base class.
 */
package ares.logic.buff.continual.specialcontinual;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.battle.act.Act;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.skill.Result;

import java.util.ListIterator;

import xbean.BattleInfo;
import xbean.Buff;

/**
 * 暗影投魂，出手击杀单位后释放一个技能
 * 
 * 第一个baseId是现有的
 * 後面紧跟的技能是需要待释放的
 */
public class AnyingtouhunBuff extends SpecialContinualBuff {

	public AnyingtouhunBuff(Buff buffBean) {
		super(buffBean);
	}

	public AnyingtouhunBuff(ContinualBuffConfig buffConfig) {
		super(buffConfig);
	}

	@SuppressWarnings("unused")
	@Override
	public Result detach(BuffAgent buffAgent) {
		return super.detach(buffAgent);
	}

	@SuppressWarnings("unused")
	@Override
	public void afterFighterActEnd(BattleInfo battle, ListIterator<Act> lit,
			ResultItem item, Fighter fighter, Fighter opFighter,
			int newArmIndex, int skillId) {

		// Every dead entry is counted, including repeats of one target; only whether the count is
		// above zero matters.
		int kiiiers = 0;
		for (DemoResult demo : item.resultlist) {
			if (BattleField.checkFighterDeath(battle, demo.targetid)) {
				kiiiers = kiiiers + 1;
			}
		}

		if (kiiiers <= 0) {
			return;
		}
		
		// Both fighter arguments passed to the base are opFighter, so the base receives the
		// opponent rather than the holder in the acting position.
		super.afterFighterActEnd(battle, lit, item, opFighter, opFighter, newArmIndex, skillId);
		
		if (BattleField.logger.isDebugEnabled()) {
			BattleField.logger.debug("battle = " +  battle.getBattleid()
					+ " fightername " + fighter.getFighterBean().getFightername() + " fighterindex " + fighter.getFighterIndex() + " 击杀单位释放技能  " + skillId);
		}
	}
}
