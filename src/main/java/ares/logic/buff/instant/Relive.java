/*
 * Revives a target that carries buff 500033: it removes that buff, heals, dispels and grants
 * follow-up buffs, then records the outcome in the round results. Targets without that buff get
 * only a target id, unless a subclass makes healWhileNoDead true and falls back to a plain heal.
 */
package ares.logic.buff.instant;

import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.main.ConfigManager;
import ares.logic.skill.Result;
import ares.logic.skill.SScattered;
import ares.logic.skill.battle.BattleSkill;
import ares.logic.util.Conv;
import ares.script.JavaScript;

import java.util.List;
import java.util.Map;

import xbean.BattleInfo;

public class Relive extends Heal {

	public Relive(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	public Result attach(BuffAgent agent) {
		return super.attach(agent);
	}

	@Override
	public DemoResult attach(BattleInfo battleInfo, Fighter opfighter,
			Fighter aimfighter, BattleSkill battleskill,
			Map<Integer, JavaScript> effects, List<Integer> aimFighters) {
		if (aimfighter.getBuffAgent().existBuff(500033)) {
			init(battleInfo, opfighter, aimfighter, battleskill, effects);
			// Buff 500402 blocks the revival: bit 0x800000 is set and 500033 stays on the target.
			if (aimfighter.getBuffAgent().existBuff(500402)) {
				demoresult.targetresult |= 0x800000;
				return demoresult;
			}
			Result result = aimfighter.getBuffAgent().removeCBuff(500033);
			// If 500033 cannot be removed, the revive returns null.
			if (!result.isSuccess()) {
				return null;
			}
			demoresult.targetid = aimfighter.getFighterIndex();
			demoresult.targetresult |= 0x100;
			// Only reviving a different fighter raises the caster's save count.
			if(opfighter.getFighterIndex() != aimfighter.getFighterIndex()) {
				opfighter.setSaveRoleNum(opfighter.getSaveRoleNum() + 1);
			}
			if(effects != null){
				heal(true);
			}
			DispelBuff.dispel(buffConfig, aimfighter, result);
			Module.updateDemoResultFromResult(demoresult, result, aimfighter);
			// If the heal leaves hp at 0, one point is forced, so the revived target never sits at
			// 0 hp.
			if (aimfighter.getEffectRole().getHp() == 0) {
				aimfighter.attachHpChange(1, demoresult);
				demoresult.hpchange = 1;
			}
			addBuffWhenRelive(); 
			end();
			// The target's entry in the round results is replaced with the accumulated flags.
			battleInfo.getRoundresult().put(aimfighter.getFighterIndex(), demoresult.targetresult);
			return demoresult;
		}

		// healWhileNoDead is false here, so a target without 500033 normally gets a result holding
		// only its target id.
		if(healWhileNoDead()){
			return super.attach(battleInfo, opfighter, aimfighter, battleskill, 
					effects, aimFighters);
		}
		init(battleInfo, opfighter, aimfighter, battleskill, effects);
		demoresult.targetid = aimfighter.getFighterIndex();
		return demoresult;

	}
	
	protected boolean healWhileNoDead(){
		return false;
	}

	/**
	 * 复活时添加buff
	 */
	protected boolean addBuffWhenRelive() {
		// Every buff here needs a skill. The target gets the shield only when the scripted value
		// is positive, and the max-hp shield goes to the caster at 20% of the caster's max hp, so
		// 5000 gives 1000; both shields use buff 500395 for 3 rounds.
		if (skill != null) {
			if (isReliveHuDun()) {
				double val = getReliveHuDun();
				if(val > 0) {
					//复活护盾buff
					ContinualBuff buff = Module.getInstance().createContinualBuff(500395);
					buff.setRound(3);
					buff.getEffects().put(1871, Conv.toFloat(val));
					Result result = aimfighter.getBuffAgent().addCBuff(buff);
					Module.updateDemoResultFromResult(demoresult, result, aimfighter);
				}
			}
			if (isReliveBless()) {
				ContinualBuff buff = Module.getInstance().createContinualBuff(503321);
				buff.setRound(99);
				Result result = aimfighter.getBuffAgent().addCBuff(buff);
				Module.updateDemoResultFromResult(demoresult, result, aimfighter);
				
			}
			if (isReliveMaxhp()) {
				double val = opfighter.getBuffAgent().getERole().getMaxHp()*0.2;
				//复活护盾buff
				ContinualBuff buff = Module.getInstance().createContinualBuff(500395);
				buff.setRound(3);
				buff.getEffects().put(1871, Conv.toFloat(val));
				Result result = opfighter.getBuffAgent().addCBuff(buff);
				Module.updateDemoResultFromResult(demoresult, result, opfighter);	
			}
		}
		return true;
	}

	

	private boolean isReliveMaxhp() {
		if (opfighter.getSkillAgent().hasAnySkill(503205)) {
			return true;
		}
		return false;
	}

	
	
	/**
	 * 是否为复活祝福技能
	 * @return
	 */
	private boolean isReliveBless() {
		if (skill.getSkillId() == 503203) {
			return true;
		}
		return false;
	}

	/**
	 * 设置复活护盾
	 * @return
	 */
	private boolean isReliveHuDun() {
		if (skill.getSkillId() == 160404 || skill.getSkillId() == 500303 || 
				opfighter.getSkillAgent().hasEffectSkill(200242)) {			
			return true;
		}
		return false;
	}
	
	/**
	 * 从配置中加载复活护盾
	 * @return
	 */
	private double getReliveHuDun() {
		Double hudunVal = 0D;
		// A null result and any exception, including a missing config looked up inside this try,
		// both yield 0.
		try {
			hudunVal = (new JavaScript(getReliveHuDunJavaScript()).eval(battleInfo.getEngine()));
			if (hudunVal == null) {
				hudunVal = 0D;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hudunVal;
	}

	private String getReliveHuDunJavaScript() {
		SScattered jscfg = null;
		// Skill id 200242 reads config 13; every other skill reads config 5.
		switch (skill.getSkillId()) {
		case 200242:
			jscfg = ConfigManager.getInstance().getConf(
					SScattered.class).get(13);
			break;
		default:
			jscfg = ConfigManager.getInstance().getConf(
					SScattered.class).get(5);
			break;			
		}
		
		return jscfg.getValues();
	}

}
