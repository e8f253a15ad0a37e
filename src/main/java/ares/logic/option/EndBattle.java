/*
 * An AI operation of type 15 that writes its battle result straight into the battle; the result
 * value also serves as the operation id, so the script carries it.
 */
package ares.logic.option;

import ares.logic.battle.DemoResult;
import ares.logic.battle.act.Act;

import java.util.LinkedList;
import java.util.ListIterator;

import xbean.BattleInfo;

/**
 * 结束战斗 (AI): ends the battle with the given result (BattleField.BATTLE_WIN, BATTLE_LOSE or
 * BATTLE_DRAW, seen from the host side).
 */
public class EndBattle extends BasicOperation {
	private final int battleResult;

	public EndBattle(BattleInfo battle, int operator, int battleResult) {
		super(battle, operator, operator);
		this.battleResult = battleResult;
	}

	@Override
	public int getType() {
		return 15;
	}

	@Override
	public int getOperateId() {
		return battleResult;
	}

	@Override
	public int getResultType() {
		return 0;
	}

	@Override
	public boolean checkEffective() {
		// Only needs the operator to exist: unlike checkOperator, it does not ask whether the
		// fighter is still in the battle or able to act.
		return opFighter != null;
	}

	@Override
	public void process(ListIterator<Act> lit) {
		getBattle().setBattleresult(battleResult);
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
		return getOperator() + "\t结束战斗\t" + battleResult;
	}
}
