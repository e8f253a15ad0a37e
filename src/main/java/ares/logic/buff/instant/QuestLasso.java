/*
 * Limits fixed damage to monster targets whose id is in monsterIds, and hands allowed targets on
 * to FixedDamage.attach.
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
 * 点杀死亡buff
 * 
 */
public class QuestLasso extends FixedDamage {

	public static int QUEST_LASSO_ITEM_ID = 34011;

	/** 可使用的怪 */
	public static List<Integer> monsterIds = new ArrayList<Integer>();

	static {
		// monsterIds is static and mutable, so every instance shares it; this block fills it with
		// one id.
		monsterIds.add(29101);
	}

	public QuestLasso(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}
	
	

	@Override
	public DemoResult attach(BattleInfo battleInfo, Fighter opfighter,
			Fighter aimfighter, BattleSkill battleskill,
			Map<Integer, JavaScript> effects, List<Integer> aimFighters) {
		// 不是怪物
		if (aimfighter.getFighterType() != 3) {
			// A null result means the buff had no effect; only fighter type 3 passes this check.
			return null;
		}
		// The unique id is narrowed to int before the whitelist lookup.
		int monsterId = (int) aimfighter.getFighterBean().getUniqueid();
		
		// 该怪不可用此buff
		if (!monsterIds.contains(monsterId)) {
			return null;
		}
		
		
		
		return super.attach(battleInfo, opfighter, aimfighter, battleskill,
				effects, aimFighters);
	}
	
	

	@Override
	protected void end() {
		super.end();
	}
	

}
