/*
 * Owner-then-pet follow-up with retargeting. For an opFighter of type 1, it scans the action's
 * results and keeps as aim the last target still in battle. It then looks up the mapped pet and
 * runs the base afterFighterActEnd with that pet and aim, logging at debug level.
 */
package ares.logic.buff.continual.specialcontinual;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.battle.act.Act;
import ares.logic.buff.continual.ContinualBuffConfig;

import java.util.ListIterator;

import xbean.BattleInfo;
import xbean.Buff;

/**
 * 赤胆忠心，主人出手后，宠物对最后一个仍在战斗中的目标释放一个技能
 * 
 * 第一个baseId是现有的
 * 後面紧跟的技能是需要待释放的
 * 
 * @category ExcludeFromJacocoGeneratedReport
 */
public class ChidanyixinBuff extends SpecialContinualBuff {

	public ChidanyixinBuff(Buff buffBean) {
		super(buffBean);
	}

	public ChidanyixinBuff(ContinualBuffConfig buffConfig) {
		super(buffConfig);
	}

	@SuppressWarnings("unused")
	@Override
	public void afterFighterActEnd(BattleInfo battle, ListIterator<Act> lit,
			ResultItem item, Fighter fighter, Fighter opFighter,
			int newArmIndex, int skillId) {

		if (opFighter.getFighterType() != 1) {
			return;
		}

		// newArmIndex is overwritten for each target still in battle, so the last one in list
		// order wins. If all targets are out, or the list is empty, the caller's aim stays. For
		// example, targets 3 (out) and 5 (in) give aim 5.
		for (DemoResult demo : item.resultlist) {
			if (BattleField.checkOutBattle(battle, demo.targetid)) {
				// 已不在战斗中的不算
				continue;
			}

			newArmIndex = demo.targetid;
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
