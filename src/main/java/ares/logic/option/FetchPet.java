/*
 * Operation type 7 aimed at a pet: once checked, process ORs the out bit 0x20 into the pet's round
 * result, and the demo shows that bit on the pet.
 */
package ares.logic.option;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.act.Act;

import java.util.LinkedList;
import java.util.ListIterator;

import xbean.BattleInfo;

/**
 * 召回宠物: a role calls its pet back out of the battle; the pet's round result gets the out bit
 * 0x20.
 */
public class FetchPet extends BasicOperation {
	public FetchPet(BattleInfo battle, int operator, int aim) {
		super(battle, operator, aim);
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

	/** The aim must be the operator's own pet, still in the battle. */
	@Override
	public boolean checkEffective() {
		// The pet's position comes from BattleField.getMappingIndex on the operator's bean, so an
		// aim naming any other position fails.
		return checkOperator() && BattleField.getMappingIndex(opFighter.getFighterBean()) == getAim()
				&& !BattleField.checkOutBattle(getBattle(), getAim());
	}

	@Override
	public void process(ListIterator<Act> lit) {
		markRoundResult(getAim(), 0x20);
	}

	@Override
	public LinkedList<DemoResult> getDemoResult() {
		return demo(getAim(), getResultType());
	}

	@Override
	public boolean canChangeAim() {
		return false;
	}

	@Override
	public String toString() {
		return getOperator() + "\t召回宠物\t" + getAim();
	}
}
