/*
 * Escape attempt by a battle fighter. The chance starts from a configured default, or from a
 * non-negative value given to the constructor. checkEffective adjusts it and rolls once, storing
 * the outcome in success. getResultType turns success into 64, and process turns it into bit 0x40
 * in the round result of the fighter and its paired role or pet. checkEffective therefore has to
 * run before getDemoResult and process, or both see a failed escape.
 */
package ares.logic.option;

import ares.logic.EnumerManager;
import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.act.Act;
import ares.logic.util.Conv;
import ares.logic.util.Misc;

import java.util.LinkedList;
import java.util.ListIterator;

import xbean.BattleInfo;
import xbean.Fighter;

import xtable.Properties;

/**
 * 逃跑
 * 
 *
 */
public class Runaway extends BasicOperation {

	/**
	 * Percent chance of escape. checkEffective changes it in place, so each call adds the
	 * modifiers again to whatever the previous call left.
	 */
	private int escapeOdds;
	
	public Runaway(BattleInfo battle, int operator) {
		super(battle,operator,operator);
		escapeOdds = EnumerManager.getIntegerValue("DEFAULT_RUNAWAY_SUC_RATE");
	}

	public Runaway(BattleInfo battle, int operator,int escapeOdds) {
		this(battle,operator);
		// A negative argument keeps the configured default.
		if(escapeOdds >= 0) this.escapeOdds = escapeOdds;
	}
	
	@Override
	public int getOperateId() {
		return 0;
	}

	@Override
	public LinkedList<DemoResult> getDemoResult() {
		LinkedList<DemoResult> list = new LinkedList<DemoResult>();
		DemoResult r = new DemoResult();
		r.targetid = getAim();
		r.targetresult = getResultType();
		processActiveHidden();
		list.add(r);
		return list;
	}

	@Override
	public int getResultType() {
		// 64 equals 0x40, the same escape bit that process sets in the round result.
		return success ? 64 : 0;
	}

	@Override
	public int getType() {
		return 9;
	}

	@Override
	public void process(ListIterator<Act> lit) {
		Fighter f = getBattle().getFighters().get(getOperator());
		if(null == f) return;
		if(!success) return;

		// Type 1 (a role) marks its own slot. If its mapped pet slot is still in battle, it also
		// marks that slot and stores 64 under the selected pet key in the role's fighted-pets map.
		if(f.getFightertype() == 1){
			//玩家
			Integer result = getBattle().getRoundresult().get(f.getBattleindex());
			// A missing entry counts as 0, and the OR keeps any bits already set.
			result = (result == null ? 0 : result);
			getBattle().getRoundresult().put(f.getBattleindex(), result | 0x40);
			//对应的宠物一方也设置状态
			int petIndex = BattleField.getMappingIndex(f);
			if(!BattleField.checkOutBattle(getBattle(),petIndex)){
				Integer result2 = getBattle().getRoundresult().get(petIndex);
				result2 = (result2 == null ? 0 : result2);
				getBattle().getRoundresult().put(petIndex, result2 | 0x40);				
				int petkey = Properties.selectFightpetkey(f.getUniqueid());
				f.getFightedpets().put(petkey, 64);
			}
		}else if(f.getFightertype() == 2){
			//宠物
			int roleIndex = BattleField.getMappingIndex(f);
			// A pet whose mapped owner slot is absent marks nothing.
			if(!getBattle().getFighters().containsKey(roleIndex)) return;
			Fighter owner = getBattle().getFighters().get(roleIndex);
			long roleid = owner.getUniqueid();
			Integer result = getBattle().getRoundresult().get(f.getBattleindex());
			result = (result == null ? 0 : result);
			getBattle().getRoundresult().put(f.getBattleindex(), result | 0x40);	
			int petkey = Properties.selectFightpetkey(roleid);
			owner.getFightedpets().put(petkey, 64);
		}else if(f.getFightertype() == 3){
			Integer result = getBattle().getRoundresult().get(f.getBattleindex());
			result = (result == null ? 0 : result);
			getBattle().getRoundresult().put(f.getBattleindex(), result | 0x40);	
		}
	}

	@Override
	public boolean checkEffective() {
		if(!checkOperator()) return false;
		
		// Odds of 100 or more succeed at once, before the battle's escape flag or any modifier is
		// checked.
		if (escapeOdds >= 100){
			success = true;
			return true;
		}
		
		// When escape is barred, types 1 and 2 return as effective with success still false, so
		// they stay in battle. Other types go on to roll.
		if(!getBattle().getCanrunaway()){
			if(opFighter.getFighterType() == 1 || opFighter.getFighterType() == 2){
				return true;
			}
		}
			
		// Only type 1 adds its own attribute 1880 to the odds.
		if (opFighter.getFighterBean().getFightertype() ==1){
			int runawayRate = Conv.toInt(opFighter.getBuffAgent().getERole().getAttrById(1880));
			escapeOdds = escapeOdds + runawayRate;
		}
		
		//设置逃跑几率
		int enermyleader = BattleField.getLeaderFighterIndex(getBattle(), !opFighter.getFighterBean().getIshost());
		ares.logic.battle.Fighter elfighter = getBattle().getFighterobjects().get(enermyleader);
		if (elfighter != null){
			int catchRate = Conv.toInt(elfighter.getBuffAgent().getERole().getAttrById(1890));
			escapeOdds = escapeOdds - catchRate;
		}

		// A failed roll still returns true, so the action counts as effective and only success
		// stays false.
		if(Misc.checkRatePercent(escapeOdds)){
			success = true;
		}
		return true;
	}
	
	@Override
	public String toString() {
		return getOperator() +"\t选择逃跑";
	}

	@Override
    public boolean canChangeAim() {
		return false;
	}
	
	private boolean success = false;
}
