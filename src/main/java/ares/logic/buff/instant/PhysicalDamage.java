/*
 * Computes one physical hit for the instant-damage flow inherited from Damage, and writes its
 * outcome into the shared demoresult that later steps read and change. processDamage runs a fixed
 * sequence: combo count, protector choice, base damage with a critical roll, defend halving, then
 * a multiplier chain that ends in three DamageHandle objects. A negative hpchange means damage,
 * and several steps clamp it to at most -1, so a hit that lands never drops to zero. The class
 * also supplies the life-steal, action-count and return-hurt hooks that Damage uses, and
 * subclasses change behaviour by overriding single hooks such as isMultiReturnHurt.
 */
package ares.logic.buff.instant;

import ares.logic.battle.BattleField;
import ares.logic.battle.Fighter;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.effect.Module;
import ares.logic.main.ConfigManager;
import ares.logic.skill.SScattered;
import ares.logic.skill.battle.FailReason;
import ares.script.JavaScript;

import java.util.List;

import xbean.Decision;

public class PhysicalDamage extends Damage {

	public static final float INIT_PHISCAL_CTIR_RATE = Module.getInstance().getInitValueByAttrId(210);

	public PhysicalDamage(InstantBuffConfig buffConfig) {
		super(buffConfig);
		
	}
	
	/**
	 * The order matters: checkProtect must run before dealDefend, which skips halving once a
	 * protector is set, and the amend step runs after defend so the multipliers apply to the
	 * halved value.
	 */
	@Override
	protected void processDamage(){
		//计算连击数
		dealComboCount();
		
		// check buff protect
		checkProtect();
		
		//求出伤害值并检查暴击 
		dealDamageAndCrit();
		
		dealDefend();
		
		//公式修正
		demoresult.hpchange = (int) amendPhyDamage(demoresult.hpchange);
		
		dealAims();
		
		dealReturnHurt();
	}
	
	protected void dealComboCount(){
		// Reads the script engine's attacknuma value; when it is absent the count is 1, otherwise
		// it is 1 plus its integer part, so 2.0 gives 3.
		Double comboCount = battleInfo.getEngine().getDouble("attacknuma");
		if(comboCount == null){
			battleInfo.getEngine().setSkillComboCurCount(1);
		}else{
			battleInfo.getEngine().setSkillComboCurCount(1 + comboCount.intValue());
		}
	}
	
	protected double amendPhyDamage(double phydamage){
		
		//0.5 if is doubleSkill
		if(opfighter.isDoubleSkill() && opfighter.isDoubleSkillDamageHalf()){
			// Halves only when the attacker both uses a double skill and is flagged for halved
			// double-skill damage.
			phydamage = 0.5 * phydamage;
		}
		//宠物的幻影技能加成
		phydamage = dealPetHYSkillDamage(phydamage);
		// The attacker's attribute 680 and the target's attribute 740 scale the hit
		// multiplicatively, e.g. -100 * 1.2 * 0.9 gives -108.
		float activeAmend = opfighter.getEffectRole().getAttrById(680);
		float passiveAmend = aimfighter.getEffectRole().getAttrById(740);
		phydamage = phydamage * activeAmend * passiveAmend;
		
		// The handlers are linked through setDamageHandle with the strong handler at the head,
		// then the pet handler, then the physical jianmian handler; handle is called on the head
		// with the value returned by amendDamage.
		DamageHandle damageHandle = new PhysicalStrongDamageHandle(this);
		
		DamageHandle petAtkJianmianDamageHandle = new PetAtkJianmianDamageHandle(this);
		
		petAtkJianmianDamageHandle.setDamageHandle(new PhysicalJianmianDamageHandle(this));
		
		damageHandle.setDamageHandle(petAtkJianmianDamageHandle);
		
		return damageHandle.handle(amendDamage(phydamage));
	}
	
	
	protected double amendAttackBackDamage(double phydamage){
		// Uses the same attribute pair as amendPhyDamage with the roles swapped: the target's 680
		// and the attacker's 740.
		float activeAmend = aimfighter.getEffectRole().getAttrById(680);
		float passiveAmend = opfighter.getEffectRole().getAttrById(740);
		phydamage = phydamage * activeAmend * passiveAmend;
		
		if(opfighter.getSkillAgent().hasAnySkill(9999999) && aimfighter.getSkillAgent().hasEffectSkill(9999999)){
			// Adds 30% when both skill checks pass, so -100 becomes -130.
			phydamage *= (1 + 0.3D);
		}
		
		return phydamage;
	}
	
	@Override
	protected boolean isCrit(){
		// The checks short-circuit: a forced crit from aimFullHpCrit comes first, then the base
		// class rule, and only then a random roll.
		if(aimFullHpCrit()){
			return true;
		}
		if (super.isCrit()) {
			return true;
		}
		
		float opCritRate = getAttrFinalValue(opfighter, 210);
		float aimAntiCritRate = getAttrFinalValue(aimfighter, 1900);
		// The rate is attacker 210 minus target 1900, plus the difference of two level-normalised
		// attribute ratios clamped to [-0.03, 0.52]; e.g. 0.10 - 0.02 + (1.2 - 1.0) gives 0.28, a
		// 28% chance because Math.random returns a value in [0, 1).
		float phyCritRate = opCritRate - aimAntiCritRate
				+ Math.max(
						-0.03f,
						Math.min(
								0.52f,
								opfighter.getEffectRole().getAttrById(1250)
										/ opfighter.getEffectRole()
												.getAttrLevelStandardValue(1250)
										- aimfighter.getEffectRole().getAttrById(
												1300)
										/ aimfighter.getEffectRole()
												.getAttrLevelStandardValue(1300)));
		
		if (Math.random() < phyCritRate) {
			return true;
		}

		
		return false;
	}
	
	@Override
	protected boolean dealDamageAndCrit(){
		boolean isCrit = isCrit();
		if(isCrit){
			// The crit multiplier is attacker 220 plus target 1970, floored at 0; e.g. a base of
			// -100 with 1.5 gives -150, while a multiplier of 0 still yields -1 through the
			// Math.min clamp.
			float phycritpct = getAttrFinalValue(opfighter, 220);
			phycritpct += getAttrFinalValue(aimfighter, 1970);
			phycritpct = phycritpct < 0 ? 0 : phycritpct;
			damage = Math.min(-1, (int)(damageJS.eval(battleInfo.getEngine()).intValue() * phycritpct));
			demoresult.hpchange = damage;
			// Bit 0x8000 marks the crit in the result, and setCrit(1) records it on the script
			// engine.
			demoresult.targetresult |= 0x8000;
			battleInfo.getEngine().setCrit(1);
			isCrit = true;
		}else{
			damage = Math.min(-1, damageJS.eval(battleInfo.getEngine()).intValue());
			demoresult.hpchange = damage;
		}
		
		return isCrit;
	}
	
	
	//防御时伤害减半
	protected void dealDefend(){
		// A hit that goes to a protector is not halved by the target's defence.
		if(demoresult.protecterid > 0){
			return;
		}
		Decision decision = battleInfo.getDecisions().get(aimfighter.getFighterIndex());
		boolean isdefend = false;
		if(decision != null && decision.getOperatetype() == 4){
			isdefend = true;
		}
		if( !isdefend){
			return;
		}
		if( !skill.getSkillConfig().canDefend()){
			return;
		}
		// Defending needs operate type 4 in the target's decision, a skill that allows defence,
		// and a target able to act with type 4.
		if(aimfighter.canAction(4, 0, new FailReason())){
			demoresult.targetresult |= 4;
			// Halving truncates toward zero and is floored at -1, so -7 becomes -3 and -1 stays
			// -1.
			demoresult.hpchange = Math.min(-1, demoresult.hpchange/2);
		}
	}
	
	
	protected void checkProtect(){
		// Hits that were absorbed, and skills that cannot be protected, get no protector.
		if(isAborbed){
			return;
		}
		if( !skill.getSkillConfig().canProtect()){
			return;
		}
		int protector = 0;

		// getAProtector is tried first; a result of 0 or less falls back to scanning the target's
		// living friends.
		protector = BattleField.getAProtector(battleInfo,aimfighter.getFighterIndex(),aimFighters);
		if(protector <= 0){
			List<Integer> friends = BattleField.getFriends(battleInfo, aimfighter.getFighterIndex());
			Fighter protectFighter = null;
			ContinualBuff protectbuff = null;
			for(int friendid : friends){
				if(friendid  == aimfighter.getFighterIndex()){
					continue;
				}
				if( !BattleField.checkLiveInBattle(battleInfo, friendid)){
					continue;
				}
				Fighter frifighter = battleInfo.getFighterobjects().get(friendid);
				//保护溯源
				ContinualBuff buff = frifighter.getBuffAgent().getBuff(500362);
				// A friend qualifies if it holds buff 500362 whose amount differs from the current
				// round and it can act with type 5; storing the round in the amount afterwards
				// lets each such buff protect at most once per round, and the first friend that
				// qualifies is chosen.
				if(buff != null && buff.getAmount() != battleInfo.getRound()
						&& frifighter.canAction(5, 0, new FailReason())){
					protectFighter = frifighter;
					protectbuff = buff;
					break;
				}
			}
			if(protectFighter != null && protectbuff != null){
				demoresult.protecterid = protectFighter.getFighterIndex();
				protectbuff.setAmount(battleInfo.getRound());
			}
			return;
		}else{
			Fighter protectFighter = battleInfo.getFighterobjects().get(protector);
			demoresult.protecterid = protectFighter.getFighterIndex();
		}
		
	}
	
	@Override
	protected float getReturnHurtPerByAttr(){
		// Passes attribute ids 270 and 280 to the shared return-hurt lookup in Damage.
		return getReturnHurtPerByAttr(270,280);
	}
	
	protected void dealAttackBack(){
	}
	
	@Override
	protected void dealStealHp(){
		super.dealStealHp();
		// Life steal from the base class comes first; this extra steal runs only if none was
		// granted and the hit was not absorbed.
		if (demoresult.stealhp > 0) {
			return;
		}
		if (isAborbed) {
			return;
		}
		if (demoresult.hpchange < 0) {
			// 被永久封印
			if (opfighter.getBuffAgent().existBuff(500055)) {
				return;
			}
			// The steal is attacker attribute 870 times the damage, at least 1: -200 with 0.1
			// heals 20, and any non-zero rate on a tiny hit still heals 1. Targets with skill
			// 9999999 are not drained.
			float stealhppct = opfighter.getEffectRole().getAttrById(870);
			if (stealhppct != 0
					&& !aimfighter.getSkillAgent().hasAnySkill(
							9999999)) {
				demoresult.stealhp = Math.max(1,
						Math.abs((int) (demoresult.hpchange * stealhppct)));
				opfighter.attachHpChange(demoresult.stealhp, demoresult);
				if (aimfighter.getBuffAgent().existBuffByType(1)) {
					// 死亡
					if (!BattleField.checkLiveInBattle(battleInfo,
							opfighter.getFighterIndex())) {
						return;
					}
					if (!opfighter.getBuffAgent().canAddBuff(500144)) {
						return;
					}
				}
			}
		}

	}
	
	@Override
	protected void dealAttackCount() {
		// Key 1 is incremented for the attacker and any assister, and key 2 for the target and any
		// protector; the attacker and target are counted only when damage landed, while an
		// assister or protector is counted whenever present.
		if (demoresult.hpchange < 0) {
			if (opfighter.getFighterBean().getActioncount()
					.containsKey(1)) {
				opfighter.getFighterBean().getActioncount()
						.put(1,
								opfighter.getFighterBean().getActioncount()
										.get(1) + 1);
			} else {
				opfighter.getFighterBean().getActioncount()
						.put(1, 1);
			}
			if (aimfighter.getFighterBean().getActioncount()
					.containsKey(2)) {
				aimfighter
						.getFighterBean()
						.getActioncount()
						.put(2,
								aimfighter.getFighterBean().getActioncount()
										.get(2) + 1);
			} else {
				aimfighter.getFighterBean().getActioncount()
						.put(2, 1);
			}
		}
		if (demoresult.assisterid != 0) {
			Fighter assistfighter = battleInfo.getFighterobjects()
					.get(demoresult.assisterid);
			if (assistfighter.getFighterBean().getActioncount()
					.containsKey(1)) {
				assistfighter
						.getFighterBean()
						.getActioncount()
						.put(1,
								assistfighter
										.getFighterBean()
										.getActioncount()
										.get(1) + 1);
			} else {
				assistfighter.getFighterBean().getActioncount()
						.put(1, 1);
			}
		}
		if (demoresult.protecterid != 0) {
			Fighter profighter = battleInfo.getFighterobjects()
					.get(demoresult.protecterid);
			if (profighter.getFighterBean().getActioncount()
					.containsKey(2)) {
				profighter
						.getFighterBean()
						.getActioncount()
						.put(2,
								profighter
										.getFighterBean()
										.getActioncount()
										.get(2) + 1);
			} else {
				profighter.getFighterBean().getActioncount()
						.put(2, 1);
			}
		}
	}
	
	protected boolean isMultiReturnHurt(){
		// Returns false here; SkillComboDamage overrides it to return true.
		return false;
	}
	/**
	 * 检查目标是否满血必暴击
	 */
	private boolean aimFullHpCrit()
	{
		//检查攻击方是否有满血必暴击的技能
		if(opfighter.getSkillAgent().hasAnySkill(200226) 
				&& aimfighter.getEffectRole().getHpPercent() == 1f){
			// Skill 200226 forces a crit only at exactly full hp (percent 1.0), while 200252 does
			// so at half hp or more.
			return true;
		}else if(opfighter.getSkillAgent().hasAnySkill(200252) 
				&& aimfighter.getEffectRole().getHpPercent() >= 0.5f){
			return true;
		} 
		
		return false;
	}
	
	private double dealPetHYSkillDamage(double damage)
	{
		try {
			//攻方有幻影时
			if(opfighter.getSkillAgent().hasAnySkill(200224))
			{
				// Each bonus goes through Math.min, so with negative damage only a larger
				// magnitude is kept: -100 with pct 0.2 gives -120, but a negative pct leaves -100.
				SScattered conf = ConfigManager.getInstance().getConf(
						SScattered.class).get(12);
				if (null == conf) {
					BattleField.logger.error("SScattered conf is NULL! id : 12");
					// A missing config returns at once, which also skips the second bonus below.
					return damage;
				}
				JavaScript js = new JavaScript(conf.getValues());
				Double pct = js.eval(battleInfo.getEngine());
				damage = Math.min(damage, damage*(1 + pct));
			}
			//攻方有该技能时，按守方血量百分比追加伤害
			if(opfighter.getSkillAgent().hasAnySkill(200248))
			{
				SScattered conf = ConfigManager.getInstance().getConf(
						SScattered.class).get(23);
				if (null == conf) {
					BattleField.logger.error("SScattered conf is NULL! id : 23");
					return damage;
				}
				// The second bonus rate is looked up from the target's hp percent through the
				// skill module.
				float hpPct = aimfighter.getEffectRole().getHpPercent();
				double rate = ares.logic.skill.Module.getInstance()
						.getDamageRateByHpPct(hpPct);
				
				damage = Math.min(damage, damage*(1 + rate));

			}
		
		} catch (Exception e) {
			// Any exception leaves damage at the value computed so far.
			e.printStackTrace();
		}
		
		return damage;
	}
	
}
