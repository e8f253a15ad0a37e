/*
 * Stamps the defend bit 4 on the operator's own round result and shows the same bit on the
 * operator; the aim is always the operator, so it cannot be changed.
 */
package ares.logic.option;

import ares.logic.battle.DemoResult;
import ares.logic.battle.act.Act;

import java.util.LinkedList;
import java.util.ListIterator;

import xbean.BattleInfo;

/**
 * 防御: the fighter stands guard this round; its round result carries the defend bit 4, which the
 * damage code reads.
 */
public class Defend extends BasicOperation {
	public Defend(BattleInfo battle, int operator) {
		super(battle, operator, operator);
	}

	@Override
	public int getType() {
		return 4;
	}

	@Override
	public int getOperateId() {
		return 0;
	}

	@Override
	public int getResultType() {
		return 4;
	}

	@Override
	public boolean checkEffective() {
		return checkOperator();
	}

	@Override
	public void process(ListIterator<Act> lit) {
		// ORs rather than sets, so bits already in the round result stay: 0x20 before gives 0x24.
		markRoundResult(getOperator(), 4);
	}

	@Override
	public LinkedList<DemoResult> getDemoResult() {
		return demo(getOperator(), getResultType());
	}

	@Override
	public boolean canChangeAim() {
		return false;
	}

	@Override
	public String toString() {
		return getOperator() + "\t防御";
	}
}
