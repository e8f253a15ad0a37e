/*
 * An AI operation of type 17 whose id is the environment id and whose aim is the operator itself.
 * checkEffective makes sure the environment exists, process attaches it to the battle, and the
 * item that attach returns replaces the usual one.
 */
package ares.logic.option;

import ares.logic.battle.DemoResult;
import ares.logic.battle.ResultItem;
import ares.logic.battle.act.Act;
import ares.logic.battle.environment.Environment;

import java.util.LinkedList;
import java.util.ListIterator;

import xbean.BattleInfo;

/**
 * 改变环境 (AI): puts the battle into another environment (set explicitly, not by the weather).
 * The item is the one the environment gives on attaching, or a plain one if it gives none.
 */
public class ChangeEnvironment extends BasicOperation {
	private final int envId;
	private ResultItem envItem;

	public ChangeEnvironment(BattleInfo battle, int operator, int envId) {
		super(battle, operator, operator);
		this.envId = envId;
	}

	@Override
	public int getType() {
		return 17;
	}

	@Override
	public int getOperateId() {
		return envId;
	}

	@Override
	public int getResultType() {
		return 0;
	}

	@Override
	public boolean checkEffective() {
		return opFighter != null && Environment.getEnvironment(envId) != null;
	}

	@Override
	public void process(ListIterator<Act> lit) {
		// Relies on checkEffective having run first, because an unknown envId gives null here.
		envItem = Environment.getEnvironment(envId).attach(getBattle(), false);
	}

	@Override
	public ResultItem getResultItem() {
		// The fallback item has no demo results, because getDemoResult returns null.
		return envItem != null ? envItem : super.getResultItem();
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
		return getOperator() + "\t改变环境\t" + envId;
	}
}
