/*
 * Fires passive special-buff effects at fixed points of a battle. Each point is chosen by one of
 * the phase constants. For round start and end, and for the end of an act, it pairs a fighter's
 * active skills with the special buffs configured for the phase. It then creates a fresh buff for
 * each pair and calls the matching SpecialContinualBuff hook. The attack and kill paths instead
 * use buffs the fighter already holds, after a per-buff probability roll in PassiveTriggerConfig.
 * Each buff's exception is printed and swallowed, so one failing buff does not stop the others.
 */
package ares.logic.battle.passivetrigger;

import ares.log.Logger;
import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.ResultItem;
import ares.logic.battle.act.Act;
import ares.logic.buff.IBuff;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.buff.continual.specialcontinual.SpecialContinualBuff;
import ares.logic.buff.instant.Damage;
import ares.logic.skill.SSpecialBuffConfig;
import ares.logic.skill.battle.BattleSkill;
import ares.logic.skill.battle.BattleSkillConfig;
import ares.logic.util.Misc;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import xbean.BattleInfo;
import xbean.Fighter;

public class PassivePotentialManager
{
	public static final Logger logger = Logger.getLogger(PassivePotentialManager.class);
	/**
	 * Phase codes are compared with SSpecialBuffConfig type, both in isSkillTrigger and in
	 * PassiveTriggerConfig's type filter.
	 */
	public static final int beforeBattleRound = 1;
	public static final int afterFighterActEnd = 2;
	public static final int afterFighterBeAttackActEnd = 3;
	public static final int afterFighterBeSummonActEnd = 4;
	public static final int whenFighterBeSummonActEnd = 5;
	public static final int afterFighterOrPetActEnd = 6;
	public static final int afterBattleRound = 7;
	public static final int fighterOrPetBeAttackActEnd = 8;

	public static final int attack = 9;
	public static final int underAttack = 10;
	public static final int fighterBeKillEd = 11;
	public static final int fighterKillEd = 12;
	public static final int fighterCritEd = 13;

	public static void whileBeforeOrEndBattleRound(BattleInfo battle , List<Act> actsequence ,ListIterator<Act> lit, List<Fighter> sequence, int phase )
	{
		List<Integer> sequenceFighterIds = new LinkedList<>();
		for (Fighter xf : sequence)
		{
			// Inserting at index 0 reverses the order: a sequence of fighters A, B, C is visited
			// as C, B, A.
			sequenceFighterIds.add(0, xf.getBattleindex());
		}
		
		for (int fightIndex : sequenceFighterIds)
		{
			ares.logic.battle.Fighter fighter = battle.getFighterobjects().get(fightIndex);
			// Fighters that are no longer alive in the battle are skipped before any buff lookup.
			if ( !BattleField.checkLiveInBattle(battle, fightIndex) )
			{
				continue;
			}

			List<Skill2Buff> skill2buff = getFighterSpecialAct(battle, fighter,phase);
			if (skill2buff.size() <= 0)
			{

				continue;
			}
			for (Skill2Buff s2b : skill2buff)
			{
				try
				{
					int buffId = s2b.getBuffId();
					int  skillId = s2b.getSkillId();

					IBuff buff = ares.logic.buff.Module.getInstance().createBuff(buffId);
					if (buff != null && buff instanceof SpecialContinualBuff)
					{
						// The caller picks the hook through lit. A null lit runs the before-round
						// hook with the act list, and a non-null lit runs the after-round hook,
						// which works through the iterator.
						if( lit == null){
							((SpecialContinualBuff) buff).whileBeforBattleRound(battle, actsequence,sequence, fighter , skillId );
						}else{
							((SpecialContinualBuff) buff).whileAfterBattleRound(battle, lit,sequence, fighter , skillId );
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	public static void whileUnderAttack(ares.logic.battle.Fighter opfighter , ares.logic.battle.Fighter aimfighter,
			DemoResult demoResult, BattleInfo battleInfo, BattleSkill battleSkill , Damage damage , int aimRemainHp, int phase)
	{
		try
		{
			ares.logic.battle.Fighter checkfighter = aimfighter;
			// In the attack phase the attacker's buffs are checked. In every other phase the
			// target's buffs are checked.
			if ( phase == attack )
			{
				checkfighter = opfighter;
			}
			List<Integer> buffs = PassiveTriggerConfig.getInstance().getSPBuffIdsByProbability(battleInfo , checkfighter , phase);
			for (int buffId : buffs)
			{
				try
				{

					// A buff that passed the roll fires only if the checked fighter currently
					// holds it.
					ContinualBuff continueBuff = getValideBuff(battleInfo , checkfighter , buffId );

					if (continueBuff != null && continueBuff instanceof SpecialContinualBuff )
					{
						SpecialContinualBuff  spcBuff = (SpecialContinualBuff) continueBuff;
						spcBuff.whileUnderAttack(opfighter , aimfighter, demoResult, battleInfo, battleSkill ,damage , aimRemainHp);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void whileFighterBeKilled(ares.logic.battle.Fighter opfighter, ares.logic.battle.Fighter aimfighter,
			DemoResult demoResult, BattleInfo battleInfo, BattleSkill battleSkill , Damage damage )
	{
		try
		{
			// The victim's held buffs for the fighterBeKillEd phase are checked.
			List<Integer> buffs = PassiveTriggerConfig.getInstance().getSPBuffIdsByProbability(battleInfo , aimfighter , fighterBeKillEd);
			for (int buffId : buffs)
			{
				try
				{
					ContinualBuff continueBuff = getValideBuff(battleInfo , aimfighter , buffId );

					if (continueBuff != null && continueBuff instanceof SpecialContinualBuff )
					{
						SpecialContinualBuff  spcBuff = (SpecialContinualBuff) continueBuff;
						spcBuff.whileFighterBeKilled(opfighter , aimfighter, demoResult, battleInfo, battleSkill ,damage);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void whileFighterKilled(ares.logic.battle.Fighter opfighter, ares.logic.battle.Fighter aimfighter,
			DemoResult demoResult, BattleInfo battleInfo, BattleSkill battleSkill , Damage damage )
	{
		try
		{
			// The killer's held buffs are checked under fighterKillEd. It calls the same
			// whileFighterBeKilled hook as the victim path, and only whose buffs are checked
			// differs.
			List<Integer> buffs = PassiveTriggerConfig.getInstance().getSPBuffIdsByProbability(battleInfo , opfighter , fighterKillEd);
			for (int buffId : buffs)
			{
				try
				{
					ContinualBuff continueBuff = getValideBuff(battleInfo , opfighter , buffId );
					if (continueBuff != null && continueBuff instanceof SpecialContinualBuff )
					{
						SpecialContinualBuff  spcBuff = (SpecialContinualBuff) continueBuff;
						spcBuff.whileFighterBeKilled(opfighter , aimfighter, demoResult, battleInfo, battleSkill ,damage);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void afterDeadPro(ares.logic.battle.Fighter opfighter, ares.logic.battle.Fighter aimfighter,
			DemoResult demoResult, BattleInfo battleInfo, BattleSkill battleSkill)
	{
		// This runs only once the target's effective HP is zero or below.
		if ( aimfighter.getEffectRole().getHp() > 0 )
			return;
		if ( battleSkill != null )
		{
			// fighter type 2 is a pet
			if ( aimfighter.getFighterType() == 2 )
			{
				// When getLiveFriends for the pet's index returns one entry or none, no blink is
				// attempted.
				if ( BattleField.getLiveFriends(battleInfo , aimfighter.getFighterIndex()).size() <= 1 )
				{
					return;
				}
				PetShanxian.shanxianPro(aimfighter, battleInfo, demoResult, battleSkill.getResultItem());
			}
		}
	}

	public static void afterFighterActEnd(ares.logic.battle.Fighter opFighter, BattleInfo battle, ResultItem item
			, ListIterator<Act> lit)
	{
		// All six act-end phases run in this fixed order, 2, 6, 3, 4, 5, 8, and each phase may
		// insert acts through lit.
		afterFighterActEndByPhase(opFighter, battle, item, lit , afterFighterActEnd);
		afterFighterActEndByPhase(opFighter, battle, item, lit , afterFighterOrPetActEnd);
		afterFighterActEndByPhase(opFighter, battle, item, lit , afterFighterBeAttackActEnd);
		afterFighterActEndByPhase(opFighter, battle, item, lit , afterFighterBeSummonActEnd);
		afterFighterActEndByPhase(opFighter, battle, item, lit , whenFighterBeSummonActEnd);
		afterFighterActEndByPhase(opFighter, battle, item, lit , fighterOrPetBeAttackActEnd);
	}

	public static void afterFighterActEndByPhase(ares.logic.battle.Fighter opFighter, BattleInfo battle, ResultItem item
			, ListIterator<Act> lit , int phase)
	{
		switch ( phase )
		{
		case afterFighterActEnd:
			// The acting fighter checks its own skills.
			addNewAct(opFighter.getFighterIndex() , opFighter, 0 , battle , item, lit ,phase);
			break;
		case afterFighterBeAttackActEnd:
			for ( DemoResult demo : item.resultlist )
			{
				// Every target other than the actor that lost HP is checked. A result with
				// hpchange -30 on fighter 5 triggers for fighter 5, while a heal of +20 is
				// skipped. A target listed twice in resultlist is checked twice.
				if ( demo.targetid != opFighter.getFighterIndex() && demo.hpchange<0 )
				{
					addNewAct(demo.targetid , opFighter, 0 , battle , item, lit ,phase);
				}
			}
			break;
		case afterFighterBeSummonActEnd:
			
			if ( item.newfighter.size() == 0 )
			{
				break;
			}
			// Only the most recently summoned fighter is checked.
			addNewAct(item.newfighter.getLast().index , opFighter, 0 , battle , item, lit ,phase);
			break;
		case whenFighterBeSummonActEnd:
			
			if ( item.newfighter.size() == 0 )
			{
				break;
			}
			List<Integer> AllFighters = BattleField.getAllLiveFighters(battle , opFighter.getFighterIndex() );
			for (int findex : AllFighters  )
			{
				// Every live fighter from getAllLiveFighters is checked, and the last summoned
				// index is passed as newArmIndex.
				addNewAct(findex, opFighter, item.newfighter.getLast().index , battle , item, lit ,phase);
			}
			break;
		case afterFighterOrPetActEnd:
			// The mapped counterpart of the actor is checked instead of the actor.
			int roleOrPetIndex = BattleField.getMappingIndex(opFighter.getFighterBean());
			addNewAct(roleOrPetIndex, opFighter, 0 , battle , item, lit ,phase);

			break;
		case fighterOrPetBeAttackActEnd:
			for ( DemoResult demo : item.resultlist )
			{
				if ( demo.targetid != opFighter.getFighterIndex() && demo.hpchange<0 )
				{
					// As in the damaged-target phase, but each damaged target's mapped counterpart
					// is checked. A target missing from the fighter map is skipped.
					ares.logic.battle.Fighter fighter = battle.getFighterobjects().get(demo.targetid);
					if (fighter == null)
					{
						continue;
					}

					int roleOrPetIndex1 = BattleField.getMappingIndex(fighter.getFighterBean());
					addNewAct(roleOrPetIndex1, opFighter, 0 , battle , item, lit ,phase);
				}
			}
			break;
		}
	}

	private static void addNewAct(int fighhterIndex, ares.logic.battle.Fighter opFighter, int newArmIndex,
			BattleInfo battle, ResultItem item, ListIterator<Act> lit , int phase)
	{
		// An index of 0 or below means no fighter, so an empty mapping index or summon index stops
		// here.
		if (fighhterIndex <= 0)
		{
			return;
		}

		ares.logic.battle.Fighter fighter = battle.getFighterobjects().get(fighhterIndex);
		if (fighter == null)
		{
			return;
		}

		List<Skill2Buff> skill2buff = getFighterSpecialAct(battle, fighter,phase);
		if (skill2buff.size() <= 0)
		{

			return;
		}
		for (Skill2Buff s2b : skill2buff)
		{
			try
			{
				int buffId = s2b.getBuffId();
				int  skillId = s2b.getSkillId();

				// A new buff instance is created from the buff module, not taken from the fighter.
				// The skill id is passed in so the hook knows which skill triggered it.
				IBuff buff = ares.logic.buff.Module.getInstance().createBuff(buffId);
				if (buff != null && buff instanceof SpecialContinualBuff)
				{
					((SpecialContinualBuff) buff).afterFighterActEnd(battle, lit, item, fighter, opFighter ,
							newArmIndex, skillId );
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Walks the phase's buff ids from highest priority down and emits one pair for each skill
	 * mapped to that buff. Priority ids [7, 3] with the map {3: [100], 7: [200, 201]} give (200,
	 * 7), (201, 7), (100, 3). An empty config or an empty map returns an empty list.
	 */
	private static List<Skill2Buff> getFighterSpecialAct(BattleInfo battle, ares.logic.battle.Fighter fighter
			, int phase)
	{
		List<Skill2Buff> skill2BuffBean = new LinkedList<Skill2Buff>();

		List<Integer> buffIds = PassiveTriggerConfig.getInstance().getSPBuffIdsByPriority(phase);
		if (buffIds.size() <= 0)
		{
			return skill2BuffBean;
		}

		Map<Integer, List<Integer>> buff2SkillMap = getBuff2Skill(fighter , phase);
		if (buff2SkillMap.size() <= 0)
		{

			return skill2BuffBean;
		}

		for (int buffId : buffIds)
		{
			List<Integer> skillidList = buff2SkillMap.get(buffId);
			if ( null != skillidList && skillidList.size() > 0)
			{
				for (int skillId : skillidList)
				{
					Skill2Buff s2b = new Skill2Buff(skillId , buffId);
					skill2BuffBean.add(s2b);
				}
			}
		}

		return skill2BuffBean;
	}

	/**
	 * Builds a map from buff id to skill ids out of the fighter's battle skills. Skills with no
	 * config, inactive skills and skills without check buff ids are skipped. Because
	 * isSkillTrigger rolls the rate for each skill and buff pair, two skills sharing a buff roll
	 * independently. A buff id repeated in one skill's check list can add that skill twice.
	 */
	private static Map<Integer, List<Integer>> getBuff2Skill(ares.logic.battle.Fighter fighter , int phase)
	{
		Map<Integer, List<Integer>> buff2SkillMap = new HashMap<>();
		List<Integer> allbattleskills = fighter.getSkillAgent().getAllBattleSkills();
		for (int skillId : allbattleskills)
		{
			BattleSkillConfig sconf = ares.logic.skill.Module.getInstance().getBattleSkillConfig(skillId);
			if ( sconf == null || (! sconf.isActive()))
			{
				continue;
			}

			int []checkBuffs = sconf.getCheckBuffIds();
			if (checkBuffs == null)
			{
				continue;
			}

			int skillLevel = 0;
			for (int buffId : checkBuffs)
			{
				if ( isSkillTrigger(skillLevel , buffId,phase ) )
				{
					List<Integer> skillidList = buff2SkillMap.get(buffId);
					if ( null == skillidList )
					{
						skillidList = new LinkedList<>();
						buff2SkillMap.put(buffId, skillidList);
					}
					skillidList.add(skillId);
				}
			}
		}
		return buff2SkillMap;
	}

	public static boolean isSkillTrigger(int skillLevel, int buffId, int phase)
	{
		// The result is false for an unknown buff, a type that differs from the phase, or a failed
		// rate roll.
		SSpecialBuffConfig config = PassiveTriggerConfig.getInstance().getSpecialBuffConfig(buffId);
		if (config==null)
		{
			return false;
		}
		if ( config.getType() != phase )
		{
			return false;
		}
		if ( ! Misc.isProbability(config.getRate()) )
		{
			return false;
		}
		return true;
	}
	private static ContinualBuff  getValideBuff(BattleInfo battle , ares.logic.battle.Fighter aimfighter , int buffId
			)
	{
		// Returns the fighter's held instance of the buff, or null when the fighter does not hold
		// it.
		if ( ! aimfighter.getBuffAgent().existBuff(buffId) )
		{
			return null;
		}

		ContinualBuff continueBuff = aimfighter.getBuffAgent().getBuff(buffId);

		return continueBuff;
	}

}
