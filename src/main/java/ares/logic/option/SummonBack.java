/*
 * Operation type 7 that collects, when it is built, the positions of its AI action's summons.
 * process drops those already gone and ORs 0x20 into each remaining round result, and the demo
 * shows the bit on the same positions.
 */
package ares.logic.option;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.act.Act;
import ares.logic.battle.ai.AIAction;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import xbean.BattleInfo;

/**
 * 召回 (AI): the fighter calls back the fighters standing on the positions of its AI action's
 * summons (seen from its side); they leave the battle with the out bit 0x20.
 */
public class SummonBack extends BasicOperation {
	private final List<Integer> positions = new ArrayList<Integer>();

	public SummonBack(BattleInfo battle, int operator, AIAction aiAction) {
		super(battle, operator, operator);
		// With no operator fighter the list stays empty, so nothing is called back; only the
		// summons' positions are used, not the map's values.
		if (opFighter != null)
			positions.addAll(aiAction.getSummons(opFighter).keySet());
	}

	@Override
	public int getType() {
		return 7;
	}

	@Override
	public int getOperateId() {
		return 0;
	}

	@Override
	public int getResultType() {
		return 0x20;
	}

	@Override
	public boolean checkEffective() {
		return checkOperator();
	}

	@Override
	public void process(ListIterator<Act> lit) {
		// Example: with positions 6 and 7, where 7 is already out, only 6 is marked.
		positions.removeIf(i -> BattleField.checkOutBattle(getBattle(), i));
		for (int i : positions)
			markRoundResult(i, 0x20);
	}

	@Override
	public LinkedList<DemoResult> getDemoResult() {
		LinkedList<DemoResult> list = new LinkedList<DemoResult>();
		for (int i : positions)
			list.addAll(demo(i, getResultType()));
		return list;
	}

	@Override
	public boolean canChangeAim() {
		return false;
	}

	@Override
	public String toString() {
		return getOperator() + "\t召回\t" + positions;
	}
}
