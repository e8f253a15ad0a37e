/*
 * Operation for a pet that does nothing: it always counts as effective, gives an empty demo result
 * list, changes nothing when processed, reports type 19, and uses the operator as its own aim.
 */
package ares.logic.option;

import ares.logic.battle.DemoResult;
import ares.logic.battle.act.Act;

import java.util.LinkedList;
import java.util.ListIterator;

import xbean.BattleInfo;

/**
 * 什么都没做
 * 
 *
 */
public class NoNo extends BasicOperation {
	public NoNo(BattleInfo battle, int operator) {
		super(battle, operator, operator);
	}
	@Override
	public int getOperateId(){
		return 0;
	}
	@Override
	public boolean checkEffective() {
		return true;
	}

	@Override
	public LinkedList<DemoResult> getDemoResult() {
		return new LinkedList<DemoResult>();
	}


	@Override
	public int getResultType() {
		return 0;
	}


	@Override
	public int getType() {
		return 19;
	}


	@Override
	public void process(ListIterator<Act> lit) {

	}
	
	@Override
	public String toString() {
		return getOperator() +"\t宠物nono\t";
	}

	@Override
    public boolean canChangeAim() {
		return false;
	}
}
