/*
 * Queues a skill for its holder at the start of each round. After the base whileBeforBattleRound
 * runs, it builds a Decision with the holder as operator, aim 0, skillId and operate type 2. It
 * wraps that in a passive DecisionAct placed at the front of the round's act sequence, then logs.
 */
package ares.logic.buff.continual.specialcontinual;

import ares.logic.battle.BattleField;
import ares.logic.battle.Fighter;
import ares.logic.battle.act.Act;
import ares.logic.battle.act.DecisionAct;
import ares.logic.buff.continual.ContinualBuffConfig;

import java.util.List;

import xbean.BattleInfo;
import xbean.Buff;
import xbean.Decision;
import xbean.Pod;

/**
 * 回合开始就放技能
 * 
 * 第一个baseId是现有的
 * 後面紧跟的技能是需要待释放的
 * 
 */
public class EveryRoundActBuff extends SpecialContinualBuff {

	public EveryRoundActBuff(Buff buffBean) {
		super(buffBean);
	}

	public EveryRoundActBuff(ContinualBuffConfig buffConfig) {
		super(buffConfig);
	}

	@SuppressWarnings("unused")
	@Override
	public void whileBeforBattleRound(BattleInfo battle,
			List<Act> actsequence, List<xbean.Fighter> sequence, Fighter fighter, int skillId) {
		
		super.whileBeforBattleRound(battle, actsequence, sequence, fighter, skillId);
		
		Decision d = Pod.newDecision();

		d.setOperator(fighter.getFighterIndex());
		d.setAim(0);
		d.setOperateid(skillId);
		d.setOperatetype(2);

		DecisionAct act = new DecisionAct(fighter);
		act.setDecision(d);
		act.setPassivity(true);
		// Index 0 puts this act ahead of every act already listed; if several such buffs insert at
		// 0, the last one added runs first.
		actsequence.add(0, act);
		
		if (BattleField.logger.isDebugEnabled()) {
			BattleField.logger.debug("battle = " +  battle.getBattleid()
					+ " fightername " + fighter.getFighterBean().getFightername() + " fighterindex " + fighter.getFighterIndex() + " 回合开始释放技能  " + skillId);
		}
	}
}
