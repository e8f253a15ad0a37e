/*
 * Operation type 5 that changes nothing in the battle when it runs; it only passes its checks and
 * shows the guarded aim with result 0 in the script.
 */
package ares.logic.option;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.act.Act;

import java.util.LinkedList;
import java.util.ListIterator;

import xbean.BattleInfo;

/**
 * 保护: the fighter guards a live friend this round. It is listed among the aim's protectors
 * (PAddProtector) when the decision is taken; here it is only shown.
 */
public class Protect extends BasicOperation {
	public Protect(BattleInfo battle, int operator, int aim) {
		super(battle, operator, aim);
	}

	@Override
	public int getType() {
		return 5;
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
		// Fails when the operator aims at itself, cannot act, or the aim is not alive in the
		// battle; the cheap self check runs first.
		return getAim() != getOperator() && checkOperator() && BattleField.checkLiveInBattle(getBattle(), getAim());
	}

	@Override
	public void process(ListIterator<Act> lit) {
	}

	@Override
	public LinkedList<DemoResult> getDemoResult() {
		return demo(getAim(), 0);
	}

	@Override
	public boolean canChangeAim() {
		return false;
	}

	@Override
	public String toString() {
		return getOperator() + "\t保护\t" + getAim();
	}
}
