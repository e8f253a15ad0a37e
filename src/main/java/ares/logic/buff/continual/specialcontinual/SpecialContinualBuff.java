/*
 * Base class for the special continual buffs in this package: it supplies empty hooks for round
 * start, round end, being attacked, killing and critting that subclasses override, plus one
 * concrete hook, afterFighterActEnd, which picks an aim and splices a passive skill act into the
 * running act sequence. Subclasses gate that hook with their own conditions and then call it.
 * getNewAimBySkillId retargets a few listed skill ids, and the protected helpers test damage type
 * and lethal damage and publish a skill level to the battle's script engine. The attach and detach
 * overrides only delegate to ContinualBuff.
 */
package ares.logic.buff.continual.specialcontinual;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.battle.act.Act;
import ares.logic.battle.act.DecisionAct;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.buff.instant.Damage;
import ares.logic.buff.instant.PhysicalDamage;
import ares.logic.skill.Module;
import ares.logic.skill.Result;
import ares.logic.skill.battle.BattleSkill;
import ares.logic.skill.battle.BattleSkillConfig;
import ares.script.JavaScript;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import xbean.BattleInfo;
import xbean.Buff;
import xbean.Decision;
import xbean.Pod;

/**
 * 洗练专属buff
 */
public class SpecialContinualBuff extends ContinualBuff
{
	public SpecialContinualBuff(Buff buffBean)
	{
		super(buffBean);
	}
	
	public SpecialContinualBuff(ContinualBuffConfig buffConfig)
	{
		super(buffConfig);
	}

	public Result attach(BuffAgent buffAgent)
	{
		return super.attach(buffAgent);
	}
	

	
	public Result detach(BuffAgent buffAgent)
	{
		return super.detach(buffAgent);
	}
	
	@Override
	public Result detach(BuffAgent buffAgent, boolean timeout)
	{
		return super.detach(buffAgent, timeout);
	}
	
	@Override
	public DemoResult attach(BattleInfo battleInfo,Fighter opfighter, Fighter aimfighter, BattleSkill battleskill, Map<Integer, JavaScript> effects, List<Integer> aimFighters)
	{
		return super.attach(battleInfo, opfighter, aimfighter, battleskill, effects, aimFighters);
	}
	
	/**
	 * 每回合开始前被调用
	 * @param actsequence 储存这场战斗中的行动队列
	 * @param sequence 存储这场战斗中的场上所有战斗单位列表
	 * @param fighter buff作用的Fighter
	 */
	public void whileBeforBattleRound(BattleInfo battle, List<Act> actsequence, List<xbean.Fighter> sequence, Fighter fighter, int skillId)
	{
	}
	
	/**
	 * 每回合结束后被调用
	 * @param lit 储存这场战斗中的行动队列
	 * @param sequence 存储这场战斗中的场上所有战斗单位列表
	 * @param fighter buff作用的Fighter
	 */
	public void whileAfterBattleRound(BattleInfo battle, ListIterator<Act> lit, List<xbean.Fighter> sequence, Fighter fighter, int skillId)
	{
	}
	
	/**
	 * 当有某个fighter使用技能结束后被调用
	 * @param lit 储存这场战斗中的行动队列
	 * @param item 动作结果
	 * @param fighter buff作用的Fighter
	 * @param opFighter 行动的fighter
	 * @param newArmIndex 攻击目标的fighter的下标
	 */
	public void afterFighterActEnd(BattleInfo battle, ListIterator<Act> lit, ResultItem item, Fighter fighter, Fighter opFighter, int newArmIndex, int skillId)
	{
		// The aim is resolved first so the decision below carries the retargeted index; for an
		// unlisted skillId the caller's newArmIndex passes through unchanged.
		newArmIndex = getNewAimBySkillId(battle, skillId, newArmIndex, fighter, opFighter);
		
		Decision d = Pod.newDecision();
		d.setOperator(fighter.getFighterIndex());
		d.setAim(newArmIndex);
		d.setOperateid(skillId);
		d.setOperatetype(2);
		
		DecisionAct act = new DecisionAct(fighter);
		act.setDecision(d);
		act.setPassivity(true);
		lit.add(act);
		
		// The act was inserted just before the cursor; previous() moves back onto it, so the
		// caller's next call to next() returns this act and it runs right after the act that
		// triggered it.
		lit.previous();
	}
	
	/**
	 * 根据当前的技能ID来设定这个buff今后应该对哪个fighter进行操作
	 * @return 新的目标下标
	 */
	public int getNewAimBySkillId(BattleInfo battle, int skillId, int newArmIndex, Fighter fighter, Fighter opFighter)
	{
		// Example: for 200238 the aim becomes the live enemy of opFighter with the lowest HP as
		// chosen by getMinHpFighter; for 501504, 999999, 9999999 and 99999999 the aim becomes
		// opFighter itself; every other id keeps the incoming index.
		switch(skillId)
		{
			case 200238:
				Fighter fighterObject = BattleField.getMinHpFighter(battle, 
						BattleField.getLiveEnemies(battle, 
								  opFighter.getFighterIndex()));
				// If no enemy is found, or the one found is no longer live in the battle, the
				// original newArmIndex is kept.
				if(fighterObject != null && BattleField.checkLiveInBattle(battle, fighterObject.getFighterIndex()))
				{
					newArmIndex = fighterObject.getFighterIndex();
				}
				break;
			case 501504:
			case 999999:
			case 9999999:
			case 99999999:
				newArmIndex = opFighter.getFighterIndex();
				break;
		}
		
		return newArmIndex;
	}

	/**
	 * 当这个fighter遭遇攻击时被调用
	 * @param opfighter 进攻方
	 * @param aimfighter 防守方
	 */
	public void whileUnderAttack(Fighter opfighter, Fighter aimfighter, DemoResult demoResult, BattleInfo battleInfo, BattleSkill battleSkill, Damage damage, int aimRemainHp)
	{
	}
	
	/**
	 * 当杀死某个fighter时被调用
	 * @param opfighter 攻击方
	 * @param aimfighter 被杀的fighter
	 */
	public void whileFighterBeKilled(Fighter opfighter, Fighter aimfighter, DemoResult demoResult, BattleInfo battleInfo, BattleSkill battleSkill, Damage damage)
	{
	}
	
	/**
	 * 当对战斗单位造成暴击时被调用
	 * @param opfighter 攻击方
	 * @param aimfighter 被暴击的fighter
	 */
	public void whileFighterCrited(Fighter opfighter, Fighter aimfighter, DemoResult demoResult, BattleInfo battleInfo, BattleSkill battleSkill, Damage damage)
	{
	}
	
	/**
	 * True only for PhysicalDamage and its subclasses; a null damage also yields false, since
	 * instanceof is false for null.
	 */
	protected boolean isPhyDamage(Damage damage)
	{
		if(damage instanceof PhysicalDamage)
		{
			return true;
		}
		
		return false;
	}
		
	/**
	 * Lethal only when the target's HP is already at or below 0 and this result lowered HP; a
	 * target at 0 HP whose result healed or changed nothing returns false.
	 */
	protected boolean isDeadlyDamage(Fighter aimfighter, DemoResult demoResult)
	{
		if(aimfighter.getEffectRole().getHp() > 0)
		{
			return false;
		}
		else if(demoResult.hpchange >= 0)
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * Scans the target's battle skills for one whose config lists this buff's id among its check
	 * buffs and stores that skill's level as the script variable skilllv; skills with no config or
	 * an empty check list are skipped, and 0 is stored if none match.
	 */
	protected void setSkillLv(Fighter aimfighter, BattleInfo battleInfo)
	{
		int skillLv = 0;
		List<Integer> allbattleskills = aimfighter.getSkillAgent().getAllBattleSkills();
		for(int skillId : allbattleskills)
		{
			BattleSkillConfig sconf = Module.getInstance().getBattleSkillConfig(skillId);
			if(sconf == null)
			{
				continue;
			}
			
			int[] checkBuffs = sconf.getCheckBuffIds();
			if(checkBuffs == null || checkBuffs.length <= 0)
			{
				continue;
			}
			
			int skillLevel = aimfighter.getSkillAgent().getSkillLevel(skillId);
			for(int id : checkBuffs)
			{
				if(id == getId())
				{
					skillLv = skillLevel;
					break;
				}
			}
			
			// A matching skill with level 0 does not stop the scan, so a later matching skill with
			// a positive level can still supply the value.
			if(skillLv > 0)
			{
				break;
			}
		}
		
		// The value is written even when it is 0, so a level left in the engine by an earlier call
		// is overwritten.
		battleInfo.getEngine().put("skilllv", skillLv);
	}
	
	
	
}
