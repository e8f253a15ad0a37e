/*
 * Splices extra acts into the act list that getScript is walking and gathers client AI actions
 * from BattleAIManager at fixed points of a round. The insert methods work through the caller's
 * ListIterator and then step it back to its starting place. That way the caller's next call to
 * next() sees the inserted acts in their new position. insertExtraActs places new acts after the
 * current fighter's adjacent acts, and insertExtraActsWithSpeed places them by speed. Revive and
 * pet-entry handling build DecisionActs from the battle's stored decisions and route them through
 * these two methods.
 */
package ares.logic.battle;

import ares.logic.battle.act.Act;
import ares.logic.battle.act.AiAct;
import ares.logic.battle.act.DecisionAct;
import ares.logic.battle.act.FighterAct;
import ares.logic.battle.ai.BattleAIManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import xbean.BattleInfo;
import xbean.Decision;

/**
 * 在计算战斗剧本处理过程中，涉及Act列表有变化时的处理。
 * 
 * 
 */
public class BattleSequenceHelper {

	/**
	 * 一回合开始时AI事件检查。
	 * 
	 * @return
	 */
	public static LinkedList<AIAction> processAIActionWhileRoundStart(
			BattleInfo battle, List<Act> sequence) {
		List<AiAct> extacts = new ArrayList<AiAct>();
		LinkedList<AIAction> clientActions = BattleAIManager.getInstance()
				.getActionWhileRoundStart(battle, extacts);
		// Walks backwards while adding at index 0, so the AI acts keep their order at the head.
		// For example, [a, b] becomes a, b, followed by the original acts.
		for (int i = extacts.size() - 1; i >= 0; i--) {
			Act act = extacts.get(i);
			sequence.add(0, act);
		}
		return clientActions;
	}

	/**
	 * 单次Action运算开始前AI事件检查
	 * 
	 * @return
	 */
	public static List<AIAction> processAIActionBeforeOperation(
			BattleInfo battle, ListIterator<Act> lit, List<AiAct> extActs,
			int actcount, Fighter curfighter) {
		List<AIAction> clientActions = BattleAIManager.getInstance()
				.getActionBeforeOperation(battle, extActs, actcount,
						curfighter);
		return clientActions;
	}

	/**
	 * 处理防御和保护状态
	 * 
	 * @return
	 */
	public static List<AIAction> processAIActionsForDefendAndProtect(
			List<ResultItem> script, List<AIAction> beforeAIActions) {
		// 保护和防御开始时，展现在某一个ResultItem上。我们调整保护和防御的效果时机，将它放到整个Script的开始
		if (script.size() != 0) {
			// The actions are changed in place and the same list is returned. With an empty script
			// they are returned untouched.
			for (AIAction aiaction : beforeAIActions) {
				aiaction.actionseq = aiaction.actionseq - 1;
				aiaction.actionmoment = -1;
			}
		}
		return beforeAIActions;
	}

	/**
	 * 单次Action运算结束后AI事件检查
	 * 
	 * @return
	 */
	public static List<AIAction> processAIActionAfterOperation(
			BattleInfo battle, ListIterator<Act> lit, int actcount,
			ResultItem lastResult) {
		Fighter curfighter = null;
		// An attackerid of 0 stands for the battle's field fighter rather than an entry in
		// fighterobjects.
		if (lastResult.execute.attackerid == 0) {
			curfighter = battle.getFieldfighter();
		} else {
			curfighter = battle.getFighterobjects().get(
					lastResult.execute.attackerid);
		}
		// With actcount -1 or no fighter found, the AI manager is not consulted and an empty list
		// is returned.
		if (actcount != -1 && curfighter != null) {
			List<AiAct> extActs = new ArrayList<AiAct>();
			List<AIAction> clientActions = BattleAIManager.getInstance()
					.getActionAfterOperation(battle, extActs, actcount,
							lastResult);
			// 队列中增加新的Act
			insertExtraActs(battle, lit, curfighter, extActs);
			return clientActions;
		} else {
			return new LinkedList<AIAction>();
		}
	}

	/**
	 * 人物召唤的宠物进入战场
	 * 
	 * @param roleFighter
	 * @param battle
	 */
	public static void processWaitPetEnterBattle(Fighter roleFighter,
			BattleInfo battle, ListIterator<Act> lit) {
		// The pet's index comes from the role's mapping. A pet without a decision is logged and
		// gets no act.
		int petIndex = BattleField.getMappingIndex(roleFighter.getFighterBean());
		Fighter petFighter = battle.getFighterobjects().get(petIndex);
		Decision decision = battle.getDecisions().get(petIndex);
		if (null == decision) {
			BattleField.logger.error("召唤的宠物没有Decision？ petInfo="
					+ petFighter.fighterBean + ", battleId="
					+ battle.getBattleid() + ", battleConfigId="
					+ battle.getConfigid());
			return;
		}
		List<Act> extActs = new ArrayList<Act>();
		extActs.add(new DecisionAct(petFighter, decision));
		// A pet faster than its role is queued in reliveacts rather than the current list.
		// Otherwise it is slotted in by speed among the upcoming acts.
		if (petFighter.getSeqSpeed() > roleFighter.getSeqSpeed()) {
			// 宠物攻击准备在人物之后
			battle.getReliveacts().add(new DecisionAct(petFighter, decision));
		} else {
			insertExtraActsWithSpeed(battle, lit, petFighter, extActs);
		}
	}

	/**
	 * 技能复活战斗单位
	 * 
	 * @param battle
	 * @param lit
	 * @param lastResult
	 */
	public static void processRelive(BattleInfo battle, ListIterator<Act> lit,
			ResultItem lastResult) {
		List<Act> extActs = new ArrayList<Act>();
		Fighter curfighter = battle.getFighterobjects().get(
				lastResult.execute.attackerid);
		if (curfighter == null) {
			return;
		}
		for (DemoResult demo : lastResult.resultlist) {
			// Only targets with bit 0x100 set in targetresult that are still in skipeddeadfighters
			// get a new act. Removing them from that set keeps them from being added twice.
			if ((demo.targetresult & 0x100) != 0
					&& battle.getSkipeddeadfighters().contains(demo.targetid)) {
				Fighter relivefighter = battle.getFighterobjects().get(
						demo.targetid);
				if (relivefighter == null) {
					continue;
				}
				Decision decision = battle.getDecisions().get(demo.targetid);
				if (decision == null) {
					continue;
				}
				extActs.add(new DecisionAct(relivefighter, decision));
				battle.getSkipeddeadfighters().remove(demo.targetid);
			}
		}
		insertExtraActs(battle, lit, curfighter, extActs);
	}

	/**
	 * 按时间顺序继续新的Act.
	 * 
	 * @param battleBean
	 * @param lit
	 *            调整战斗队列的迭代器
	 * @param curFighter
	 *            当前战斗单位
	 * @param extActs
	 *            新加入的Act序列
	 */
	public static void insertExtraActs(BattleInfo battleBean,
			ListIterator<Act> lit, Fighter curFighter,
			List<? extends Act> extActs) {
		if (null == curFighter) {
			return;
		}
		if (extActs.isEmpty()) {
			return;
		}

		int moveCount = 0;
		// With nothing before the cursor, no act has run yet, so the new acts go straight in at
		// the cursor.
		if (lit.hasPrevious()) {
			// 第一次循环时,next返回第一个Act
			while (lit.hasNext()) {
				Act act = lit.next();
				// The scan stops at the first act that is not the same fighter's, and steps back
				// so that act follows the inserted ones.
				if (!(act instanceof FighterAct)
						|| ((FighterAct) act).getFighter().getFighterIndex() != curFighter
								.getFighterIndex()) {
					lit.previous();
					break;
				}
				moveCount++;
			}
		}

		for (Act act : extActs) {
			// ListIterator.add inserts before the cursor and moves past the new element, so each
			// insert is counted for the rewind below.
			lit.add(act);
			moveCount++;
		}

		for (int i = 0; i < moveCount; i++) {
			lit.previous();// 恢复到原来的位置
		}
	}

	/**
	 * 按速度顺序穿插新的Act.
	 * 
	 * @param battleBean
	 * @param lit
	 *            调整战斗队列的迭代器
	 * @param addFighter
	 *            新加入的战斗单位
	 * @param extActs
	 *            新加入的Act序列
	 */
	public static void insertExtraActsWithSpeed(BattleInfo battleBean,
			ListIterator<Act> lit, Fighter addFighter,
			List<? extends Act> extActs) {
		if (null == addFighter) {
			return;
		}
		if (extActs.isEmpty()) {
			return;
		}

		int moveCount = 0;	
		while (lit.hasNext()) {
				Act act = lit.next();
				if(!(act instanceof FighterAct))
				{
					lit.previous();
					break;
				}
				FighterAct fact=(FighterAct)act;
				Fighter cur=fact.getFighter();
				// Skips forward over upcoming fighter acts at least as fast as the new fighter and
				// stops at a slower one or a non-fighter act. With upcoming speeds 50, 30, then a
				// ReliveFighterAct, an act of speed 40 lands between 50 and 30.
				if (cur.getSeqSpeed() < addFighter.getSeqSpeed()) {
					lit.previous();
					break;
				}
				moveCount++;
		}

		for (Act act : extActs) {
			lit.add(act);
			moveCount++;
		}

		for (int i = 0; i < moveCount; i++) {
			lit.previous();// 恢复到原来的位置
		}
	}

}
