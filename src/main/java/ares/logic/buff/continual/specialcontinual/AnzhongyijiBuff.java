/*
 * Makes a pet act after its owner. When opFighter has fighter type 1, the pet is found in the
 * battle's fighter map through BattleField.getMappingIndex on opFighter's bean. The base
 * afterFighterActEnd then runs with that pet as the acting fighter, followed by a debug log.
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
 * 主人出手后，宠物释放一个技能
 * 
 * 第一个baseId是现有的
 * 後面紧跟的技能是需要待释放的
 * 
 * @category ExcludeFromJacocoGeneratedReport
 */
public class AnzhongyijiBuff extends SpecialContinualBuff {

	public AnzhongyijiBuff(Buff buffBean) {
		super(buffBean);
	}

	public AnzhongyijiBuff(ContinualBuffConfig buffConfig) {
		super(buffConfig);
	}

	@SuppressWarnings("unused")
	@Override
	public void afterFighterActEnd(BattleInfo battle, ListIterator<Act> lit,
			ResultItem item, Fighter fighter, Fighter opFighter,
			int newArmIndex, int skillId) {

		// Any other fighter type returns before the lookup, so nothing is cast.
		if (opFighter.getFighterType() != 1) {
			return;
		}

		Fighter petFighter = battle.getFighterobjects().get(
				BattleField.getMappingIndex(opFighter.getFighterBean()));

		super.afterFighterActEnd(battle, lit, item, petFighter, opFighter, newArmIndex, skillId);
		
		if (BattleField.logger.isDebugEnabled()) {
			BattleField.logger.debug("battle = " +  battle.getBattleid()
					+ " fightername " + fighter.getFighterBean().getFightername() + " fighterindex " + fighter.getFighterIndex() + " 主人出手后释放技能  " + skillId);
		}
	}
}
