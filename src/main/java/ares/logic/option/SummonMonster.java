/*
 * An AI operation that enters one monster per map entry, keyed by position and valued by monster
 * id. process builds each Monster, enters it with the form and form level of the side its position
 * belongs to, and records the fighter it produced. getResultItem then lists those fighters as new
 * fighters. Type 12 marks a summon after the end, and 6 a plain one.
 */
package ares.logic.option;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Monster;
import ares.logic.battle.PNewBattle;
import ares.logic.battle.ResultItem;
import ares.logic.battle.act.Act;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import xbean.BattleInfo;
import xbean.Fighter;

/**
 * 召唤怪物 (AI): brings monsters into the battle, monster id by position (a taken position moves
 * to a free one). A plain summon happens only while the battle is undecided; a summon after the
 * end (reinforcements) also once it is decided, and keeps the battle going.
 */
public class SummonMonster extends BasicOperation {
	private final Map<Integer, Integer> summons;
	private final boolean afterBattleEnd;
	private final List<Fighter> summoned = new ArrayList<Fighter>();

	public SummonMonster(BattleInfo battle, int operator, Map<Integer, Integer> summons, boolean afterBattleEnd) {
		super(battle, operator, operator);
		this.summons = summons;
		this.afterBattleEnd = afterBattleEnd;
	}

	@Override
	public int getType() {
		return afterBattleEnd ? 12 : 6;
	}

	@Override
	public int getOperateId() {
		return 0;
	}

	@Override
	public int getResultType() {
		return 0;
	}

	@Override
	public boolean checkEffective() {
		// A null or empty map never summons; otherwise a plain summon needs BATTLE_NOT_END, while
		// a summon after the end skips that test.
		if (summons == null || summons.isEmpty())
			return false;
		return afterBattleEnd || getBattle().getBattleresult() == BattleField.BATTLE_NOT_END;
	}

	@Override
	public void process(ListIterator<Act> lit) {
		BattleInfo battle = getBattle();
		for (Map.Entry<Integer, Integer> e : summons.entrySet()) {
			// isHost on the index chooses the host or the guest form and form level for this
			// position.
			int index = e.getKey(), monsterId = e.getValue();
			boolean isHost = BattleField.isHost(index);
			Monster monster = new Monster(monsterId);
			monster.setFighterIndex(index);
			monster.setName(Monster.getMonsterName(monsterId));
			// When entering succeeds, the new fighter is picked out by matching each fighter's key
			// against the battle's autokey; a failed entry adds nothing to summoned.
			if (PNewBattle.enterBattleMonster(battle, monster, index, isHost, isHost ? battle.getHostform() : battle.getGuestform(),
					isHost ? battle.getHostformlevel() : battle.getGuestformlevel(), 0, new HashMap<Integer, Float>(), -1))
				for (Fighter f : battle.getFighters().values())
					if (f.getFighterkey() == battle.getAutokey())
						summoned.add(f);
		}
	}

	/** The item shows the summoned monsters among the new fighters. */
	@Override
	public ResultItem getResultItem() {
		ResultItem item = super.getResultItem();
		for (Fighter f : summoned)
			item.newfighter.add(BattleField.getFighterInfo(f, getBattle(), false));
		return item;
	}

	@Override
	public LinkedList<DemoResult> getDemoResult() {
		return null;
	}

	@Override
	public boolean canChangeAim() {
		return false;
	}

	@Override
	public String toString() {
		return getOperator() + "\t召唤怪物\t" + summons;
	}
}
