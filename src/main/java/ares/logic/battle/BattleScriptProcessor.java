/*
 * Builds the result script for one battle round. getScript picks the fighters not reported out of
 * battle and sorts them with BattleField.sort. getOriginActs turns each fighter into a DecisionAct
 * and appends four closing acts ending with RoundEndAct. getScript then walks that list with a
 * ListIterator that acts may extend, and gives each act the shared battle, script, client AI
 * action list and fighter sequence. It rechecks the battle result after each act and adds
 * round-end passive handling just before the ReliveFighterAct.
 */
package ares.logic.battle;

import ares.logic.battle.act.Act;
import ares.logic.battle.act.DecisionAct;
import ares.logic.battle.act.PetShanxianAct;
import ares.logic.battle.act.ProcessNuhuoBuffAct;
import ares.logic.battle.act.ReliveFighterAct;
import ares.logic.battle.act.RoundEndAct;
import ares.logic.battle.passivetrigger.PassivePotentialManager;
import ares.logic.msg.Message;
import ares.logic.option.Rest;
import ares.logic.util.Parser;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import xbean.BattleInfo;
import xbean.Decision;
import xbean.Pod;

public class BattleScriptProcessor {

	/**
	 * 获取计算战斗剧本的初始Act列表
	 * 
	 * @param battleBean
	 * @param fighterBeans
	 * @return
	 */
	static List<Act> getOriginActs(BattleInfo battleBean,
			List<xbean.Fighter> fighterBeans) {
		// A LinkedList is used because acts are inserted at the head, by tryAddExtraDecisionAct
		// and at round start, and through the iterator while the round runs.
		List<Act> acts = new LinkedList<Act>();
		for (xbean.Fighter fighterBean : fighterBeans) {
			int fighterIndex = fighterBean.getBattleindex();
			Fighter battleFighter = BattleField.getFighter(battleBean,
					fighterIndex);
			// Decisions are keyed by battle index. A fighter without one is logged and gets no act
			// this round.
			Decision decision = battleBean.getDecisions().get(fighterIndex);
			if (null == decision) {
				BattleField.logger.error("Fighter has no decision? fighterInfo="
						+ battleFighter.fighterBean + ", battleId="
						+ battleBean.getBattleid());
				continue;
			}
			// A fighter of type 2 listed in waitingpets runs a Rest decision in place of its own.
			if (2 == fighterBean
					.getFightertype()
					&& battleBean.getWaitingpets().containsKey(fighterIndex)) {
				// 等待入场的宠物,改为休息选项
				decision = BattleField.actionToDecision(new Rest(battleBean,
						fighterIndex));
			}
			// 技能Decision和AI产生的主动攻击Decision,都对应DecisionAct
			DecisionAct act = new DecisionAct(battleFighter);
			act.setDecision(decision);
			acts.add(act);
			// 针对点化,额外产生附加Act
			tryAddExtraDecisionAct(decision, acts, battleFighter);
		}
		// 死亡检查,战斗结束检查等,作为最后的Act.
		acts.add(new ReliveFighterAct());
		// The closing acts follow every fighter act. getScript looks for the ReliveFighterAct to
		// place the round-end passive handling.
		acts.add(new PetShanxianAct());
		acts.add(new ProcessNuhuoBuffAct());
		acts.add(new RoundEndAct());
		return acts;
	}

	/**
	 * 计算战斗剧本,该方法为战斗系统入口
	 * 
	 * @param battleBean
	 *            描述战斗的状态
	 * @param clientAIActions
	 *            返回客户端的AI战斗队列
	 * @return
	 */
	static List<ResultItem> getScript(BattleInfo battleBean,
			List<AIAction> clientAIActions) {

		// The usedDouble count is reset for every fighter object before any act of the new round
		// runs.
		for (Fighter fighter : battleBean.getFighterobjects().values()) {
			fighter.setUsedDouble(0);
		}
		List<ResultItem> script = new LinkedList<ResultItem>();
		try {
			List<xbean.Fighter> sequence = new LinkedList<xbean.Fighter>();
			for (xbean.Fighter fighterBean : battleBean.getFighters().values()) {
				int fighterIndex = fighterBean.getBattleindex();
				// Fighters that checkOutBattle reports as out are left out of the sequence, so
				// they get no act.
				if (!BattleField.checkOutBattle(battleBean, fighterIndex)) {
					sequence.add(fighterBean);
				}
			}
			// 先对Fighters按照Speed进行降序排序
			BattleField.sort(sequence, battleBean);
			// action序列是通过顺序计算队列获得的
			List<Act> actSequence = getOriginActs(battleBean, sequence);
			try{
				// Phase 1 is the before-round hook. A failure here is only printed, and the round
				// still runs.
				PassivePotentialManager.whileBeforeOrEndBattleRound(battleBean, actSequence, null, sequence,
						1);
			}catch(Exception e){
				e.printStackTrace();
			}
			// 合并回合起始的AIAction
			clientAIActions.addAll(BattleSequenceHelper
					.processAIActionWhileRoundStart(battleBean, actSequence));
			// 对每个Act进行计算
			Integer actcount = 0;
			// Counts acts that returned no item or threw. It is only logged, and only when it
			// reaches 200.
			int failCount = 0;
			boolean roundEndAddAction = false;
			for (ListIterator<Act> it = actSequence.listIterator(); it
					.hasNext();) {
				Act act = it.next();
				try {
					// Once a result is set, only acts that allow it still run. A skipped act also
					// skips the result recheck and the actcount update below.
					if (battleBean.getBattleresult() != BattleField.BATTLE_NOT_END
							&& !act.canActWhileBattleEnd()) {
						// 避免战斗结束后继续计算
						continue;
					}
					// actcount is the script size after the previous act, so an act run after 3
					// result items gets sequence 3.
					act.setActseq(actcount);
					act.setBattle(battleBean);
					act.setClientAIActions(clientAIActions);
					act.setScript(script);
					act.setOriginSequence(sequence);
					// The iterator is passed so that process and onProcessSucc can insert further
					// acts right after the current position.
					ResultItem item = act.process(it);
					if (null != item) {
						act.onProcessSucc(item, it);
					} else {
						failCount++;
					}
				} catch (Exception e) {
					BattleField.logger.error("PPlayScript：计算战斗脚本时出错"
							+ Parser.convertStackTrace2String(e));
					failCount++;
				}
				if (battleBean.getBattleresult() == BattleField.BATTLE_NOT_END//如果战斗尚未结束，那么判断胜负
						|| act.canActWhileBattleEnd())//或者此act可以影响胜负
				{
					battleBean.setBattleresult(BattleField.checkBattleEnd(battleBean));
				}
				actcount = script.size();
				// At 100 script items the loop breaks, so the remaining acts, including the
				// closing ones, are not run.
				if (actcount < 100) {
					// 在死亡检查之前插入回合结束时的被动处理
					try{
						// Peeks at the next act with next() and then previous(), which leaves the
						// cursor in place. When that act is the ReliveFighterAct, phase 7 passives
						// are inserted before it, and the flag keeps this to one insertion per
						// round.
						if(!roundEndAddAction)
						{
							if(it.hasNext())
							{
								Act nextAct = it.next();
								if(nextAct instanceof ReliveFighterAct)//找到死亡检查
								{
									roundEndAddAction = true;
									it.previous();
									PassivePotentialManager.whileBeforeOrEndBattleRound(battleBean, null, it, sequence,
											7);
								}
								else
								{
									it.previous();
								}
							}
						}
					}catch(Exception e){
						e.printStackTrace();
					}
					
				} else {
					BattleField.logger.error("BUG! 一回合内行动次数超过100次   "
							+ battleBean.getBattleid());
					break;
				}
			}

			if (failCount >= 200) {
				BattleField.logger.error("ERROR! 一回合内行动失败次数超过200次"
						+ failCount);
			}
			if(battleBean.getBattleresult() == BattleField.BATTLE_NOT_END)
			{//如果战斗超过一定回合数，判断平局
				
				// Once the round limit is reached without a result, battle types ending in 0
				// become a loss and all others a draw. For example, type 10 loses and type 11
				// draws. Every role gets the same message in either case.
				if(battleBean.getRound()>=BattleField.MAX_BATTLE_ROUND)//达到200回合，平局
				{
					if(battleBean.getBattletype()%10==0)//pve
					{
						battleBean.setBattleresult(BattleField.BATTLE_LOSE);
						for (long l : battleBean.getRoleids().keySet()) {
						       long roleId = l;
						       Message.psendMsgNotifyWhileCommit(roleId,
									141781, null);
						}
					}
					else
					{
						battleBean.setBattleresult(BattleField.BATTLE_DRAW);
						for (long l : battleBean.getRoleids().keySet()) {
						       long roleId = l;
						       Message.psendMsgNotifyWhileCommit(roleId,
									141781, null);
						}
					}
				}
			}			
		} catch (Exception e) {
			// The script built so far is still returned when an exception escapes.
			e.printStackTrace();
		}

		return script;
	}

	static void tryAddExtraDecisionAct(Decision decision, List<Act> acts,
			Fighter battleFighter) {
		try {
			// For operate type 2 with id 120402, an extra act with id 120406 is added. It is aimed
			// at the fighter itself and placed at index 0, so it runs before every act already
			// collected.
			if (null != decision
					&& decision.getOperatetype() == 2
					&& decision.getOperateid() == 120402) {
				// 点化
				Decision firstDecision = Pod.newDecision();
				firstDecision.setOperatetype(2);
				firstDecision.setOperateid(120406);// 第一次攻击
				firstDecision.setAim(battleFighter.getFighterIndex());
				firstDecision.setOperator(decision.getOperator());
				firstDecision.setIsauto(decision.getIsauto());
				DecisionAct firstAct = new DecisionAct(battleFighter);
				firstAct.setDecision(firstDecision);
				acts.add(0, firstAct);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
