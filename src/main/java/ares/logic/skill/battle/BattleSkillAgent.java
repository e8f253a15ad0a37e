/*
 * Applies a fighter's in-battle skill buffs once the fighter has been placed in a battle.
 * Subclasses decide which fighter types a skill suits and which buff is the idle buff to skip. For
 * each qualifying skill, the battle's script engine is set to that skill's level. Each buff's
 * round and effect scripts are then evaluated, and the buff is added through the given
 * BattleBuffAgent. Max HP and MP are sampled before each addition so that the change can be
 * reported into one shared Result.
 */
package ares.logic.skill.battle;

import ares.logic.battle.BattleField;
import ares.logic.battle.Fighter;
import ares.logic.buff.battle.BattleBuffAgent;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.effect.Role;
import ares.logic.skill.BuffArg;
import ares.logic.skill.Module;
import ares.logic.skill.Result;
import ares.logic.skill.SkillAgent;
import ares.script.JavaScript;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import xbean.BattleInfo;

public abstract class BattleSkillAgent extends SkillAgent {

	/**
	 * 挂机Buff的ID，战斗中不添加
	 */
	public abstract int getOnlineBuffId();
	
	public abstract boolean checkSkillType(int fighterType);
	
	public abstract void addSkillBuffBeforeSetFighter(BattleInfo battleBean, BattleBuffAgent buffAgent, long time);
	
	public Result addSkillBuffAfterSetFighter(BattleInfo battleBean, BattleBuffAgent buffAgent, Fighter battleFighter) {
		Result result = new Result(true);
		Iterator<Integer> itor = getAllBattleSkills().iterator();
		while(itor.hasNext()) {
			int skillId = itor.next();
			BattleSkillConfig skillConf = Module.getInstance().getBattleSkillConfig(skillId);
			if(null == skillConf) {
				// A missing config is logged with a stack trace and skipped, so the remaining
				// skills are still processed.
				BattleField.logger.error("BattleSkillConfig为空，技能ID = " + skillId, new NullPointerException());
				continue;
			}
			if(!checkSkillType(skillConf.getFighterType())) continue;
			if(!hasEffectSkill(skillId)) continue;
			if(2 != skillConf.getInOutBattle()) continue;//只有战斗中生效的技能需要在这里处里
			
			LinkedList<BuffArg> buffList = new LinkedList<BuffArg>();
			// Passive skills contribute their whole buff array, while active skills contribute
			// only their buff5 argument.
			if(!skillConf.isActive()){
				if(null == skillConf.getBuffArgs()[0]) continue;
				for(BuffArg buffArg : skillConf.getBuffArgs()) buffList.add(buffArg);
			} else {
				if(null == skillConf.getBuff5Arg()) continue;
				buffList.add(skillConf.getBuff5Arg());
			}
			
			int skillLevel = getSkillLevel(skillId);
			// This must come before the round and effect evaluations below, so that those scripts
			// see this skill's level rather than the previous one's.
			battleBean.getEngine().setSkillLevel(skillLevel);
			
			for(BuffArg buffArg : buffList) {
				if(null == buffArg) continue;
				if(0 == buffArg.buffId) continue;
				if(buffArg.buffId == getOnlineBuffId()) continue;//玩家挂机Buff
				
				ContinualBuff cBuff = ares.logic.buff.Module.getInstance().createContinualBuff(buffArg.buffId);
				cBuff.setRound(buffArg.roundJs.eval(battleBean.getEngine()).intValue());
				
				for(Map.Entry<Integer, JavaScript> entry : buffArg.effectJsMap.entrySet()){
					// Each effect script is evaluated now and stored as a fixed float, keyed by
					// the same effect id.
					cBuff.getEffects().put(entry.getKey(), entry.getValue().eval(battleBean.getEngine()).floatValue());
				}
				
				Role eRole = battleFighter.getEffectRole();
				// These are sampled before addCBuff so that onBuffChangedMaxHpMp can compare
				// against the values from before the buff.
				int initMaxHp = eRole.getMaxHp(); 
				int initMaxMp = eRole.getMaxMp();
				// Every addition's outcome is merged into the single Result returned for all
				// skills.
				result.updateResult(buffAgent.addCBuff(cBuff));
				BattleField.onBuffChangedMaxHpMp(eRole, initMaxHp, initMaxMp, result);
			}
		}
		return result;
	}
	
	public Result addSkillBuffWhileOnline() {
		// This always throws, so any subclass that needs it must override it.
		throw new UnsupportedOperationException();
	}
}
