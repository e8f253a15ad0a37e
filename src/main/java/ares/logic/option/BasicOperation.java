/*
 * Base for battle operations: subclasses give their type, id, result bits and shown targets, while
 * this class keeps the battle, operator and aim and offers shared steps. getResultItem builds the
 * script item from getType, getOperateId and getDemoResult. markRoundResult ORs bits into the
 * battle's round results, and checkOperator is the usual readiness test for checkEffective.
 * processActiveHidden can show its buff change only once resultItem exists, so it belongs after
 * the item is built.
 */
package ares.logic.option;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.battle.act.Act;
import ares.logic.buff.BuffConstant;
import ares.logic.skill.battle.FailReason;

import java.util.LinkedList;
import java.util.ListIterator;

import xbean.BattleInfo;

/**
 * One battle operation of a fighter (attack, skill, defend, summon ...), as FighterAct runs it:
 * checkEffective, then process, then getResultItem for the round script.
 */
public abstract class BasicOperation {
	private final BattleInfo battle;
	private final int operator;
	private final int aim;
	/** The operating fighter, or null when it is not in the battle. */
	protected final Fighter opFighter;
	/** The script item of this operation, once made. */
	protected ResultItem resultItem;

	public BasicOperation(BattleInfo battle, int operator, int aim) {
		this.battle = battle;
		this.operator = operator;
		this.aim = aim;
		// The fighter is looked up once, here, by operator index, so a fighter that later enters
		// under that index is not seen by this operation.
		this.opFighter = battle.getFighterobjects().get(operator);
	}

	public BattleInfo getBattle() {
		return battle;
	}

	public int getOperator() {
		return operator;
	}

	public int getAim() {
		return aim;
	}

	/** The operation type of the decision (1 attack, 2 skill, 3 item, 4 defend, 5 protect ...). */
	public abstract int getType();

	/** The operation's id (skill id, item key, pet key ...), 0 when it has none. */
	public abstract int getOperateId();

	/** The round result bits the operation gives its operator. */
	public abstract int getResultType();

	/** What the operation shows on its targets; may be null. */
	public abstract LinkedList<DemoResult> getDemoResult();

	/** Whether the operation can happen now; checked before process. */
	public abstract boolean checkEffective();

	/** Carries the operation out on the battle. */
	public abstract void process(ListIterator<Act> lit);

	/** Whether another aim may be taken when the chosen one is gone. */
	public boolean canChangeAim() {
		return true;
	}

	/** The operation's script item: its execution (operator, type, id) and its demo results. */
	public ResultItem getResultItem() {
		// Builds a fresh item on every call and stores it in resultItem, replacing any earlier
		// one.
		resultItem = new ResultItem();
		resultItem.execute.attackerid = operator;
		resultItem.execute.operationtype = getType();
		resultItem.execute.operationid = getOperateId();
		LinkedList<DemoResult> demos = getDemoResult();
		if (demos != null)
			resultItem.resultlist.addAll(demos);
		return resultItem;
	}

	/** Whether the operator is in the battle and free to act. */
	protected boolean checkOperator() {
		// A missing or departed operator fails at once; otherwise the fighter decides whether it
		// may perform this type and id, and the fail reason it fills in is dropped.
		if (opFighter == null || BattleField.checkOutBattle(battle, operator))
			return false;
		return opFighter.canAction(getType(), getOperateId(), new FailReason());
	}

	/** Acting ends the operator's hiding: its hidden buff is taken off, shown in the result item. */
	protected void processActiveHidden() {
		if (opFighter == null || !opFighter.getBuffAgent().existBuff(BuffConstant.CONTINUAL_PASSIVE_HIDDEN))
			return;
		ares.logic.skill.Result result = opFighter.getBuffAgent().removeCBuff(BuffConstant.CONTINUAL_PASSIVE_HIDDEN);
		// Without an item the buff is still removed, only not shown.
		if (resultItem != null)
			ares.logic.buff.Module.updateResultItemFromResult(resultItem, result, opFighter);
	}

	/** Adds bits to a fighter's round result. */
	protected void markRoundResult(int index, int bits) {
		Integer r = battle.getRoundresult().get(index);
		// A missing entry counts as 0: with no entry, bits 4 store 4; with 0x20 already there,
		// adding 4 stores 0x24.
		battle.getRoundresult().put(index, (r == null ? 0 : r) | bits);
	}

	/** One demo result: a target and its result bits. */
	protected static LinkedList<DemoResult> demo(int target, int result) {
		DemoResult d = new DemoResult();
		d.targetid = target;
		d.targetresult = result;
		LinkedList<DemoResult> list = new LinkedList<DemoResult>();
		list.add(d);
		return list;
	}
}
