/*
 * Lets a fighter survive a killing hit. When the action ends with the fighter at 0 HP or less and
 * the results hold an entry targeting it, HP is reset to 1. The death bits are then cleared from
 * that entry and from the round result map. Finally, a passive DecisionAct casting skillId at
 * newArmIndex is inserted into the act iterator so that it is processed next.
 */
package ares.logic.buff.continual.specialcontinual;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.battle.act.Act;
import ares.logic.battle.act.DecisionAct;
import ares.logic.buff.continual.ContinualBuffConfig;

import java.util.ListIterator;

import xbean.BattleInfo;
import xbean.Buff;
import xbean.Decision;
import xbean.Pod;

/**
 * 角色被击杀时，恢复1hp并释放一个技能
 * 
 * 第一个baseId是现有的
 * 後面紧跟的技能是需要待释放的
 * 
 * @category ExcludeFromJacocoGeneratedReport
 */
public class AfterFighterBeKillActEndBuff extends SpecialContinualBuff {

	public AfterFighterBeKillActEndBuff(Buff buffBean) {
		super(buffBean);
	}

	public AfterFighterBeKillActEndBuff(ContinualBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	public void afterFighterActEnd(BattleInfo battle, ListIterator<Act> lit,
			ResultItem item, Fighter fighter, Fighter opFighter,
			int newArmIndex, int skillId) {

		if (fighter.getEffectRole().getHp() > 0) {
			return;
		}
		
		// 只处理对自己的伤害所致结果
		DemoResult oldDemo = null;
		// If several entries target this fighter, the last one is kept, because the loop
		// overwrites oldDemo each time.
		for (DemoResult demo : item.resultlist) {
			if (demo.targetid == fighter.getFighterIndex()) {
				oldDemo = demo;
			}
		}
		if (oldDemo == null) {
			// 未对自己造成伤害
			return;
		}
		
		// 强行恢复角色1hp
		fighter.getEffectRole().setHp(1);
		
		// 去掉死亡结果
		oldDemo.targetresult = oldDemo.targetresult 
				^ BattleField.getDeathType(fighter);
		
		// The map must hold an entry for this fighter index. XOR toggles the death-type bits, so
		// it clears them only when the killing hit set them.
		Integer val = battle.getRoundresult().get(fighter.getFighterIndex());
		battle.getRoundresult().put(fighter.getFighterIndex(), val.intValue()
				^ BattleField.getDeathType(fighter));
	
		// 组装act,将这个act添加在当前角色出手动作前面
		Decision d = Pod.newDecision();

		d.setOperator(fighter.getFighterIndex());
		d.setAim(newArmIndex);
		d.setOperateid(skillId);
		d.setOperatetype(2);

		DecisionAct act = new DecisionAct(fighter);
		act.setDecision(d);
		act.setPassivity(true);
		act.setActToDead(true);
		lit.add(act);
		// ListIterator.add places the act before the cursor, and previous steps back over it, so
		// the next call to next returns this act.
		lit.previous();

		if (BattleField.logger.isDebugEnabled()) {
			BattleField.logger.debug("battle = " +  battle.getBattleid()
					+ " fightername " + fighter.getFighterBean().getFightername() + " fighterindex " + fighter.getFighterIndex() + " 被攻击致死释放技能  " + skillId);
		}
	}
}
