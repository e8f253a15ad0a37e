/*
 * One rule of the battle AI table. Its fields are package-private, so only code in this package
 * sets them; BattleAIAgent reads them to decide when the rule fires and what it yields.
 */
package ares.logic.battle.ai;

import java.util.LinkedList;
import java.util.List;

/**
 * 战斗AI: when (the trigger) and under which conditions a fighter takes which actions, how often
 * (count, -1 without limit) and which other AIs it switches on or off when it fires. The trigger
 * numbers are those of the trigger column of the AI table.
 */
public class BattleAI {
	public static final int TRIGGER_BATTLE_START = 1;
	public static final int TRIGGER_ROUND_START = 2;
	public static final int TRIGGER_BEFORE_OPERATION = 3;
	public static final int TRIGGER_AFTER_SELF_OPERATION = 4;
	public static final int TRIGGER_AFTER_OTHERS_OPERATION = 5;
	public static final int TRIGGER_DEATH_SELF = 6;
	public static final int TRIGGER_DEATH_FRIEND = 7;
	public static final int TRIGGER_DEATH_ENERMY = 8;
	public static final int TRIGGER_ESCAPE_SUCC = 9;
	public static final int TRIGGER_ESCAPE_FAIL = 10;
	public static final int TRIGGER_BATTLE_END = 11;
	public static final int TRIGGER_DECISION = 12;
	public static final int TRIGGER_BEFORE_ROUND_START = 13;

	final int id;
	int triggerType;
	final List<Condition> conditions = new LinkedList<Condition>();
	final List<AIAction> actions = new LinkedList<AIAction>();
	/**
	 * Fire limit per AI state; -1 means no limit. With 2, the agent skips the AI once its state
	 * count reaches 2.
	 */
	int count = -1;
	/**
	 * Ids of AIs turned on from the current round when this AI fires; the ids in disableAIs get
	 * round -1, which turns them off.
	 */
	final List<Integer> enableAIs = new LinkedList<Integer>();
	final List<Integer> disableAIs = new LinkedList<Integer>();

	BattleAI(int id) {
		this.id = id;
	}
}
