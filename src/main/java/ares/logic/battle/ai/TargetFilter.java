/*
 * Holds one parsed target filter in package-private fields, which BattleAIAgent.getTargets reads
 * to drop fighters.
 */
package ares.logic.battle.ai;

import ares.script.JavaScript;

import java.util.LinkedList;
import java.util.List;

/**
 * 目标过滤器: which fighters an AI condition or action looks at. A bound of -1 (or an empty list)
 * does not filter; BattleAIAgent.getTargets applies it.
 */
public class TargetFilter {
	final int id;
	float hpPercentMin = -1;
	float hpPercentMax = -1;
	float mpPercentMin = -1;
	float mpPercentMax = -1;
	/** Bits of BattleField.getAimRelation. */
	int relation = -1;
	/** Bits of the round result. */
	int resultType = -1;
	/**
	 * False by default, so fighters for which BattleField.checkBattleEnd holds are dropped.
	 */
	boolean includeDead;
	int gender = -1;
	final List<Integer> school = new LinkedList<Integer>();
	int minLevel;
	/**
	 * 0 leaves no upper level bound, and the default minLevel of 0 passes every non-negative
	 * level.
	 */
	int maxLevel;
	/** BattleField.getEnermyDistance of the target; 0 does not filter. */
	int distance;
	/** The attribute the targets are sorted by, -1 for none; sortMaxMin sorts the largest first. */
	public int sortAttrId = -1;
	boolean sortMaxMin;
	/** "text_buffId_text_buffId...": a script in which each buff id stands for 1 when the target has it. */
	final List<String> buffs = new LinkedList<String>();
	/**
	 * The script that getTargets evaluates; when it is null, the buff test is skipped.
	 */
	JavaScript buffJS;
	final List<Integer> monsterIds = new LinkedList<Integer>();
	final List<Integer> fighterIds = new LinkedList<Integer>();

	TargetFilter(int id) {
		this.id = id;
	}
}
