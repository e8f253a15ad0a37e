/*
 * Decides which configured AIs fire for one fighter at a given trigger, and which actions they
 * yield. getAIActions walks the fighter's AI states and skips those that are off, not yet on, of
 * another trigger or used up. It checks each remaining rule's conditions through check. When a
 * rule fires, its state's count rises and other AIs may be turned on or off through
 * setEnableRound. check sets the battle's script engine variables before it evaluates round,
 * target and script conditions; target conditions count the fighters that getTargets picks. The
 * states live in the battle bean, so what happens here carries over between rounds.
 */
package ares.logic.battle.ai;

import ares.logic.battle.BattleField;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.effect.Role;
import ares.script.JavaScript;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.function.IntUnaryOperator;

import xbean.BattleInfo;
import xbean.Pod;

/**
 * The AI of one fighter in a battle: a monster, or the battle itself (the field fighter, index 0).
 * Its AI states (xbean.BattleAI) tell which AIs it has, from which round each is on (a negative
 * round: off) and how often each has fired.
 */
public class BattleAIAgent {
	private final Fighter fighter;
	private final BattleInfo battle;
	/**
	 * Null until setLastResultItem is called. While it is null, any condition that needs a skill
	 * just acted with fails.
	 */
	private ResultItem lastResultItem;

	public BattleAIAgent(Fighter fighter, BattleInfo battle) {
		this.fighter = fighter;
		this.battle = battle;
	}

	/** The last operation done in the battle, for the conditions on the skills just used. */
	public void setLastResultItem(ResultItem lastResultItem) {
		this.lastResultItem = lastResultItem;
	}

	private List<xbean.BattleAI> getAIStates() {
		if (0 == fighter.getFighterIndex()) {
			return battle.getBattleais();
		}
		xbean.Monster monster = battle.getMonsters().get(fighter.getFighterIndex());
		// With no monster at that index, an immutable empty list comes back: the fighter fires
		// nothing, and setEnableRound must not add to that list.
		return null == monster ? Collections.<xbean.BattleAI>emptyList() : monster.getAis();
	}

	/**
	 * Fires the AIs of this trigger whose conditions hold and returns their actions.
	 */
	public List<AIAction> getAIActions(int trigger) {
		List<AIAction> actions = new LinkedList<AIAction>();
		// Iterates a copy because setEnableRound may add states to the same list. States added
		// during this pass are not seen in it. A state already present that gets turned on is seen
		// if it comes later in the list.
		for (xbean.BattleAI state : new ArrayList<xbean.BattleAI>(getAIStates())) {
			BattleAI ai = BattleAIManager.getInstance().getBattleAIs().get(state.getId());
			if (null == ai || ai.triggerType != trigger || state.getEnableround() < 0
					|| state.getEnableround() > battle.getRound() || (ai.count >= 0 && state.getCount() >= ai.count)) {
				continue;
			}
			boolean pass = true;
			for (Condition condition : ai.conditions) {
				if (!check(condition, state)) {
					pass = false;
					break;
				}
			}
			if (!pass) {
				continue;
			}
			// The count rises before the actions are collected, and an AI may turn itself off
			// through its own disable list.
			state.setCount(state.getCount() + 1);
			for (int id : ai.enableAIs) {
				setEnableRound(id, battle.getRound());
			}
			for (int id : ai.disableAIs) {
				setEnableRound(id, -1);
			}
			actions.addAll(ai.actions);
		}
		return actions;
	}

	private void setEnableRound(int aiId, int round) {
		List<xbean.BattleAI> states = getAIStates();
		for (xbean.BattleAI state : states) {
			if (state.getId() == aiId) {
				state.setEnableround(round);
				return;
			}
		}
		// Compares by identity with the shared empty list that getAIStates returns for a missing
		// monster. Disabling an AI that has no state changes nothing.
		if (round >= 0 && states != Collections.<xbean.BattleAI>emptyList()) {
			xbean.BattleAI state = Pod.newBattleAI();
			state.setId(aiId);
			state.setEnableround(round);
			states.add(state);
		}
	}

	private boolean check(Condition condition, xbean.BattleAI state) {
		try {
			int fighterRound = fighter.getFighterBean().getRound();
			battle.getEngine().setOpFighter(fighter);
			battle.getEngine().setBattleRound(battle.getRound());
			battle.getEngine().setFighterRound(fighterRound);
			// airound counts rounds since the AI was turned on, with an enable round of 0 treated
			// as 1. Enabled at round 3 with the battle at round 5 gives 5 - 3 + 1 = 3.
			battle.getEngine().setAiRound(battle.getRound() - Math.max(state.getEnableround(), 1) + 1);
			if (!matchRound(condition.battleRound, battle.getRound()) || !matchRound(condition.fighterRound, fighterRound)) {
				return false;
			}
			if (!condition.beActedSkills.isEmpty()
					&& (null == lastResultItem || !condition.beActedSkills.contains(lastResultItem.execute.operationid))) {
				return false;
			}
			for (int skillId : condition.hasSkills) {
				if (!fighter.getSkillAgent().hasSkill(skillId)) {
					return false;
				}
			}
			if (null != condition.targetCondition
					&& !isTrue(replaceIds(condition.targetCondition, id -> getTargets(id).size()))) {
				return false;
			}
			if (null != condition.jsCondition && !isTrue(condition.jsCondition)) {
				return false;
			}
			// The random draw comes last, so it happens only when every other test passes. Odds of
			// 0.3 pass about three times in ten; odds of 1 or more always pass.
			return condition.odds >= 1 || Math.random() < condition.odds;
		} catch (Exception e) {
			// Any failure while evaluating, such as a bad number or a bad script, is logged with
			// the condition id and counts as false.
			BattleField.logger.error("战斗AI条件计算出错, conditionId=" + condition.id, e);
			return false;
		}
	}

	/** A round condition is a round number, or a script over battleround, fighterround and airound. */
	private boolean matchRound(String round, int current) {
		if (null == round || round.trim().isEmpty()) {
			return true;
		}
		try {
			return Integer.parseInt(round.trim()) == current;
		} catch (NumberFormatException e) {
			return isTrue(round);
		}
	}

	private boolean isTrue(String script) {
		return new JavaScript(script).eval(battle.getEngine()) != 0;
	}

	/** In "text_id_text_id..." each id (the odd parts) is replaced by value(id). */
	private static String replaceIds(String s, IntUnaryOperator value) {
		// The limit -1 keeps trailing empty parts, so text after the last id stays: "a_5_b" splits
		// into "a", "5", "b". An id of 0 or less becomes 0 without calling value, and a
		// non-numeric odd part throws NumberFormatException.
		String[] parts = s.split("_", -1);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			if (i % 2 == 1) {
				int id = Integer.parseInt(parts[i].trim());
				sb.append(id > 0 ? value.applyAsInt(id) : 0);
			} else {
				sb.append(parts[i]);
			}
		}
		return sb.toString();
	}

	/**
	 * The fighters the target filter picks, sorted by its attribute when it has one.
	 */
	public List<Integer> getTargets(int filterId) {
		final TargetFilter filter = BattleAIManager.getInstance().getTargetFilters().get(filterId);
		List<Fighter> targets = new ArrayList<Fighter>();
		// An unknown filter id gives an empty list.
		if (null == filter) {
			return new ArrayList<Integer>();
		}
		for (final Fighter target : battle.getFighterobjects().values()) {
			int index = target.getFighterIndex();
			if (BattleField.checkOutBattle(battle, index) || (!filter.includeDead && BattleField.checkBattleEnd(battle, index))) {
				continue;
			}
			// Relation bits are tested only when this agent is not the field fighter (index 0);
			// for the field fighter every relation passes.
			if (filter.relation != -1 && 0 != fighter.getFighterIndex()
					&& (BattleField.getAimRelation(battle, fighter.getFighterIndex(), index) & filter.relation) == 0) {
				continue;
			}
			Role role = target.getEffectRole();
			if (!inRange(percent(role.getHp(), role.getMaxHp()), filter.hpPercentMin, filter.hpPercentMax)
					|| !inRange(percent(role.getMp(), role.getMaxMp()), filter.mpPercentMin, filter.mpPercentMax)
					|| role.getLevel() < filter.minLevel || (filter.maxLevel > 0 && role.getLevel() > filter.maxLevel)) {
				continue;
			}
			Integer roundResult = battle.getRoundresult().get(index);
			// A fighter with no recorded round result fails any result filter.
			if (filter.resultType != -1 && (null == roundResult || (roundResult & filter.resultType) == 0)) {
				continue;
			}
			if (filter.gender != -1) {
				// Only role fighters have a sex looked up, so with a gender filter set every
				// non-role fighter is dropped.
				Integer sex = target.isRole() ? xtable.Properties.selectSex(target.getFighterBean().getUniqueid()) : null;
				if (null == sex || sex != filter.gender) {
					continue;
				}
			}
			if (!filter.school.isEmpty() && !filter.school.contains(target.getFighterBean().getSchool())) {
				continue;
			}
			if (filter.distance > 0 && BattleField.getEnermyDistance(battle, target) != filter.distance) {
				continue;
			}
			if (null != filter.buffJS && !isTrue(replaceIds(filter.buffJS.getOringinString(),
					id -> target.getBuffAgent().existBuff(id) ? 1 : 0))) {
				continue;
			}
			xbean.Monster monster = battle.getMonsters().get(index);
			if (!filter.monsterIds.isEmpty() && (null == monster || !filter.monsterIds.contains(monster.getMonsterid()))) {
				continue;
			}
			if (!filter.fighterIds.isEmpty() && !filter.fighterIds.contains(index)) {
				continue;
			}
			targets.add(target);
		}
		if (filter.sortAttrId != -1) {
			// Sorts ascending by the attribute unless sortMaxMin is set. Collections.sort is
			// stable, so ties keep the order of the battle's fighter map; that is also the order
			// of the result when no sort is set.
			Collections.sort(targets, new Comparator<Fighter>() {
				@Override
				public int compare(Fighter a, Fighter b) {
					int c = Float.compare(a.getEffectRole().getAttrById(filter.sortAttrId),
							b.getEffectRole().getAttrById(filter.sortAttrId));
					return filter.sortMaxMin ? -c : c;
				}
			});
		}
		List<Integer> indexes = new ArrayList<Integer>();
		for (Fighter target : targets) {
			indexes.add(target.getFighterIndex());
		}
		return indexes;
	}

	private static float percent(int value, int max) {
		// A max of 0 or less gives 0, so such a fighter still passes a lower bound of 0. A value
		// of 350 out of 700 gives 50.
		return max <= 0 ? 0 : value * 100f / max;
	}

	private static boolean inRange(float value, float min, float max) {
		// Both bounds are inclusive, and -1 leaves that side open.
		return (min == -1 || value >= min) && (max == -1 || value <= max);
	}
}
