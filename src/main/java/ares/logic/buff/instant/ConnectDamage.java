/*
 * Applies a set amount of linked damage to another fighter in two ways. processOtherFighter writes
 * a connect attribute change into a demo result supplied by the caller.
 * processOtherFighterDemoresult builds its own demo result, handles death, and appends it to the
 * skill's result list. Both OR their flags into that fighter's round result, and attack counting
 * is switched off for this damage.
 */
package ares.logic.buff.instant;

import ares.logic.battle.ConnectAttr;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.skill.battle.BattleSkill;

import java.util.LinkedList;

import xbean.BattleInfo;

/**
 * 链接技能，血债血偿
 */
public class ConnectDamage extends Damage {

	public ConnectDamage(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	/**
	 * Left empty, so this damage records no attack counts.
	 */
	@Override
	protected void dealAttackCount() {
	}
	public void processOtherFighter(BattleInfo battleInfo,Fighter opfighter,Fighter fighterObject,DemoResult demoresult,int needDamage){
		this.demoresult=demoresult;
		this.battleInfo = battleInfo;
		// The attr is added to the list before the HP change is applied; changevalue is set again
		// to needDamage after it.
		ConnectAttr demoAttr = new ConnectAttr(fighterObject.getFighterIndex(), 60, needDamage, 1);
		demoresult.otherfighterattrchange.add(demoAttr);
		fighterObject.attachHpChange(needDamage,demoresult);
		demoAttr.changevalue =	needDamage ;
		// The fighter must already have a round result entry, since a null from get would fail
		// when unboxed for the OR.
		battleInfo.getRoundresult().put(fighterObject.getFighterIndex(), battleInfo.getRoundresult().get(fighterObject.getFighterIndex())|demoAttr.connectresult);
	}
	public void processOtherFighterDemoresult(BattleInfo battleInfo,Fighter opfighter,Fighter fighterObject, BattleSkill battleSkill , int needDamage) {
		// A null skill gives no result list to append to, so nothing is recorded.
		if(battleSkill == null) {
			return;
		}

		//初始化成员变量
		init(battleInfo, opfighter, fighterObject, battleSkill, effects);
		// 记录伤害结果
		DemoResult demoresult = new DemoResult();   // 伤害结果
		demoresult.targetid = fighterObject.getFighterIndex();
		this.battleInfo = battleInfo;
		// HP before the hit is kept so the change can be recomputed if death handling restores HP.
		int d_hp = fighterObject.getEffectRole().getHp();
		fighterObject.attachHpChange(needDamage,demoresult);   // 再伤害目标
		demoresult.hpchange = needDamage ;
			
		if (fighterObject.getEffectRole().getHp() <= 0){
			// 死亡处理
			int dealDeathResult = this.dealDeath(opfighter, fighterObject, false);
			// For this death result, hpchange becomes the net HP difference from before the hit
			// instead of needDamage.
			if(dealDeathResult == 262144){
				int d_hp_givp = fighterObject.getEffectRole().getHp();
				demoresult.hpchange = d_hp_givp-d_hp;
			}
			
			// Death is recorded only if HP is still at or below zero after death handling.
			if (fighterObject.getEffectRole().getHp() <= 0) {
				demoresult.targetresult |= dealDeathResult;
				this.recordDeath(fighterObject,0);
			}
		}
		
		ResultItem item = battleSkill.getResultItem();
		LinkedList<DemoResult> resultlist = item.resultlist;
		resultlist.add(demoresult);
		battleInfo.getRoundresult().put(fighterObject.getFighterIndex(), 
				battleInfo.getRoundresult().get(fighterObject.getFighterIndex())|demoresult.targetresult );
	}

}
