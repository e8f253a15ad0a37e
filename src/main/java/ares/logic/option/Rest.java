/*
 * Operation where the operator rests or stands by, with the same fighter as operator and aim.
 * checkEffective always returns false, both the result item and the demo results are null, and
 * processing changes nothing. The type is 10.
 */
package ares.logic.option;

import ares.logic.battle.DemoResult;
import ares.logic.battle.ResultItem;
import ares.logic.battle.act.Act;

import java.util.LinkedList;
import java.util.ListIterator;

import xbean.BattleInfo;

/**
 * 什么都不做，包括站位，保持中立。
 * 
 *
 */
public class Rest extends BasicOperation {

	public Rest(BattleInfo battle, int operator) {
		super(battle,operator,operator);
	}

	@Override
	public int getOperateId() {
		return 0;
	}

	@Override
	public ResultItem getResultItem() {
		return null;
	}

	@Override
	public boolean checkEffective() {
		// Always false, unlike NoNo, which returns true for the same kind of idle turn.
		return false;
	}

	@Override
	public LinkedList<DemoResult> getDemoResult() {
		// This is null and not an empty list, so callers must check it before iterating.
		return null;
	}


	@Override
	public int getResultType() {
		return 0;
	}


	@Override
	public int getType() {
		return 10;
	}


	@Override
	public void process(ListIterator<Act> lit) {
		
	}
	
	@Override
	public String toString() {
		return getOperator() +"\t休息或待机\t";
	}

	
	@Override
    public boolean canChangeAim() {
		return false;
	}
}
