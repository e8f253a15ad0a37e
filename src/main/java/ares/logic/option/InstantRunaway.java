/*
 * Gathers the operator and every key of the AI's position map into fleeing. process drops those
 * already out of the battle and ORs 0x40 into each remaining round result, and the demo lists the
 * same fighters.
 */
package ares.logic.option;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.act.Act;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import xbean.BattleInfo;

/**
 * 瞬间逃跑 (AI): the fighter, and the fighters on the positions named by its AI action, leave the
 * battle at once, without a roll; their round results get the escape bit 0x40.
 */
public class InstantRunaway extends BasicOperation {
	private final List<Integer> fleeing = new ArrayList<Integer>();

	public InstantRunaway(BattleInfo battle, int operator, Map<Integer, Integer> positions) {
		super(battle, operator, operator);
		// The operator goes first and is skipped in the loop, so it appears once even when the map
		// names it; the map's values are not used.
		fleeing.add(operator);
		for (int i : positions.keySet())
			if (i != operator)
				fleeing.add(i);
	}

	@Override
	public int getType() {
		return 13;
	}

	@Override
	public int getOperateId() {
		return 0;
	}

	@Override
	public int getResultType() {
		return 0x40;
	}

	@Override
	public boolean checkEffective() {
		return opFighter != null && !BattleField.checkOutBattle(getBattle(), getOperator());
	}

	@Override
	public void process(ListIterator<Act> lit) {
		// Example: operator 3 with positions 3, 4 and 5, where 5 has already left, marks 3 and 4.
		// The demo is built from this pruned list, so it should follow process.
		fleeing.removeIf(i -> BattleField.checkOutBattle(getBattle(), i));
		for (int i : fleeing)
			markRoundResult(i, 0x40);
	}

	@Override
	public LinkedList<DemoResult> getDemoResult() {
		LinkedList<DemoResult> list = new LinkedList<DemoResult>();
		for (int i : fleeing)
			list.addAll(demo(i, getResultType()));
		return list;
	}

	@Override
	public boolean canChangeAim() {
		return false;
	}

	@Override
	public String toString() {
		return getOperator() + "\t瞬间逃跑\t" + fleeing;
	}
}
