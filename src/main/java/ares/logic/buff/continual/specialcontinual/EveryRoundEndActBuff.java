/*
 * Queues a skill for its holder at round end. After the base whileAfterBattleRound runs, it wraps
 * a Decision into a passive DecisionAct and inserts it through the act iterator, then logs. The
 * Decision has the holder as operator, aim 0, skillId and operate type 2.
 */
package ares.logic.buff.continual.specialcontinual;

import ares.logic.battle.BattleField;
import ares.logic.battle.Fighter;
import ares.logic.battle.act.Act;
import ares.logic.battle.act.DecisionAct;
import ares.logic.buff.continual.ContinualBuffConfig;

import java.util.List;
import java.util.ListIterator;

import xbean.BattleInfo;
import xbean.Buff;
import xbean.Decision;
import xbean.Pod;

/**
 * 回合结束就放技能
 * 
 * 第一个baseId是现有的
 * 後面紧跟的技能是需要待释放的
 * 
 * @category ExcludeFromJacocoGeneratedReport
 */
public class EveryRoundEndActBuff extends SpecialContinualBuff {

	public EveryRoundEndActBuff(Buff buffBean) {
		super(buffBean);
	}

	public EveryRoundEndActBuff(ContinualBuffConfig buffConfig) {
		super(buffConfig);
	}

	@SuppressWarnings("unused")
	@Override
	public void whileAfterBattleRound(BattleInfo battle, ListIterator<Act> lit, List<xbean.Fighter> sequence, Fighter fighter, int skillId) {
		
		super.whileAfterBattleRound(battle, lit, sequence, fighter, skillId);
		
		Decision d = Pod.newDecision();

		d.setOperator(fighter.getFighterIndex());
		d.setAim(0);
		d.setOperateid(skillId);
		d.setOperatetype(2);

		DecisionAct act = new DecisionAct(fighter);
		act.setDecision(d);
		act.setPassivity(true);
		// add inserts before the cursor and previous steps back over it, so the iterator's next
		// call to next returns this act and it is processed straight away.
		lit.add(act);
		lit.previous();
		
		if (BattleField.logger.isDebugEnabled()) {
			BattleField.logger.debug("battle = " +  battle.getBattleid()
					+ " fightername " + fighter.getFighterBean().getFightername() + " fighterindex " + fighter.getFighterIndex() + " 回合结束释放技能  " + skillId);
		}
	}
}
