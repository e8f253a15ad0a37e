/*
 * Carries out a summoning special skill. After the cast check, it runs the BeforeUseSkill ling
 * step, reads the SZheJianzhaohuan row for the caster's resulting ling count, picks a monster by
 * the caster's shape, and places it in a free slot on the caster's side. On success, the caster
 * and the summon get a linked pair of relation buffs, the summon's attributes are derived from the
 * caster's, and an optional extra buff goes to both. Refusals before the consume step return an
 * item with operation type 14, or null when canCast gives no reason. Failures after consuming call
 * processSkillFailed and return null.
 */
package ares.logic.skill.battle;

import ares.log.Module;
import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.battle.Monster;
import ares.logic.battle.PNewBattle;
import ares.logic.battle.ResultItem;
import ares.logic.battle.ling.BeforeUseSkill;
import ares.logic.battle.ling.Ling;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.effect.MonsterImpl;
import ares.logic.effect.Role;
import ares.logic.effect.RoleImpl;
import ares.logic.main.ConfigManager;
import ares.logic.skill.Result;
import ares.logic.skill.SZheJianzhaohuan;
import ares.logic.skill.SpecialRelationBuff;
import ares.logic.util.Conv;
import ares.logic.util.Parser;
import ares.script.JavaScript;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.BattleInfo;
import xbean.Pod;
import xbean.RelationBuffs;

import xtable.Properties;

public class SummonSpecialSkill extends BattleSpecialSkill {

	public SummonSpecialSkill(BattleInfo battle, int opid, int aimid, int skillId, int type) {
		super(battle, opid, aimid, skillId, type);
	}

	@Override
	public ResultItem process() {
		try{
			item = new ResultItem();
	
			setJSEngineArgs();
	
			// On a failed cast check the double-skill flag is cleared. Only a positive failReason
			// produces a visible refusal, using that reason as the operation id.
			if (!canCast()) {// 是否能正常释放
				opfighter.setDoubleSkill(false);
				if (failReason.reason > 0) {
					tryDealSealed2FengMoZhou();
					item.execute.attackerid = getOperator();
					item.execute.operationtype = 14;
					item.execute.operationid = failReason.reason;
					return item;
				}
	
				return null;
			}
			// 更新灵数，触发灵
			opfighter.getLing().accept(new BeforeUseSkill(skillId, battle, opfighter, item.execute));
			// The ling count is read after BeforeUseSkill has run, so the engine and the config
			// lookup both see the count as this cast leaves it.
			battle.getEngine().setSkillLingNum(opfighter.getLing().getNum());
			
			int lingNum = opfighter.getLing().getNum();
			SZheJianzhaohuan config = ConfigManager.getInstance().getConf(SZheJianzhaohuan.class).get(lingNum);
	
			
			if(config == null){
				Module.logger.error("SummonSpecialSkill 折剑召唤技能信息表中不存在当前灵数量配置! lingNum=" + lingNum);
				item.execute.attackerid = getOperator();
				item.execute.operationtype = 14;
				return item;
			}
			
			int summonMonsterId = getMonsterId(config);
			// getMonsterId returns -1 when the caster has no shape, the shape is not listed, or
			// the monster list is too short for it.
			if(summonMonsterId <= 0){
				item.execute.attackerid = getOperator();
				item.execute.operationtype = 14;
				return item;
			}
			
			// 不可复活的配置下，召唤者带有buff 500405 时无法释放
			if(!config.isrest && opfighter.getBuffAgent().existBuff(500405)){
				item.execute.attackerid = getOperator();
				item.execute.operationtype = 14;
				item.execute.operationid = 160899;
				return item;
			}
			
			boolean isHost = BattleField.isHost(opfighter.getFighterIndex());
			// A result of 0 means the caster's side has no free slot, which is reported with
			// operation id 163489.
			int index = BattleField.getAvailableFighterIndex(battle, 1, isHost);
			if(0 == index){
				item.execute.attackerid = getOperator();
				item.execute.operationtype = 14;
				item.execute.operationid = 163489;
				return item;
			}
			
			// 消耗
			setResultItemExecuteAndConsume();
			
			// 添加怪
			int executeId = isHost ? battle.getHostform() : battle.getGuestform();
			int grade = isHost ? battle.getHostformlevel() : battle.getGuestformlevel();
			Map<Integer, Float> defendAttrs = isHost ? battle.getHostdefendattrs() : battle.getGuestdefendattrs();
			if(PNewBattle.enterBattleMonster(battle,new Monster(summonMonsterId), index, isHost, executeId, grade, 0, defendAttrs, config.round)){
				// 设置返回战斗结果
				DemoResult demo = new DemoResult();
				demo.targetresult = 512;
				demo.targetid = opfighter.getFighterIndex();
				// The new fighter is read back from the slot it was placed in, and a missing
				// fighter there counts as a failed cast.
				Fighter fighter = battle.getFighterobjects().get(index);
				if(fighter == null){
					processSkillFailed();
					return null;
				}
				
				// 仅仅在这些buff加成成功的情况下才能算招魂成功
				if(!addRelationBuff(demo, fighter)){
					processSkillFailed();
					return null;
				}
				
				// 按召唤者属性设置召唤怪的属性
				setSummonMonsterAttr((MonsterImpl) fighter.getEffectRole(), config);
				
				tryAddSpecialBuff(demo, config, fighter);
				
				item.resultlist.add(demo);
				item.newfighter.add(BattleField.getFighterInfo(battle.getFighters().get(index), 
						battle, false));
				item.execute.operationtype = 6;

				dealMagicSkillCount();
				// 检查触发连技
				checkDoubleSkill();
				// 触发灵
				Ling.dispacher(opfighter.getLing(), skillId, item);
				dealSpOnAimKilled();
				
				setRestState();
				
				return item;
			} else {
				processSkillFailed();
				return null;
			}
			
		}catch(Exception e){
			// Any exception clears the double-skill flag and returns null, so no result item is
			// sent.
			opfighter.setDoubleSkill(false);
			Module.logger.error("折剑召唤技能释放异常");
			e.printStackTrace();
			return null;
		}
		
		

	}
	
	/**
	 * Builds one delta per fight attribute. The target value is the caster's value times config.hp
	 * for attribute 140, the caster's own value for the six listed ids, -1 for the next four ids,
	 * and the caster's value times config.attr for all others. Each delta is the target minus the
	 * monster's current value and is stored under attrId + 1. For example, caster 1000,
	 * config.attr 0.5 and monster 300 give a delta of 200.
	 */
	private void setSummonMonsterAttr(MonsterImpl monster, SZheJianzhaohuan config){
		Role role = new RoleImpl(opfighter.getFighterBean().getUniqueid());
		
		Map<Integer, Float> addition = new HashMap<Integer, Float>();
		
		for(int attrId : ares.logic.effect.Module.fightAttrTypeIds){
			// 该属性按配置的 hp 比例继承
			if(attrId == 140){
				addition.put(attrId + 1, Conv.toFloat(role.getAttrById(attrId) * config.hp) - monster.getAttrById(attrId));
				continue;
			}
			
			// 这些属性直接继承召唤者的值
			if(attrId == 220 || attrId == 930
				|| attrId == 1970 || attrId == 1980
				|| attrId == 680 || attrId == 690){
				
				addition.put(attrId + 1, Conv.toFloat(role.getAttrById(attrId)) - monster.getAttrById(attrId));
				continue;
			}
			
			// 这些属性固定为-1
			if(attrId == 1680 || attrId == 1690
					|| attrId == 1700 || attrId == 1710){
				addition.put(attrId + 1, -1.0f - monster.getAttrById(attrId));
				continue;
			}
			
			addition.put(attrId + 1 , Conv.toFloat(role.getAttrById(attrId) * config.attr) - monster.getAttrById(attrId));
		}
		monster.attachEffects(addition);
		monster.updateAllFinalAttrs();
	}
	
	private void tryAddSpecialBuff(DemoResult demo, SZheJianzhaohuan config, Fighter fighter){
		try{
			// 无buff
			if (config.buffid <= 0) {
				return;
			}
			ContinualBuff cBuff = ares.logic.buff.Module.getInstance().createContinualBuff(config.buffid);
			if (cBuff != null) {
				// The buff takes config.round as its round count, and each effect value comes from
				// evaluating the matching script in config.buffnum with the battle engine.
				cBuff.setRound(config.round);
				for (Map.Entry<Integer, JavaScript> effect : Parser.parseFightJsEffects(config.buffnum).entrySet()) {
					cBuff.getEffects().put(effect.getKey(), effect.getValue().eval(this.battle.getEngine()).floatValue());
				}
				// 给双方都加buff
				Result opResult = opfighter.getBuffAgent().addCBuff(cBuff);
				tryUpdateDemoResult(demo, opResult, opfighter);
				// A failed add on either side only skips that side's demo update and does not fail
				// the summon.
				Result reResult = fighter.getBuffAgent().addCBuff(cBuff);
				tryUpdateDemoResult(demo, reResult, fighter);
			} else {
				Module.logger.error("折剑召唤幻象增加天威神光buff时buff为空! buffId=" + config.buffid);
			}
		}
		catch(Exception e){
			Module.logger.error("折剑召唤技能三层灵时增加天威神光buff错误!");
			e.printStackTrace();
		}
	}

	private boolean addRelationBuff(DemoResult demo, Fighter fighter) {
		SpecialRelationBuff buffId = getBuffId();
		if (buffId == null) {
			return false;
		}
		Result opResult = opfighter.getBuffAgent().addCBuff(buffId.getMainBuff());
		Result reResult = fighter.getBuffAgent().addCBuff(buffId.getSlaveBuff());

		// 更新战斗结果表现中的buff加值
		return tryUpdateDemoResult(demo,  opResult, opfighter) && tryUpdateDemoResult(demo, reResult, fighter);
	}

	private boolean tryUpdateDemoResult(DemoResult demo, Result result, Fighter fighter) {
		if (result.isSuccess()) {
			ares.logic.buff.Module.updateDemoResultFromResult(demo, result, fighter);
			return true;
		}
		return false;
	}
	
	/**
	 * Chooses the relation-buff pair under key 1, creating the battle's used-buff record on first
	 * use. If the caster already carries a used buff, that id serves as both main and slave.
	 * Otherwise the first configured pair whose main buff is unused is returned, and null is
	 * returned when every main buff is already used.
	 */
	private SpecialRelationBuff getBuffId()
	{
		// 取得关联buff列表，并给对应的buff
		RelationBuffs relationBuffs = battle.getUsedrelationbuff().get(1);
		if(relationBuffs == null){
			relationBuffs = Pod.newRelationBuffs();
			battle.getUsedrelationbuff().put(1, relationBuffs);
		}
		
		List<Integer> usedBuffs = relationBuffs.getUsedbuffs();
		
		// 召唤者身上已有用过的buff时，主副buff都沿用它
		for(int usedBuff : usedBuffs){			
			if (opfighter.getBuffAgent().existBuff(usedBuff)) {
				return new SpecialRelationBuff(usedBuff, usedBuff);
			}
		}
		
		// 在关联buff里抉择出可以使用的mainId
		List<SpecialRelationBuff> allRelationBuffs = ares.logic.skill.Module.getInstance().getSpecialSkillRelationBuffs(1);
		for(SpecialRelationBuff relation : allRelationBuffs){
			if (usedBuffs.contains(relation.getMainBuff())) {
				continue;
			}
			
			// The main id is marked used before any buff is applied, so it stays used even if the
			// cast fails afterwards.
			usedBuffs.add(relation.getMainBuff());
			return relation;
		}
		
		return null;
	}
	
	private int getMonsterId(SZheJianzhaohuan config){
		Integer shapeId = Properties.selectShape(opfighter.getFighterBean().getUniqueid());
		if(shapeId == null){
			return -1;
		}
		
		// shapeid and monsterid are read as parallel lists, so a shape found at index 2 selects
		// monsterid.get(2).
		int index = config.shapeid.indexOf(shapeId);
		if(index < 0){
			return -1;
		}
		
		if(config.monsterid.size() <= index){
			Module.logger.error("SummonSpecialSkill shape对应的monsterId不存在! shapeId=" + shapeId + ", index=" + index);
			return -1;
		}
		
		return config.monsterid.get(index);
	}

}
