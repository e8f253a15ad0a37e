/*
 * On round 1 only, queues a passive skill use by the buff's fighter at the very front of that
 * round's act list, so the triggered skill runs before every act already queued; on any other
 * round the hook does nothing beyond the base hook.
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
 * 第一回合强制行动
 */
public class FristRoundActBuff extends SpecialContinualBuff
{

	public FristRoundActBuff(Buff buffBean)
	{
		super(buffBean);
	}
	
	public FristRoundActBuff(ContinualBuffConfig buffConfig)
	{
		super(buffConfig);
	}
	
	public void whileBeforBattleRound(BattleInfo battle, List<Act> actsequence, List<xbean.Fighter> sequence, Fighter fighter, int skillId)
	{
		super.whileBeforBattleRound(battle, actsequence, sequence, fighter, skillId);
		if(battle.getRound() != 1)
		{
			return;
		}
		
		// The decision uses aim index 0 and operate type 2, the same type every act queued in this
		// package uses.
		Decision d = Pod.newDecision();
		d.setOperator(fighter.getFighterIndex());
		d.setAim(0);
		d.setOperateid(skillId);
		d.setOperatetype(2);
		
		DecisionAct act = new DecisionAct(fighter);
		act.setDecision(d);
		act.setPassivity(true);
		
		// Inserting at index 0 rather than appending puts this act ahead of all acts already
		// queued; if several such buffs fire, the one processed last ends up first.
		actsequence.add(0, act);
		
		if(BattleField.logger.isDebugEnabled())
    	{
			BattleField.logger.debug("battle = " + battle.getBattleid() + " fightername " + fighter.getFighterBean().getFightername()+ " fighterindex " + fighter.getFighterIndex() + " 第一回合开始释放技能  " + skillId);
    	}
	}

}
