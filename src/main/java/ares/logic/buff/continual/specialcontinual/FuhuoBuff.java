/*
 * After each round, if the buff's fighter has fighter type 2 and the fighter found through
 * BattleField.getMappingIndex is dead per checkRoleDeath, inserts a passive skill act aimed at
 * that dead fighter into the act sequence at the iterator's position. Other fighter types, or a
 * living mapped fighter, leave the sequence untouched.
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
 * 主人死亡时在回合结束后对其释放技能
 */
public class FuhuoBuff extends SpecialContinualBuff
{

	public FuhuoBuff(Buff buffBean)
	{
		super(buffBean);
	}
	
	public FuhuoBuff(ContinualBuffConfig buffConfig)
	{
		super(buffConfig);
	}
	
	
	public void whileAfterBattleRound(BattleInfo battle, ListIterator<Act> lit, List<xbean.Fighter> sequence, Fighter fighter, int skillId)
	{
		super.whileAfterBattleRound(battle, lit, sequence, fighter, skillId);
		if(fighter.getFighterType() != 2)
		{
			return;
		}
		
		Fighter masterFighter = battle.getFighterobjects().get(BattleField.getMappingIndex(fighter.getFighterBean()));
		
		if(!BattleField.checkRoleDeath(battle, masterFighter.getFighterIndex()))
		{
			return;
		}
		
		Decision d = Pod.newDecision();
		d.setOperator(fighter.getFighterIndex());
		d.setAim(masterFighter.getFighterIndex());
		d.setOperateid(skillId);
		d.setOperatetype(2);
		
		DecisionAct act = new DecisionAct(fighter);
		act.setDecision(d);
		act.setPassivity(true);
		lit.add(act);
		
		// ListIterator.add places the act before the cursor; stepping back with previous() moves
		// the cursor onto the new act, so the loop that drives the sequence returns it on its next
		// call to next() instead of skipping past it.
		lit.previous();
		
		if(BattleField.logger.isDebugEnabled())
    	{
			BattleField.logger.debug("battle = " + battle.getBattleid() + " fightername " + fighter.getFighterBean().getFightername()+ " fighterindex " + fighter.getFighterIndex() + " 回合结束释放技能  " + skillId);
    	}
	}
}
