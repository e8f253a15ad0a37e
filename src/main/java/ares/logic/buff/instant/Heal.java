/*
 * Applies an instant restorative effect to one battle target, and separately to a role outside
 * battle. In battle, attach runs init, then heal, then end. heal checks the target's heal-blocking
 * buffs and skill, rolls a crit once, and then applies each scripted effect in a fixed order:
 * wound, flat HP, percent HP, flat MP, percent MP, flat SP, percent SP. Each step adds to the
 * shared demoresult, which end turns into round flags and HP-change records. Subclasses adjust
 * amounts through the amendChangeWound, amendAddHp and amendAddMp hooks and can replace isCrit.
 * Outside battle, useOutBattle applies raw effect values, and useOutBattleWithSP also pushes the
 * changed attributes to the client.
 */
package ares.logic.buff.instant;

import ares.logic.attr.SRefreshPetData;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.effect.PetImpl;
import ares.logic.effect.Role;
import ares.logic.effect.RoleImpl;
import ares.logic.main.ConfigManager;
import ares.logic.skill.Result;
import ares.logic.skill.SScattered;
import ares.logic.skill.battle.BattleSkill;
import ares.script.JavaScript;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.BattleInfo;

import xdb.Procedure;

public class Heal extends InstantBuff {
	// 是否禁止回血
	protected boolean isProhibitHeal = false;
	// 是否暴击
	protected boolean isCrit = false;
	public Heal(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	public DemoResult attach(BattleInfo battleInfo, Fighter opfighter,
			Fighter aimfighter, BattleSkill battleskill, Map<Integer, JavaScript> effects,List<Integer> aimFighters) {
		init(battleInfo, opfighter, aimfighter, battleskill, effects);
		heal(false);
		end();
		return demoresult;
	}

	protected void heal(boolean isDead) {
		// Without an effects map nothing is applied, and end still runs with an empty result.
		if (effects == null)
			return;
		// Set before any script evaluation so that effect scripts see the dead flag; attach passes
		// false.
		battleInfo.getEngine().setIsDead(isDead);
		// 是否在 禁止治疗范围内  
		if (aimfighter.getBuffAgent().existBuff(500055) || 
				aimfighter.getBuffAgent().existBuff(500033) || 
				aimfighter.getBuffAgent().existBuff(500080) || 
				aimfighter.getSkillAgent().hasEffectSkill(9999999)) {
			isProhibitHeal = true;
		}
		// 是否暴击 
		isCrit = isCrit();
		
		// Every step reads the single crit roll above, so flat and percent HP heals crit together
		// or not at all.
		dealChangeWound(); 
		dealAddHp();
		dealAddHpPct();
		dealChangeMp();
		dealChangeMpPct();
		dealChangeSp();
		dealChangeSpPct();
	}
 
	/**
	 * 判定暴击
	 * */
	protected boolean isCrit(){
		// Crit chance is the caster's attribute 1550 plus any bonus from dealOtherCirt; since
		// Math.random() lies in [0,1), a total of 1 or more always crits and 0 or less never does.
		float magicCritRate = opfighter.getEffectRole().getAttrById(
				1550) + dealOtherCirt();
		if (Math.random() < magicCritRate) {
			// 暴击
			demoresult.targetresult |= 1 << 15;
			return true;
		}
		return false;
	}
	/**
	 * 计算基于加血的加血暴击加成
	 * @return 额外的暴击率
	 */
	protected float dealOtherCirt(){
		try{
			float value=0;
			// The bonus applies only when BattleField.existShenNongQianKunYu holds for the caster;
			// the script text comes from entry 19 of the SScattered config and is compiled afresh
			// on each call.
			if(BattleField.existShenNongQianKunYu(this.opfighter)){
				String healCirtJS=ConfigManager.getInstance().getConf(SScattered.class).get(19).getValues();//神农乾坤玉加暴击率的js
				JavaScript healjs=new JavaScript(healCirtJS);
				double healCirt=healjs.eval(battleInfo.getEngine());
				value+=(float) healCirt;
			}
			return value;
		}catch(Exception e){
			// Any failure in the lookup or evaluation yields no bonus rather than aborting the
			// heal.
			e.printStackTrace();
			return 0;
		}
	}

	protected void dealChangeWound() {
		if (isProhibitHeal)
			return;
		JavaScript changewoundscript = effects.get(841);
		// 没有改变伤势的脚本时，用改变血量上限的脚本取反
		JavaScript changeuplimithpscript = effects.get(161);
		int changewound = 0;
		// The 841 script takes priority over 161; e.g. with no 841 script and a 161 script giving
		// 200, changewound becomes -200.
		if (changewoundscript != null) {
			changewound = changewoundscript.eval(battleInfo.getEngine())
					.intValue();
		} else if (changeuplimithpscript != null) {
			changewound = -changeuplimithpscript.eval(battleInfo.getEngine())
					.intValue();
		}
		if (changewound != 0) {
			changewound = amendChangeWound(changewound);
			// Old values are captured first because addWound reports new absolute values and the
			// demo result needs the difference: an HP of 500 reported back as 450 adds -50 to
			// hpchange.
			int oldHp = aimfighter.getEffectRole().getHp();
			int oldUplimithp = aimfighter.getEffectRole().getUplimithp();
			Map<Integer, Float> changedAttrs = aimfighter.getEffectRole()
					.addWound(changewound);
			if (changedAttrs.containsKey(60))
				demoresult.hpchange += (changedAttrs.get(60) - oldHp);
			// The upper-limit difference replaces rather than accumulates, and end later flags it
			// and republishes the new limit.
			if (changedAttrs.containsKey(640))
				demoresult.uplimithpchange = (int) (changedAttrs
						.get(640) - oldUplimithp);
		}
	}

	protected void dealAddHp() {
		JavaScript addhpscript = effects.get(61);
		if (addhpscript != null&&!isProhibitHeal) {
			int addhp = addhpscript.eval(battleInfo.getEngine()).intValue();
			if (isCrit) {
				float magiccritpct = opfighter.getEffectRole().getAttrById(
						1560);
				// With a caster multiplier of 1.5 under attribute 1560, a script value of 200
				// becomes 300 before amendment.
				addhp = (int) (addhp * magiccritpct);
			}
			if (addhp < 0) {
				BattleField.logger.error("Error:addhp value is minus: "
						+ addhp + "; skillId: " + skill.getSkillId()
						+ "; battleId: " + battleInfo.getConfigid()
						+ "; opfighterName: "
						+ opfighter.getFighterBean().getFightername()
						+ "; magicattackbounsa: "
						+ battleInfo.getEngine().get("magicattackbounsa")
						+ "; magicattacka: "
						+ battleInfo.getEngine().get("magicattacka")
						+ "; skilllevela: "
						+ battleInfo.getEngine().get("skilllevela"));
				// A negative result is logged with the engine inputs and forced to 1, so this step
				// never passes damage to the amendment.
				addhp = 1;
			}
			addhp = amendAddHp(addhp);
			// attachHpChange returns the amount actually applied, which can fall short of addhp;
			// the shortfall feeds dealExtraHeal.
			int realHeal = aimfighter.attachHpChange(addhp, demoresult);
			dealExtraHeal(addhp, realHeal);
			// hpchange records the requested amount, not realHeal.
			demoresult.hpchange += addhp;
		}
	}
	
	private void dealExtraHeal(int addhp, int realHeal) {
		// Only for skill 160502: the part of the heal that was not applied goes into a new
		// continual buff 500395 lasting 2 rounds under effect 1871; e.g. addhp 300 with realHeal
		// 120 stores 180.
		if (skill != null && skill.getSkillId() == 160502 && (addhp - realHeal) > 0) {
			ContinualBuff buff = Module.getInstance().createContinualBuff(500395);
			buff.setRound(2);
			buff.getEffects().put(1871, (float)(addhp - realHeal));
			Result result = aimfighter.getBuffAgent().addCBuff(buff);
			Module.updateDemoResultFromResult(demoresult, result, aimfighter);
		}
	}

	protected void dealAddHpPct() {
		JavaScript addhppctscript = effects.get(62);
		if (addhppctscript != null&&!isProhibitHeal) {
			// The script returns a fraction of the target's max HP, truncated: 0.2 with max HP
			// 1000 gives 200; the rest mirrors dealAddHp.
			int addhp = (int) (addhppctscript.eval(battleInfo.getEngine()) * aimfighter
					.getEffectRole().getMaxHp());
			if (isCrit) {
				float magiccritpct = opfighter.getEffectRole().getAttrById(
						1560);
				addhp = (int) (addhp * magiccritpct);
			}
			if (addhp < 0) {
				BattleField.logger.error("Error:addhppct value is minus: "
						+ addhp + "; skillId: " + skill.getSkillId()
						+ "; battleId: " + battleInfo.getConfigid()
						+ "; opfighterName: "
						+ opfighter.getFighterBean().getFightername()
						+ "; magicattackbounsa: "
						+ battleInfo.getEngine().get("magicattackbounsa")
						+ "; magicattacka: "
						+ battleInfo.getEngine().get("magicattacka")
						+ "; skilllevela: "
						+ battleInfo.getEngine().get("skilllevela"));
				addhp = 1;
			}
			addhp = amendAddHp(addhp);
			int realHeal = aimfighter.attachHpChange(addhp, demoresult);
			dealExtraHeal(addhp, realHeal);
			demoresult.hpchange += addhp;
		}
	}

	protected void dealChangeMp() {
		JavaScript changempscript = effects.get(71);
		if (changempscript != null&&!isProhibitHeal) {
			int changemp = changempscript.eval(battleInfo.getEngine())
					.intValue();
			changemp = amendAddMp(changemp);
			// Unlike HP, mpchange accumulates what attachMpChange reports rather than the
			// requested amount; there is no crit and no positive floor, so negative values pass
			// through.
			demoresult.mpchange += aimfighter.attachMpChange(changemp);
		}
	}

	protected void dealChangeMpPct() {
		JavaScript changemppctscript = effects.get(72);
		if (changemppctscript != null&&!isProhibitHeal) {
			// Fraction of the target's max MP, truncated before amendAddMp.
			int changemp = (int) (changemppctscript.eval(battleInfo
					.getEngine()) * aimfighter.getEffectRole().getMaxMp());
			changemp = amendAddMp(changemp);
			demoresult.mpchange += aimfighter.attachMpChange(changemp);
		}
	}

	protected void dealChangeSp() {
		JavaScript changespscript = effects.get(171);
		// SP ignores the heal-blocking check and is neither amended nor randomised; spchange
		// records the requested amount.
		if (changespscript != null) {
			int changesp = changespscript.eval(battleInfo.getEngine())
					.intValue();
			aimfighter.getEffectRole().addSp(changesp);
			demoresult.spchange += changesp;
			// 立即更新怒气值
			aimfighter.getRoundBuffResult().getChangedAttrs()
					.put(170, (float) aimfighter.getEffectRole().getSp());
		}
	}

	protected void dealChangeSpPct() {
		JavaScript changesppctscript = effects.get(172);
		if (changesppctscript != null) {
			// Fraction of max SP, truncated; otherwise the same as dealChangeSp.
			int changesp = (int) (changesppctscript
					.eval(battleInfo.getEngine()) * aimfighter.getEffectRole()
					.getMaxSp());
			aimfighter.getEffectRole().addSp(changesp);
			demoresult.spchange += changesp;
			// 立即更新怒气值
			aimfighter.getRoundBuffResult().getChangedAttrs()
					.put(170, (float) aimfighter.getEffectRole().getSp());
		}
	}

	/**
	 * Subclass hook; here the wound change passes through unchanged.
	 */
	protected int amendChangeWound(int changewound) {
		return changewound;
	}

	protected int amendAddHp(int addhp) {
		// 治疗公式 max(1, addhp*(0.95~1.05))
		return (int) Math.max(1, randomValueInScale(addhp, 0.95f, 1.05f));
	}
	
	protected int amendAddMp(int addmp){
		// Same scaling as HP but with no floor, so 0 stays 0 and negative amounts stay negative.
		return (int) randomValueInScale(addmp, 0.95f, 1.05f);
	}

	/**
	 * 战斗外使用，并将变化的属性发送给客户端
	 */
	public void useOutBattleWithSP(Role erole, Map<Integer, Float> effects) {
		Map<Integer, Float> changedAttrs = useOutBattle(erole, effects);
		// Nothing is sent when no attribute changed; a role that is neither RoleImpl nor PetImpl
		// is updated but not notified.
		if (changedAttrs.size() == 0)
			return;
		if (erole instanceof RoleImpl) {
			SRefreshRoleData snd = new SRefreshRoleData();
			snd.datas.putAll(changedAttrs);
			Procedure.psendWhileCommit(((RoleImpl) erole).getRoleId(), snd);
		} else if (erole instanceof PetImpl) {
			SRefreshPetData petdata = new SRefreshPetData();
			petdata.columnid = 1;
			petdata.petkey = ((PetImpl) erole).getPetkey();
			petdata.datas.putAll(changedAttrs);
			Procedure.psendWhileCommit(((PetImpl) erole).getRoleId(), petdata);
		}
	}

	/**
	 * 战斗外使用，不发送数据
	 * 
	 * @return 变化的属性
	 */

	public Map<Integer, Float> useOutBattle(Role erole,
			Map<Integer, Float> effects) {
		Map<Integer, Float> changedAttrs = new HashMap<Integer, Float>();
		// 先扣血再加血
		Float woundeffect = effects.remove(841);
		if (woundeffect != null)
			changedAttrs.putAll(erole.addWound(woundeffect.intValue()));
		// Values apply as given, with no crit, randomising or heal blocking; keys other than 61,
		// 62, 71 and 72 are ignored, and later entries overwrite the recorded HP or MP with the
		// latest value.
		for (Map.Entry<Integer, Float> entry : effects.entrySet()) {
			switch (entry.getKey()) {
			case 61:
				erole.addHp(entry.getValue().intValue());
				changedAttrs.put(60, (float) erole.getHp());
				break;
			case 62:
				// E.g. 0.3 with max HP 800 adds 240.
				erole.addHp((int) (erole.getMaxHp() * entry.getValue()));
				changedAttrs.put(60, (float) erole.getHp());
				break;
			case 71:
				erole.addMp(entry.getValue().intValue());
				changedAttrs.put(70, (float) erole.getMp());
				break;
			case 72:
				erole.addMp((int) (erole.getMaxMp() * entry.getValue()));
				changedAttrs.put(70, (float) erole.getMp());
				break;
			default:
				break;
			}
		}
		return changedAttrs;
	}
}
