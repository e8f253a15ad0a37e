/*
 * Restricts a FixedDamage buff to fighters of type 3 whose unique id is in the static monsterIds
 * list. Any other target gets null instead of a DemoResult, so callers must handle that. Matching
 * targets go through FixedDamage's attach unchanged.
 */
package ares.logic.buff.instant;

import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.skill.battle.BattleSkill;
import ares.script.JavaScript;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import xbean.BattleInfo;

/**
 * 铁莲花BUFF，只对指定的怪物生效
 */
public class IronLotus extends FixedDamage {
	public static int IRON_LOTUS_ITEM_ID = 34010;
	public static List<Integer> monsterIds = new ArrayList<Integer>();
	static {
		monsterIds.add(25332);
		monsterIds.add(25333);
		monsterIds.add(25334);
		monsterIds.add(25335);
		monsterIds.add(25336);
		monsterIds.add(25337);
	}
	
	public IronLotus(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	public DemoResult attach(BattleInfo battleInfo, Fighter opfighter,
			Fighter aimfighter, BattleSkill battleskill, Map<Integer, JavaScript> effects,List<Integer> aimFighters) {
		if (aimfighter.getFighterType() != 3) {
			return null;
		}
		// 判断是否是指定的怪物
		int monsterId = (int) aimfighter.getFighterBean().getUniqueid();
		if (!monsterIds.contains(monsterId)) {
			return null;
		}
		return super.attach(battleInfo, opfighter, aimfighter, battleskill, effects,aimFighters);
	}




	@Override
	protected void end() {
		super.end();
	}
	
}
