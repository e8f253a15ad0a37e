/*
 * Base for one-shot battle buffs. attach stores the battle, caster, target, skill and effect
 * scripts in fields via init, and subclasses fill the shared demoresult. end then turns that
 * result into flag bits, per-fighter round results and HP-change records in the battle info. init
 * must run before any step touches demoresult, and end must run after all changes so the flags
 * reflect them. The base attach applies nothing, so its result carries only the target index.
 */
package ares.logic.buff.instant;

import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.buff.AbstractBuff;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.Module;
import ares.logic.skill.Result;
import ares.logic.skill.battle.BattleSkill;
import ares.script.JavaScript;

import java.util.List;
import java.util.Map;

import xbean.BattleHpChange;
import xbean.BattleInfo;
import xbean.Pod;

public class InstantBuff extends AbstractBuff {

	public InstantBuffConfig buffConfig;
	protected BuffAgent agent;
	protected String[] values;
	protected int buffId;
	protected int hitrate;
	protected int targetType;
	protected int targetCount;
	protected String sortArg;
	protected BattleSkill skill;
	protected BattleInfo battleInfo;
	protected Fighter opfighter;
	protected Fighter aimfighter;
	public Map<Integer, JavaScript> effects;
	protected DemoResult demoresult;
	public InstantBuff(InstantBuffConfig buffConfig) {
		this.buffConfig = buffConfig;
		this.buffId = buffConfig.getBuffTypeId();
	}

	@Override
	public Result attach(BuffAgent agent) {
		// Attaching to a buff agent only records the agent; the Result is built with false.
		this.agent = agent;
		return new Result(false);
	}

	@Override
	public InstantBuff copy() {
		// A copy is a new instance from Module by buff id, so no per-attach state carries over.
		return Module.getInstance().createInstantBuff(buffId);
	}
	
	@Override
	public DemoResult attach(BattleInfo battleInfo, Fighter opfighter, Fighter aimfighter, 
			BattleSkill battleskill, Map<Integer, JavaScript> effects,List<Integer> aimFighters) {
		init(battleInfo, opfighter, aimfighter, battleskill, effects);
		end();
		return demoresult;
	}

	protected void init(BattleInfo battleInfo, Fighter opfighter, Fighter aimfighter, 
			BattleSkill battleskill, Map<Integer, JavaScript> effects) {
		this.battleInfo = battleInfo;
		this.opfighter = opfighter;
		this.aimfighter = aimfighter;
		this.skill = battleskill;
		this.effects = effects;
		// A fresh DemoResult for each attach keeps results from earlier targets from leaking in.
		demoresult = new DemoResult();
		demoresult.targetid = aimfighter.getFighterIndex();
	}
	
	protected void end() {
		// Flag bits: 1 for HP, 2 for MP, bit 16 for SP, bit 11 for the HP upper limit; only HP
		// also produces a change record.
		if (demoresult.hpchange != 0) {
			demoresult.targetresult |= 1;
			addBattleHpChange(opfighter.getFighterIndex(), aimfighter.getFighterIndex(), demoresult.hpchange);
		}
		if (demoresult.mpchange != 0) {
			demoresult.targetresult |= 2;
		}
		if (demoresult.spchange != 0) {
			demoresult.targetresult |= 1 << 16;
		}
		// 被攻击者uplimithp值更换
		if (demoresult.uplimithpchange != 0) {
			demoresult.targetresult |= 1 << 11;
			// 64*10 is the same 640 key that addWound reports for the upper limit.
			aimfighter.getRoundBuffResult().getChangedAttrs().put(64*10, (float) aimfighter.getEffectRole().getUplimithp());
		}
		// The stored Integer is unboxed, so the round result map must already hold the target's
		// index.
		Integer aimResult = battleInfo.getRoundresult().get(aimfighter.getFighterIndex());
		battleInfo.getRoundresult().put(aimfighter.getFighterIndex(), aimResult | demoresult.targetresult);
		
		
		// 攻击者反弹
		if (demoresult.attackerresult != 0) {
			if (demoresult.returnhurt != 0) {
				demoresult.attackerresult |= 1;
				addBattleHpChange(aimfighter.getFighterIndex(),
						opfighter.getFighterIndex(), demoresult.returnhurt);
			}
			if (demoresult.attackback != 0) {
				demoresult.attackerresult |= 1;
				addBattleHpChange(aimfighter.getFighterIndex(),
						opfighter.getFighterIndex(), demoresult.attackback);
			}
			Integer attackerResult = battleInfo.getRoundresult().get(opfighter.getFighterIndex());
			battleInfo.getRoundresult().put(opfighter.getFighterIndex(), attackerResult | demoresult.attackerresult);

		}
		// 保护伤害
		if (demoresult.protecterid != 0) {
			// 防止出现保护者加血
			if (demoresult.protecterhpchange > -1)
				demoresult.protecterhpchange = -1;
			addBattleHpChange(opfighter.getFighterIndex(),
					demoresult.protecterid, demoresult.protecterhpchange);
			// The clamp above leaves the value at -1 or lower (0 or 5 becomes -1), so this bit is
			// always set.
			if (demoresult.protecterhpchange != 0) {
				demoresult.protecterresult |= 1;
			}
			if (demoresult.protecterulhpchange != 0) {
				demoresult.protecterresult |= 1 << 11;
			}
			Integer proResult = battleInfo.getRoundresult().get(demoresult.protecterid);
			battleInfo.getRoundresult().put(demoresult.protecterid, proResult | demoresult.protecterresult);

		}
	}
	
	@Override
	public int getId() {		
		return buffId;
	}
	// 产生一个value*[low～base)区间的随机数
	public double randomValueInScale(double value, float low, float base) {
		// E.g. value 100 with 0.95 and 1.05 yields from 95 up to but not including 105.
		double finalfloat = low + (Math.random() * (base - low));
		return value * finalfloat;
	}
	/**
	 * 战斗变化数据
	 */
	public void addBattleHpChange(int opfighterid, int aimfighterid,
			int hpchange) {
		BattleHpChange xchange = Pod.newBattleHpChange();
		xchange.setOpfighterid(opfighterid);
		xchange.setAimfighterid(aimfighterid);
		xchange.setHpchange(hpchange);
		// Relies on battleInfo having been set by init.
		battleInfo.getAllhpchanges().add(xchange);
	}
}
