/*
 * Builds and records each round's battle decisions for roles, pets and monsters inside a
 * BattleInfo. Every entry point ends in addDecisionWithSP, which stores the decision by operator
 * index, applies protect or defend, adds initiative skill speed, and tells roles and audience when
 * a fighter whose type is not 3 has chosen an action. Monsters get a decision from a decision
 * buff, else the AI manager, else a run roll, else a weighted random skill or attack. The default
 * methods turn saved auto settings into a fallback action, or into operation type 1 when those
 * settings can't be used.
 */
package ares.logic.battle;

import ares.logic.battle.ai.BattleAIManager;
import ares.logic.battle.reply.BattleReplyManager;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.buff.continual.DecisionBuff;
import ares.logic.cross.battle.WatchCrossBattleManager;
import ares.logic.npc.MonsterConfig;
import ares.logic.option.PAddProtector;
import ares.logic.pet.PetColumn;
import ares.logic.skill.SkillPet;
import ares.logic.skill.battle.BattleSkillConfig;
import ares.logic.skill.battle.FailReason;
import ares.logic.util.Conv;
import ares.logic.util.Misc;

import java.util.HashSet;
import java.util.Set;

import xbean.BattleInfo;
import xbean.Decision;
import xbean.MonsterSkill;
import xbean.Pod;

import xdb.Procedure;

import xtable.Properties;

public class DecisionProcesser {

	/**
	 * An index that already has a decision is left alone. When the fighter carries a decision
	 * buff, the buff's decision is used and the submitted operation and isauto flag are ignored.
	 */
	public static void addRoleDecision(BattleInfo battle, Integer index, Operation ro, boolean isauto){
		if (battle.getDecisions().get(index)!=null)return;
		Fighter fighter=battle.getFighterobjects().get(index);
		if (fighter==null) return;
				
		Decision decision=null;
		DecisionBuff dbuff=fighter.getDecisonBuff();
		if (dbuff!=null){
			decision=dbuff.getDecision();			
		}else{
			decision=Pod.newDecision();
			decision.setAim(ro.aim);
			decision.setOperateid(ro.operationid);
			decision.setOperatetype(ro.operationtype);
			decision.setOperator(index);
			decision.setIsauto(isauto);
		}
		addDecisionWithSP(battle, decision);

	}
	
	/**
	 * Unlike addPetDecision, this checks neither the fighter object nor whether the index is out
	 * of battle. It only requires that no decision exists yet.
	 */
	public static void addWaitPetDecision(BattleInfo battle, int index, Operation po,boolean isauto) {
		if (battle.getDecisions().get(index)!=null) return;
		Decision decision=Pod.newDecision();
		decision.setAim(po.aim);
		decision.setOperateid(po.operationid);
		decision.setOperatetype(po.operationtype);
		decision.setOperator(index);
		decision.setIsauto(isauto);		
		addDecisionWithSP(battle, decision);		
	}
	
	public static void addPetDecision(BattleInfo battle, int index, Operation po,boolean isauto) {
		if (battle.getDecisions().get(index)!=null) return;
		// A pet that checkOutBattle reports as out of the battle gets no decision this round.
		if (BattleField.checkOutBattle(battle, index)) return;
		Fighter fighter=battle.getFighterobjects().get(index);
		if (fighter==null) return;
				
		Decision decision=null;
		
		decision=Pod.newDecision();
		
		decision.setAim(po.aim);
		decision.setOperateid(po.operationid);
		decision.setOperatetype(po.operationtype);
		decision.setOperator(index);
		decision.setIsauto(isauto);
		
		addDecisionWithSP(battle, decision);
	}
	
	
	/**
	 * Only fighters of type 3 are handled, and each one is skipped if it is out of battle or
	 * already has a decision. Each step of the fallback chain runs only while the decision is
	 * still null, so an earlier source always wins.
	 */
	public static void setMonsterAction(BattleInfo battle) {
		for (Fighter monsterfighter: battle.getFighterobjects().values()){
			if (monsterfighter.getFighterBean().getFightertype()!=3)	
				continue;
			
			if (BattleField.checkOutBattle(battle, monsterfighter.getFighterIndex())) continue;
			if (battle.getDecisions().containsKey(monsterfighter.getFighterIndex()))
				continue;
			
			Decision decision=null;
			
			DecisionBuff dbuff=monsterfighter.getDecisonBuff();		
			if (dbuff!=null)
				decision=dbuff.getDecision();
			
			if (decision==null){
				decision=BattleAIManager.getInstance().getDecision(battle, monsterfighter.getFighterIndex());
			}
			
			if (decision==null){
				// Once neither a buff nor the AI gave a decision, the config's run rate is checked
				// against a base of 1000. A hit yields operate type 9 with no aim or id set.
				xbean.Monster xmonster=battle.getMonsters().get(monsterfighter.getFighterIndex());
				MonsterConfig cfg=Monster.getMonsterConfig(xmonster.getMonsterid());
				if (cfg!=null){
					if (Misc.checkRate(1000, cfg.getRunRate())){
						decision=Pod.newDecision();
						decision.setOperator(monsterfighter.getFighterIndex());
						decision.setOperatetype(9);
					}
				}
			}			
			
			if (decision==null)
				decision=getMonsterRandomDecision(battle, monsterfighter);
			
			
			addDecisionWithSP(battle, decision);
		}
	}
	
	/**
	 * Picks a weighted index over the monster's skills, with one extra slot meaning a plain
	 * attack. For example, cast rates 300 and 200 give weights {300,200,500}, and index 2 (equal
	 * to the skill count) means attack a random enemy. If the rates add up to more than 1000, the
	 * attack slot gets weight 0. A chosen skill still falls back to the attack when its config is
	 * missing or inactive, when the fighter can't act with it, or when it can't pay the HP or MP
	 * cost.
	 */
	private static Decision getMonsterRandomDecision(BattleInfo battle, Fighter monsterfighter){
		Decision decision=Pod.newDecision();
		int enemyIndex=BattleField.getRandomEnemy(battle, monsterfighter.getFighterIndex());
		
		xbean.Monster xmonster=battle.getMonsters().get(monsterfighter.getFighterIndex());
		int[] rates=new int[xmonster.getSkills().size()+1];
		int i=0;
		int ratesum=0;
		for (MonsterSkill mskill:xmonster.getSkills()){
			rates[i]=mskill.getCastrate();
			ratesum+=mskill.getCastrate();
			i++;
		}
		rates[xmonster.getSkills().size()]=ratesum>1000?0:1000-ratesum;
		int chose=Misc.getProbability(rates);
		decision.setOperator(monsterfighter.getFighterIndex());
		if (chose==xmonster.getSkills().size()){
			decision.setOperatetype(1);
			decision.setOperateid(0);
			decision.setAim(enemyIndex);
		}else{
			MonsterSkill mskill=xmonster.getSkills().get(chose);
			BattleSkillConfig conf=ares.logic.skill.Module.getInstance().getBattleSkillConfig(mskill.getId());
			if (conf!=null && conf.isActive()
					&& monsterfighter.canAction(2, mskill.getId(),new FailReason())
					&& checkMonsterHpMpConsume(conf,battle,monsterfighter)){
				decision.setOperatetype(2);
				decision.setOperateid(mskill.getId());
				decision.setAim(BattleField.getRandomAimByType(battle,monsterfighter.getFighterIndex(),
						conf.getTargettype()));
			}else{
				decision.setOperatetype(1);
				decision.setOperateid(0);
				decision.setAim(enemyIndex);
			}
		}
		return decision;
	}
	
	/**
	 * The boolean result is ignored by addDecisionWithSP. A protect decision aimed at the operator
	 * itself does nothing and returns false.
	 */
	private static boolean processProtectAndDefend(BattleInfo battle,Decision decision) {
		if (decision.getOperatetype() == 5) {//保护
			if (decision.getOperator() == decision.getAim())
				return false;
			
			new PAddProtector(battle.getBattleid(), decision.getOperator(),decision.getAim()).call();
			return true;
		}else if (decision.getOperatetype() == 4) {//防御
			Integer result = battle.getRoundresult().get(decision.getOperator());
			if (null == result) 
				result = 0;
			// ORs bit 4 into the operator's round result so any bits already set survive. For
			// example, an existing 1 becomes 5, and a missing entry becomes 4.
			battle.getRoundresult().put(decision.getOperator(), result | 4);
			return true;
		}
		
		return false;
	}
	
	/**
	 * Applies only to operate types 2 and 11, and is skipped for fighters of type 2. The operator
	 * and skill level are loaded into the engine first because the speed-bonus expression is
	 * evaluated against that engine state.
	 */
	private static void addInitiveSkillSpeed(BattleInfo battle,Decision decision){
		if (decision.getOperatetype()!=2
				&& decision.getOperatetype()!=11)
			return;
		try{
			Fighter fighter=battle.getFighterobjects().get(decision.getOperator());
			if (null==fighter) return;
			if (2==fighter.getFighterType())
				return;
			int skillId=decision.getOperateid();
			int skillLevel=fighter.getSkillAgent().getSkillLevel(skillId);
			
			battle.getEngine().setOpFighter(fighter);
			battle.getEngine().setSkillLevel(skillLevel);
			BattleSkillConfig sconf=ares.logic.skill.Module.getInstance().getBattleSkillConfig(skillId);
			// A missing config or a bonus of zero adds no buff. Otherwise the expression is
			// evaluated again and its value is stored as effect 131 of a new continual buff
			// 500015.
			if (sconf==null||sconf.getInitSpeedBonusJs().eval(battle.getEngine()).doubleValue()==0)
				return;
			ContinualBuff cbuff=ares.logic.buff.Module.getInstance().createContinualBuff(500015);
			cbuff.getEffects().put(131, 
					Conv.toFloat(sconf.getInitSpeedBonusJs().eval(battle.getEngine())));
			fighter.getBuffAgent().addCBuff(cbuff);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The MP cost may equal the current MP, but the HP cost must be strictly below the current HP,
	 * so paying it always leaves HP above zero. Costs are evaluated with the target count set to
	 * 1. Any exception counts as unaffordable, which makes the monster fall back to a plain
	 * attack.
	 */
	private static boolean checkMonsterHpMpConsume(BattleSkillConfig skillConfig,
			BattleInfo battle, Fighter opfighter)
	{
		try{
			if (opfighter==null) return false;
			battle.getEngine().setSkillLevel(opfighter.getSkillAgent().getSkillLevel(skillConfig.getSkillId()));
			battle.getEngine().setOpFighter(opfighter);
			battle.getEngine().setSkillTargetNum(1);
			Double mpconsume=skillConfig.getMpConsumeJs().eval(battle.getEngine());
			if (mpconsume > opfighter.getEffectRole().getMp())
				return false;
			
			Double hpconsume=skillConfig.getHpConsumeJs().eval(battle.getEngine());
			if (hpconsume >= opfighter.getEffectRole().getHp())
				return false;
			return true;
		} catch (Exception e) {
			BattleField.logger.error(e);
			return false;
		}
	}
	
	/**
	 * The decision is stored before the side effects run, and it replaces any existing entry for
	 * the same operator. Callers therefore check for duplicates before calling.
	 */
	private static void addDecisionWithSP(BattleInfo battle, Decision decision) {
		battle.getDecisions().put(decision.getOperator(), decision);
				
		processProtectAndDefend(battle, decision);
		addInitiveSkillSpeed(battle, decision);
		
		xbean.Fighter xfighter=battle.getFighters().get(decision.getOperator());
		if (xfighter!=null && xfighter.getFightertype()!=3){
			SSendBattlerOperateState snd=new SSendBattlerOperateState(decision.getOperator(),2);
			// Roles and audience are merged into a set, so an id present in both receives the
			// state message once. The same message is also saved for replay and broadcast to
			// cross-battle watchers.
			Set<Long> receiveRoles = new HashSet<Long>();
			receiveRoles.addAll(battle.getRoleids().keySet());
			receiveRoles.addAll(battle.getAudience().keySet());
			Procedure.psendWhileCommit(receiveRoles, snd);
			BattleReplyManager.saveBattleProtocol(battle, snd);
			WatchCrossBattleManager.broadcastBattleProtocol(battle.getBattleid(), snd);
		}
	}
	
	/**
	 * A role uses its own saved auto operation. A pet uses the auto settings its master's role
	 * saved for the role's current fight-pet key, and the master is found through the mapping
	 * index. Returns null when the saved operation fails checkOpertionAndSetDecision or when
	 * anything throws, for example on a missing fighter.
	 */
	private static Decision getDefaultAutoDecision(BattleInfo battle, int battleIndex){
		try{
			Decision d = Pod.newDecision();
			d.setOperator(battleIndex);
			d.setAim(0);
			Fighter fighter = battle.getFighterobjects().get(battleIndex);
			if (fighter.isRole()) {
				long roleid=fighter.fighterBean.getUniqueid();
				BattleAutoRole battleAutoRole=BattleAutoRole.getBattleAutoRole(roleid,true);
				if(checkOpertionAndSetDecision(d, battleAutoRole.getRoleOpId(), battleAutoRole.getRoleOpType(), fighter)){
					return d;
				}else{
					return null;
				}
			} else {
				Fighter masterFighter = battle.getFighterobjects().get(BattleField.getMappingIndex(fighter.fighterBean));
				if (null == masterFighter) {
					BattleField.logger.error("获取宠物的默认操作异常，petInfo=" + fighter.fighterBean + ", allFighters=" + battle.getFighters());
					return null;
				}				
				long roleid=masterFighter.fighterBean.getUniqueid();
				BattleAutoRole battleAutoRole=BattleAutoRole.getBattleAutoRole(roleid,true);
				int petkey=Properties.selectFightpetkey(roleid);
				if(checkOpertionAndSetDecision(d, battleAutoRole.getPetOpId(petkey), battleAutoRole.getPetOpType(petkey), fighter)){
					return d;
				}else{
					return null;
				}
			}			
		}catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Operation types 1 and 4 are accepted with no skill check.
	 */
	private static boolean checkOpType(int opType){
		return opType==1
				|| opType==4;
	}
	
	/**
	 * Tries the saved auto decision first. If none applies, it uses operate type 1, with the
	 * fighter's first active skill as the id when that id is positive. The aim stays 0, and any
	 * exception also yields type 1.
	 */
	public static Decision getDefaultDecision(BattleInfo battle, int battleIndex)
	{		
		Decision d = Pod.newDecision();		
		d.setOperator(battleIndex);
		d.setAim(0);
		try{
			Decision tempDecision=getDefaultAutoDecision(battle, battleIndex);
			if (null!=tempDecision)
				return tempDecision;
			Fighter fighter = battle.getFighterobjects().get(battleIndex);
			int skillId=BattleField.getFirstActiveSkill(fighter.skillAgent.getAllBattleSkills());
			if(skillId>0){
				d.setOperatetype(1);
				d.setOperateid(skillId);
			}else{
				d.setOperatetype(1);
			}
			
		}catch (Exception e) {
			e.printStackTrace();
			d.setOperatetype(1);
		}
		
		return d;
	}
	
	/**
	 * Mirrors getDefaultDecision but fills an Operation. The aim stays 0 even when the auto
	 * decision supplies the type and id.
	 */
	public static Operation getDefaultOperation(BattleInfo battle, int battleIndex)
	{
		Operation operation = new Operation();
		operation.aim = 0;
		try{
			Decision tempDecision=getDefaultAutoDecision(battle, battleIndex);
			if (null!=tempDecision){
				operation.operationtype=tempDecision.getOperatetype();
				operation.operationid=tempDecision.getOperateid();
				return operation;
			}
			Fighter fighter = battle.getFighterobjects().get(battleIndex);
			int skillId=BattleField.getFirstActiveSkill(fighter.skillAgent.getAllBattleSkills());
			if(skillId>0){
				operation.operationtype=1;
				operation.operationid=skillId;
			}else{
				operation.operationtype=1;
			}
			
		}catch (Exception e) {
			e.printStackTrace();
			operation.operationtype=1;
		}
		return operation;
	}
	
	/**
	 * Returns the role's saved auto info for this summon-pet key only when it is usable. Type 1 or
	 * 4 is always usable, and type 2 is usable only if the pet loaded from the pet column has that
	 * skill. A missing entry or pet gives null.
	 */
	private static PetAutoInfo getSummonPetAutoInfo(BattleInfo battle, int masterIndex, int summonPetKey){
		long roleId = battle.getFighters().get(masterIndex).getUniqueid();
		PetAutoInfo petAutoInfo=BattleAutoRole.getBattleAutoRole(roleId,true).getPetAutoInfo().get(summonPetKey);
		if (null == petAutoInfo)
			return null;
		PetColumn petColm=new PetColumn(roleId, 1, true);
		SkillPet skillPet=new SkillPet(petColm.getPetInfo(summonPetKey));
		if (null==skillPet.getPet()) {
			return null;
		}
		if (checkOpType(petAutoInfo.petoptype)
				||(petAutoInfo.petoptype==2 && skillPet.hasSkill(petAutoInfo.petopid)))
			return petAutoInfo;
		return null;
	}
	/**
	 * 召唤兽的默认操作
	 * @param petIndex 召唤兽所对应的战场索引
	 */
	public static Decision getSummonPetDefaultDecision(BattleInfo battle, int petIndex, int summonPetKey)
	{		
		Decision d = Pod.newDecision();		
		d.setOperator(petIndex);
		d.setAim(0);
		try{
			// The master sits 5 slots below its pet, so pet index 6 maps to master index 1.
			int masterIndex = petIndex - 5;
			PetAutoInfo petAutoInfo = getSummonPetAutoInfo(battle, masterIndex, summonPetKey);
			if (null != petAutoInfo) {
				d.setOperatetype(petAutoInfo.petoptype);
				d.setOperateid(petAutoInfo.petopid);
				return d;
			}
			long roleId = battle.getFighters().get(masterIndex).getUniqueid();
			PetColumn petColm=new PetColumn(roleId, 1, true);
			SkillPet skillPet=new SkillPet(petColm.getPetInfo(summonPetKey));
			if (null==skillPet.getPet()){
				d.setOperatetype(1);
				return d;
			}
			int skillId=BattleField.getFirstActiveSkill(skillPet.getAllBattleSkills());
			if(skillId>0){
				d.setOperatetype(1);
				d.setOperateid(skillId);
			}else{
				d.setOperatetype(1);
			}
			
		}catch (Exception e) {
			e.printStackTrace();
			d.setOperatetype(1);
		}
		
		return d;
	}
	
	/**
	 * Unlike getSummonPetDefaultDecision, the index passed here is used directly as the master's
	 * index, with no offset of 5.
	 */
	public static Operation getSummonPetDefaultOperation(BattleInfo battle, int fighterIndex, int summonPetKey){
		Operation operation = new Operation();
		operation.aim = 0;
		try{
			PetAutoInfo petAutoInfo = getSummonPetAutoInfo(battle, fighterIndex, summonPetKey);
			if (null != petAutoInfo) {
				operation.operationtype = petAutoInfo.petoptype;
				operation.operationid = petAutoInfo.petopid;
				return operation;
			}
			long roleId = battle.getFighters().get(fighterIndex).getUniqueid();
			PetColumn petColm=new PetColumn(roleId, 1, true);
			SkillPet skillPet=new SkillPet(petColm.getPetInfo(summonPetKey));
			if (null==skillPet.getPet()) {
				operation.operationtype=1;
				return operation;
			}
			int skillId=BattleField.getFirstActiveSkill(skillPet.getAllBattleSkills());
			if(skillId>0){
				operation.operationtype=1;
				operation.operationid=skillId;
			}else{
				operation.operationtype=1;
			}
			
		}catch (Exception e) {
			e.printStackTrace();
			operation.operationtype=1;
		}
		return operation;
	}
	
	/**
	 * Type 2 additionally needs the fighter to own the skill. The cooldown check then runs on opId
	 * for every accepted type, including 1 and 4. The decision is modified only when true is
	 * returned.
	 */
	private static boolean checkOpertionAndSetDecision(Decision decision,int opId,int opType,Fighter fighter){
		if(!checkOpType(opType)&&!(opType==2&& fighter.skillAgent.hasSkill(opId))){
			return false;
		}
		if(fighter.isSkillCD(opId)){
			return false;
		}
		decision.setOperatetype(opType);
		decision.setOperateid(opId);
		return true;
	}
	
}
