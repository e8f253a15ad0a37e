/*
 * Computes one instant damage hit from an attacking fighter to a target and records every
 * resulting change on the shared demoresult. attach runs a fixed pipeline: init picks the damage
 * script, processDamage derives the base value, amends it and hands it to dealAims, which splits
 * it across absorption, protector sharing, shields, guard and death handling. After that come HP
 * and MP stealing, MP and SP drain and the subclass attack count. Negative HP change means damage,
 * and most steps clamp it to at most -1. Flag bits from each fighter's outcome are ORed into
 * battleInfo's round result under that fighter's index.
 */
package ares.logic.buff.instant;

import ares.logic.EnumerManager;
import ares.logic.activity.drawing.DrawingEnum;
import ares.logic.activity.drawing.DrawingManager;
import ares.logic.activity.drawing.DrawingRole;
import ares.logic.battle.BattleField;
import ares.logic.battle.BattleType;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.battle.Monster;
import ares.logic.battle.passivetrigger.PassivePotentialManager;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.effect.RoleImpl;
import ares.logic.main.ConfigManager;
import ares.logic.skill.BuffArg;
import ares.logic.skill.Result;
import ares.logic.skill.SKillBuff;
import ares.logic.skill.SScattered;
import ares.logic.skill.SSkillConfig;
import ares.logic.skill.SkillConstant;
import ares.logic.skill.battle.BattleSkill;
import ares.logic.skill.battle.BattleSkillConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.script.FightJSEngine;
import ares.script.JavaScript;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import xbean.BattleInfo;
import xbean.Buff;

import xtable.Properties;

/**
 * Subclasses must supply dealAttackCount and normally the no-argument getReturnHurtPerByAttr. The
 * fields hold per-hit state; init here does not reset isAborbed or returnHurtPer.
 */
public abstract class Damage extends InstantBuff {
	protected static final Logger logger = Logger.getLogger(Damage.class);
	/**
	 * Working hit value in HP units, negative for loss. Set by dealDamageAndCrit, rewritten by
	 * processDamage, and later read by getReturnHurt.
	 */
	protected int damage;
	/**
	 * Chosen in init from effect 61, or effect 62 times the target's current HP, or else the
	 * constant script "0".
	 */
	protected JavaScript damageJS;
	/**
	 * When true, dealAims turns the hit into a heal and skips protector, shield and death steps;
	 * stealing and return hurt are skipped too.
	 */
	protected boolean isAborbed = false;
	protected List<Integer> aimFighters;

	/**
	 * Fraction of the dealt damage sent back to the attacker. dealHudun sets it when a reflect
	 * shield breaks; otherwise getReturnHurt fills it from the subclass.
	 */
	protected float returnHurtPer;

	public Damage(final InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	/**
	 * Order matters: hpchange must be settled before the steal steps read it, and dealMpChange
	 * must run before dealStealMp, which reads the mpchange it writes.
	 */
	@Override
	public DemoResult attach(final BattleInfo battleInfo, final Fighter opfighter,
			final Fighter aimfighter, final BattleSkill battleskill,
			final Map<Integer, JavaScript> effects, final List<Integer> aimFighters) {
		init(battleInfo, opfighter, aimfighter, battleskill, effects, aimFighters);
		processDamage();
		dealStealHp();
		dealStealHpToHudun();
		dealMpChange();
		dealStealMp();
		dealSpChange();
		dealAttackCount();
		end();
		return demoresult;
	}

	/**
	 * The int cast truncates toward zero, so -123.9 becomes -123. hpchange is published before
	 * dealAims distributes it.
	 */
	protected void processDamage() {
		dealDamageAndCrit();
		damage = (int) amendDamage(damage);
		demoresult.hpchange = damage;
		dealAims();
	}

	/**
	 * Gives the attacker a fraction (effect 1291) of the MP drained from the target. A drain of
	 * -40 with fraction 0.25 steals 10, and any drain steals at least 1. Buff 500055 blocks it.
	 */
	protected void dealStealMp() {
		if (!isAborbed && demoresult.mpchange < 0) {
			if (opfighter.getBuffAgent().existBuff(500055)) {
				return;
			}
			JavaScript fjs = effects.get(1291);
			if (fjs == null) {
				return;
			}
			Double stealpct = fjs.eval(battleInfo.getEngine());
			demoresult.stealmp = (int) (Math.max(1, -demoresult.mpchange * stealpct));
			opfighter.attachMpChange(demoresult.stealmp);
		}
	}

	/**
	 * 吸血
	 */
	protected void dealStealHp() {
		// stealhp builds up from three sources. A kill under buff 502070 assigns 25% of the
		// target's max HP; this must stay first because it overwrites. Buff 503321 adds 30% of the
		// damage and is consumed. Effect 871 adds its fraction. For example, -200 damage with
		// 503321 and fraction 0.1 adds 60 and then 20.
		if (!isAborbed && demoresult.hpchange < 0) {
			// 被反吸无法吸血
			if (opfighter.getBuffAgent().existBuff(500055)
					|| opfighter.getSkillAgent().hasEffectSkill(9999999)) {
				return;
			}
			if (opfighter.getBuffAgent().existBuff(502070)) {
				// checkDeath reads the flags that dealAims already wrote into targetresult.
				if(BattleField.checkDeath(demoresult.targetresult)){
					demoresult.stealhp = (int)(aimfighter.getEffectRole().getMaxHp()*0.25);
				}
			}
			if (opfighter.getBuffAgent().existBuff(503321)) {
				demoresult.stealhp += (int)(-demoresult.hpchange*0.3);
				Result result = opfighter.getBuffAgent().removeCBuff(503321);
				Module.updateDemoResultFromResult(demoresult, result, opfighter);
			}
			JavaScript fjs = effects.get(871);
			if (fjs != null) {
				Double stealpct = fjs.eval(battleInfo.getEngine());
				demoresult.stealhp += (int) (Math.max(0, -demoresult.hpchange * stealpct));
			}
			if (demoresult.stealhp > 0) {
				opfighter.attachHpChange(demoresult.stealhp, demoresult);
			}

		}

	}

	/**
	 * 吸血至对方护盾
	 */
	protected void dealStealHpToHudun() {
		// Turns part of the damage into a 3-round shield buff 500395 on the attacker, with at
		// least 1 point. The amount is stored under effect 1871, the key dealHudun reads as shield
		// capacity. It runs only when the skill id is 9999999 and the target lacks that effect
		// skill.
		if (!isAborbed && demoresult.hpchange < 0) {
			if (aimfighter.getSkillAgent().hasEffectSkill(9999999)
					|| skill == null
					|| skill.getSkillId() != 9999999) {
				return;
			}
			JavaScript fjs = effects.get(1951);
			if (fjs == null) {
				return;
			}
			Double stealpct = fjs.eval(battleInfo.getEngine());
			demoresult.stealhudunhp = (int) (Math.max(1, -demoresult.hpchange * stealpct));
			ContinualBuff buff = Module.getInstance().createContinualBuff(500395);
			buff.setRound(3);
			buff.getEffects().put(1871, (float) demoresult.stealhudunhp);
			Result result = opfighter.getBuffAgent().addCBuff(buff);
			Module.updateDemoResultFromResult(demoresult, result, opfighter);
		}

	}

	/**
	 * Modifiers act in sequence on a negative value, so factors above 1 enlarge the hit and
	 * percentages compound. The random roll and element handling come before the 503304 caps, and
	 * the final clamp ensures at least 1 damage.
	 */
	protected double amendDamage(double damage) {
		// 三花聚顶伤害提+
		if (aimfighter.getSkillAgent().hasAnySkill(9999999)
				&& opfighter.getSkillAgent().hasEffectSkill(9999999)) {
			damage *= 1.3f;
		}
		// 德斯马拉斯·乱世风云
		if (opfighter.getSkillAgent().hasEffectSkill(9999999)) {
			// Adds up to 30% from the attacker's missing HP fraction. At 40% HP, 0.6 is capped to
			// 0.3, so -100 becomes -130; at 90% HP it becomes -110.
			damage += damage
					* Math.min(1 - opfighter.getEffectRole().getHpPercent(), 0.3f);
		}
		// 德斯马拉斯·乱世风云
		if (aimfighter.getSkillAgent().hasEffectSkill(9999999)) {
			// This is the target-side mirror. A target at 80% HP takes -100 as -80.
			damage -= damage
					* Math.min(1 - aimfighter.getEffectRole().getHpPercent(), 0.3f);
		}

		// 剑魂神格-技能：仙侠怨
		if (aimfighter.getBuffAgent().existBuff(501009)) {
			// 救赎浮空碎月
			if (opfighter.getBuffAgent().existBuff(502035)) {
				damage *= 2.0f;
			}
			// 天香落凝芳
			else if (opfighter.getBuffAgent().existBuff(500500)) {
				damage *= 1.2f;
			}
		}

		// 图鉴加成
		long fighterRoleId = opfighter.getFighterBean().getUniqueid();
		// Applies only to fighter type 1 casting the skill id that DrawingManager maps to its
		// school. The attribute acts as a fractional bonus, so 0.15 turns -200 into -230.
		if (opfighter.getFighterType() == 1 && skill != null
				&& skill.getSkillId() == DrawingManager.getSkillIdBySchool(
						DrawingEnum.SKILL_ID.getTaskType(),
						Properties.selectSchool(fighterRoleId))) {
			double illustration = DrawingRole.getDrawingRole(fighterRoleId, false)
					.getSpecialAttributeValue(DrawingEnum.SKILL_ID.getTaskType());
			damage *= 1 + illustration;
		}
		// 必杀特效
		damage = dealSchoolSkillDamage(damage);
		// Randomization with bounds 0.95 and 1.05 runs before element handling, so the caps below
		// see the randomized value.
		damage = randomValueInScale(damage, 0.95f, 1.05f);
		// A new handler is built on every call, with this instance passed as its context.
		DamageHandle damageHandle = new ElementDamageHandle(this);
		damage = damageHandle.handle(damage);
		damage = beAttDamageUndulate(damage);
		// 伤害至少为攻击者法术攻击的一半
		if (opfighter.getSkillAgent().hasEffectSkill(503304)) {
			// Values are negative, so min keeps the larger hit: magic attack 400 lifts -150 to
			// -200.
			damage = Math.min(damage, -opfighter.getEffectRole().getMagicAttack() * 0.5);
		}
		// 伤害最多为目标最大血量的一半
		if (aimfighter.getSkillAgent().hasEffectSkill(503304)) {
			// max keeps the smaller hit: a 1000 max HP target caps -700 at -500.
			damage = Math.max(damage, -aimfighter.getEffectRole().getMaxHp() * 0.5);
		}
		// 伤害不可以为正
		if (damage > -1) {
			damage = -1;
		}

		return damage;
	}

	/**
	 * Effect skill 200208 on the target scales the hit by a random factor in [1, 1.2), so -100
	 * lands between -100 and -120 and never above -1.
	 */
	protected double beAttDamageUndulate(double damage) {

		// 八方风雨会重楼
		if (aimfighter.getSkillAgent().hasEffectSkill(200208)) {
			damage = Math.min(-1, (1 + 0.2 * Math.random()) * damage);
		}

		return damage;
	}

	/**
	 * Any battle type ending in decimal digit 1 counts (for example 21 or 31), plus the two named
	 * types.
	 */
	protected boolean isRealPvp() {
		return battleInfo.getBattletype() % 10 == 1 || battleInfo.getBattletype() == BattleType.OFFLINE_PK
				|| battleInfo.getBattletype() == BattleType.REQUEXPEDITION;
	}

	/**
	 * The engine crit flag is reset to 0 before any script runs, and dealDamageAndCrit may set it
	 * to 1. Effect 62 is evaluated once here and frozen into a constant script of the fraction
	 * times the target's current HP.
	 */
	protected void init(final BattleInfo battleInfo, final Fighter opfighter,
			final Fighter aimfighter, final BattleSkill battleskill,
			final Map<Integer, JavaScript> effects, final List<Integer> aimFighters) {
		super.init(battleInfo, opfighter, aimfighter, battleskill, effects);
		this.aimFighters = aimFighters;
		battleInfo.getEngine().setCrit(0);
		if (effects.containsKey(61)) {
			damageJS = effects.get(61);
		} else if (effects.containsKey(62)) {
			JavaScript pct = effects.get(62);
			damageJS = new JavaScript(String.valueOf(pct.eval(battleInfo.getEngine())
					* aimfighter.getEffectRole().getHp()));
		} else {
			damageJS = new JavaScript("0");
		}

	}

	/**
	 * 计算是否爆击
	 * 
	 * @return true, 如果爆击
	 */
	protected boolean isCrit() {
		// Crit is not random. With effect 500401, action counts 4, 9, 14 crit; with 503404, counts
		// 3, 7, 11 do. Count 0 never crits, and 500401 wins when both are present.
		if (opfighter.getSkillAgent().hasEffectSkill(500401)) {
			// 珠联璧合
			if (BattleField.getFighterActioncount(opfighter) > 0
					&& (BattleField.getFighterActioncount(opfighter) + 1) % 5 == 0) {
				return true;
			}
		} else if (opfighter.getSkillAgent().hasEffectSkill(503404)) {
			// 破阵夺天枪
			if (BattleField.getFighterActioncount(opfighter) > 0
					&& (BattleField.getFighterActioncount(opfighter) + 1) % 4 == 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 获取属性最终的数值
	 */
	protected float getAttrFinalValue(Fighter fighter, int attrId) {
		// Effects keyed attrId+1 and attrId+2 give a flat and a percent bonus, with flat added
		// first. Base 100, flat 20 and pct 0.1 give 132. Missing scripts or null results count as
		// 0.
		float attrValue = fighter.getEffectRole().getAttrById(attrId);
		JavaScript ablJs = effects.get(attrId + 1);
		JavaScript pctJs = effects.get(attrId + 2);
		Double ablValue = (null == ablJs) ? new Double(0) : ablJs.eval(battleInfo
				.getEngine());
		if (null == ablValue)
			ablValue = 0D;
		Double pctValue = (null == pctJs) ? new Double(0) : pctJs
				.eval(battleInfo.getEngine());
		if (null == pctValue)
			pctValue = 0D;
		attrValue = Conv.toFloat((attrValue + ablValue) * (1 + pctValue));
		return attrValue;
	}

	/**
	 * @return true, 如果爆击
	 */
	protected boolean dealDamageAndCrit() {
		// A crit multiplies the truncated script value by 1.2, so -250 becomes -300. It also sets
		// bit 0x8000 in targetresult and the engine crit flag for later scripts. Both paths clamp
		// to -1 and write hpchange.
		if (isCrit()) {
			damage = (int) (damageJS.eval(battleInfo.getEngine()).intValue() * 1.2);
			if (damage > -1) {
				damage = -1;
			}
			demoresult.hpchange = damage;
			demoresult.targetresult |= 0x8000;
			battleInfo.getEngine().setCrit(1);

			return true;
		}

		damage = damageJS.eval(battleInfo.getEngine()).intValue();

		if (damage > -1) {
			damage = -1;
		}
		demoresult.hpchange = damage;
		return false;
	}

	/**
	 * aimRemainHp is captured before any change for later pre-hit checks, and both passive hooks
	 * (arguments 9 and 10) run first. The absorb path heals and returns early. A protector id
	 * splits the hit by two configured proportions, and the protector is processed before the
	 * target's reduced share.
	 */
	protected void dealAims() {

		int aimRemainHp = aimfighter.getEffectRole().getHp();
		PassivePotentialManager.whileUnderAttack(opfighter, aimfighter, demoresult,
				battleInfo, skill, this, aimRemainHp, 9);
		PassivePotentialManager.whileUnderAttack(opfighter, aimfighter, demoresult,
				battleInfo, skill, this, aimRemainHp, 10);

		// 伤害吸收比例处理
		if (isAborbed) {
			dealAbsorb();
			aimfighter.attachHpChange(demoresult.hpchange, demoresult);
			dealBuffAfterDamage(aimfighter, aimRemainHp);
			return;
		}
		// 被保护的目标，分担伤害
		if (demoresult.protecterid > 0) {
			double protectorProp = EnumerManager
					.getDoubleValue("BATTLE_PROTECTOR_PROPORTION");
			double protegeProp = EnumerManager
					.getDoubleValue("BATTLE_PROTEGE_PROPORTION");
			// Each share is truncated on its own, so -101 split 0.5/0.5 gives -50 to each.
			demoresult.protecterhpchange = (int) (demoresult.hpchange * protectorProp);
			demoresult.hpchange = (int) (demoresult.hpchange * protegeProp);
			// The hit's flags move to the protector, and the target's own dealAim starts from 0.
			demoresult.protecterresult = demoresult.targetresult;
			demoresult.targetresult = 0;
			Fighter protecter = battleInfo.getFighterobjects().get(
					demoresult.protecterid);
			demoresult.protecterresult = dealAim(protecter, demoresult.protecterresult,
					demoresult.protecterhpchange, true, aimRemainHp);
		}

		demoresult.targetresult = dealAim(aimfighter, demoresult.targetresult,
				demoresult.hpchange, false, aimRemainHp);
	}

	/**
	 * For one fighter, the 500397 heal conversion comes first. The shield is tried only if that
	 * conversion did not fire (bit 0x1000000). Then the guard buff is tried and HP is applied, and
	 * any nonzero change sets bit 1. Death handling runs at 0 HP or below, and the flags merge
	 * into the round result.
	 */
	private int dealAim(Fighter aimFighter, int result, int hpChange,
			boolean isprotecter, int aimRemainHp) {

		result |= dealShengyou(aimFighter, hpChange, isprotecter);
		if ((result & 0x1000000) == 0) {
			result |= dealHudun(aimFighter, hpChange, isprotecter);
		}
		// The previous steps write their outcome into demoresult rather than returning it, so the
		// local value must be reread.
		hpChange = getResetHpChange(isprotecter);
		if (0 != hpChange) {
			result |= dealShouhu(aimFighter, hpChange, true, isprotecter);
			hpChange = getResetHpChange(isprotecter);
			aimFighter.attachHpChange(hpChange, demoresult);
			result |= 1;
		}
		dealBuffAfterDamage(aimFighter, aimRemainHp);
		if (aimFighter.getEffectRole().getHp() <= 0) {
			result |= dealDeath(opfighter, aimFighter, isprotecter);
			recordDeath(aimFighter, result);
			if (BattleField.checkDeath(result)) {
				dealKill(opfighter, aimFighter);
			}
		}
		PassivePotentialManager.afterDeadPro(opfighter, aimfighter, demoresult,
				battleInfo, skill);

		result |= demoresult.targetresult;
		// The round result must already hold an entry for this fighter index, because a null get
		// would fail on unboxing.
		battleInfo
				.getRoundresult()
				.put(aimFighter.getFighterIndex(),
						battleInfo.getRoundresult().get(aimFighter.getFighterIndex())
								| result);
		return result;
	}

	/**
	 * Only skill kills reward the killer. Skills matched by isPetYaoYinHunGuiSkill ensure marker
	 * buff 500548, then add shield buff 500396 sized by SScattered rows 21 and 22. Exceptions are
	 * printed and swallowed, so a reward failure does not abort the hit.
	 */
	private void dealKill(final Fighter killer, Fighter deadFighter) {
		try {
			if (null == skill)
				return;
			// 摄魂术
			if (BattleField.isPetYaoYinHunGuiSkill(skill.getSkillId())) {
				if (!killer.getBuffAgent().existBuff(500548)) {
					ContinualBuff buff1 = Module.getInstance().createContinualBuff(
							500548);
					if (buff1 == null) {
						return;
					}
					Result result1 = killer.getBuffAgent().addCBuff(buff1);
					Module.updateDemoResultFromResult(demoresult, result1, killer);
				}
				ContinualBuff buff2 = Module.getInstance().createContinualBuff(500396);
				if (buff2 == null) {
					return;
				}
				buff2.setRound(getHuDunAfterKillRound());
				buff2.getEffects().put(61,
						Conv.toFloat(getHuDunAfterKillValue()));
				Result result2 = killer.getBuffAgent().addCBuff(buff2);
				Module.updateDemoResultFromResult(demoresult, result2, killer);
			}
			dealDeathBuff(deadFighter);
			dealKillNumBuff(killer, deadFighter);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * A missing row logs and gives 0 rounds. A non-numeric value throws, and dealKill catches it.
	 */
	private int getHuDunAfterKillRound() {
		SScattered conf = ConfigManager.getInstance().getConf(SScattered.class)
				.get(21);
		if (conf == null) {
			Module.logger.error("青饿魂印技能杀死目标后,SScattered表中获取护盾回合数失败,id=21");
			return 0;
		}
		return Integer.valueOf(conf.getValues());
	}

	/**
	 * The row holds a script evaluated in the current battle engine. A missing row, a null result
	 * or a script error all give 0.
	 */
	private double getHuDunAfterKillValue() {
		Double hudunVal = 0.0D;
		SScattered conf = ConfigManager.getInstance().getConf(SScattered.class)
				.get(22);
		if (conf == null) {
			Module.logger.error("青饿魂印技能杀死目标后,SScattered表中获取护盾值失败,id=22");
			return hudunVal;
		}
		try {
			hudunVal = new JavaScript(conf.getValues()).eval(battleInfo.getEngine());
			if (hudunVal == null) {
				hudunVal = 0.0D;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return hudunVal;
	}

	/**
	 * The dead role's kill count is cleared, and a killing role's count increments. The first
	 * SKillBuff row matching its school with the new count in [minkillnum, maxkillnum] grants its
	 * buff; a 3..5 row fires on kills three to five. On overlapping rows, map iteration order
	 * decides.
	 */
	private void dealKillNumBuff(Fighter killer, Fighter deadFighter) {
		if (deadFighter.isRole()) {
			deadFighter.clearKillNum();
		}
		if (killer.isRole()) {
			int newKillNum = killer.addKillNum();
			Map<Integer, SKillBuff> confs = ConfigManager.getInstance().getConf(
					SKillBuff.class);
			if (null == confs) {
				Module.logger.error("处理角色杀人数buff失败，配置表SKillBuff不存在");
				return;
			}
			int school = killer.getFighterBean().getSchool();
			for (SKillBuff conf : confs.values()) {
				if (school != conf.schoolid) {
					continue;
				}
				if (newKillNum < conf.minkillnum || newKillNum > conf.maxkillnum) {
					continue;
				}
				Result result = killer.getBuffAgent().addCBuff(conf.buffid);
				Module.updateDemoResultFromResult(demoresult, result, killer);
				break;
			}

		}
	}

	/**
	 * Protector and target keep separate change fields, and this picks the one owned by the
	 * current dealAim call.
	 */
	private int getResetHpChange(boolean isprotecter) {
		if (isprotecter) {
			return demoresult.protecterhpchange;
		} else {
			return demoresult.hpchange;
		}
	}

	/**
	 * 处理守护
	 * 
	 * @return 生效返回守护标记,否则为0
	 */
	protected int dealShouhu(Fighter fighter, int hpChange, boolean isAim,
			boolean isprotecter) {
		// Fires only on a hit that would bring HP to 0 or below. Effect 61 is the HP to leave, so
		// at 30 HP with effect 100 the change becomes +70. The return-hurt path (isAim false)
		// writes attackerulhpchange instead. The buff is consumed and 0x2000000 is returned.
		if (hpChange >= 0) {
			return 0;
		}
		if ((fighter.getEffectRole().getHp() + hpChange) > 0) {
			return 0;
		}
		ContinualBuff shouhuBuff = BattleField
				.getShouhuBuffConfig(fighter.getBuffAgent());
		if (null != shouhuBuff) {
			Float effectVal = shouhuBuff.getEffects()
					.get(61);
			if (null == effectVal) {
				logger.error("处理守护时存在buff，但没有buff效果 " + shouhuBuff.getId());
				return 0;
			}
			int addHp = effectVal.intValue() - fighter.getEffectRole().getHp();
			if (isAim) {
				if (isprotecter) {
					demoresult.protecterhpchange = addHp;
				} else {
					demoresult.hpchange = addHp;
				}
			} else {
				demoresult.attackerulhpchange = addHp;
			}
			Result result = fighter.getBuffAgent().removeCBuff(shouhuBuff.getId());
			Module.updateDemoResultFromResult(demoresult, result, fighter);
			return 33554432;
		}
		return 0;
	}

	/**
	 * 处理生佑：伤害转为回血
	 * */
	private int dealShengyou(Fighter aimFighter, int hpChange, boolean isprotecter) {
		// Buff 500397 flips the hit into an equal heal and is consumed, so -80 becomes +80. It
		// returns 0x1000000, the bit dealAim checks before trying the shield.
		if (hpChange >= 0) {
			return 0;
		}
		if (aimFighter.getBuffAgent().existBuff(500397)) {
			// 生佑 标记
			if (isprotecter) {
				demoresult.protecterhpchange = -hpChange;
			} else {
				demoresult.hpchange = -hpChange;
			}
			Result buffResult = aimFighter.getBuffAgent().removeCBuff(500397);
			Module.updateDemoResultFromResult(demoresult, buffResult, aimFighter);
			return 16777216;
		}

		return 0;
	}

	/**
	 * Capacity lives in effect 1871. A 100 shield against -60 keeps 40 and zeroes the change. A 50
	 * shield against -80 breaks and passes -30 through, and an exact match breaks it and passes 0.
	 * A breaking reflect shield sets returnHurtPer. Returns 0x400000.
	 */
	private int dealHudun(final Fighter aimFighter, int hpChange, boolean isprotecter) {
		if (hpChange >= 0) {
			return 0;
		}
		ContinualBuff buff = aimFighter.getHuDun();
		if (null != buff) {
			Float oldAmount = buff.getEffects().get(1871);
			if (null == oldAmount) {
				logger.error("处理护盾时存在buff，但没有buff效果");
				return 0;
			}
			int lastAmount = oldAmount.intValue() + hpChange;
			if (lastAmount > 0) {
				buff.getEffects().put(1871, (float) lastAmount);
				hpChange = 0;
			} else {
				// 护盾破碎
				if (BattleField.isFanShangDun(buff.getId())) {
					returnHurtPer = getReturnHurtPerByAttr();
				}
				hpChange = lastAmount;
				Result buffResult = aimFighter.getBuffAgent().removeCBuff(
						buff.getId());
				Module.updateDemoResultFromResult(demoresult, buffResult, aimFighter);
			}
			if (isprotecter) {
				demoresult.protecterhpchange = hpChange;
				demoresult.ophudunhp = lastAmount;
			} else {
				demoresult.hpchange = hpChange;
				demoresult.hudunhp = lastAmount;
			}

			return 4194304;
		}
		return 0;
	}

	protected void dealAbsorb() {
		demoresult.hpchange = Math.abs(demoresult.hpchange);
	}

	/**
	 * Returns death flag bits, or 0 if the fighter stays alive. Buff 500160 pins HP at 1, and an
	 * existing 500033 or 500080 returns 0. Type 1 tries revival, then adds 500033 and keeps part
	 * of its SP, returning 16; if the buff add fails, the fighter is left at 1 HP. Types 2 and 3
	 * handle effect skill 9999999, then revival and passive hooks, then canDeath decides between
	 * 16 and 4096.
	 */
	protected int dealDeath(Fighter killer, Fighter deadfighter, boolean isprotecter) {
		// 不死之身
		if (deadfighter.getBuffAgent().existBuff(500160)) {
			deadfighter.getEffectRole().setHp(1);
			return 0;
		}
		// 驱魂状态
		if (deadfighter.getBuffAgent().existBuff(500033)
				|| deadfighter.getBuffAgent().existBuff(500080)) {
			return 0;
		}
		switch (deadfighter.getFighterType()) {
		case 1:
			int deadReliveResult = dealDeadRelive(deadfighter, isprotecter);
			if (deadReliveResult > 0) {
				return deadReliveResult;
			}
			Result deathresult = deadfighter.getBuffAgent().addCBuff(500033);
			if (!deathresult.isSuccess()) {
				deadfighter.getEffectRole().setHp(1);
				return 0;
			}
			// NUQI_DEAD_HOLD acts as a fraction, so 200 SP at 0.5 keeps 100. Attribute 170 is
			// updated so the new value reaches demoresult through the merge below.
			int leaveSp = Conv.toInt(deadfighter.getEffectRole().getSp()
					* EnumerManager.getDoubleValue("NUQI_DEAD_HOLD"));
			((RoleImpl) deadfighter.getEffectRole()).setSp(leaveSp);
			deathresult.getChangedAttrs().put(170,
					(float) deadfighter.getEffectRole().getSp());

			Module.updateDemoResultFromResult(demoresult, deathresult, deadfighter);
			PassivePotentialManager.whileFighterKilled(opfighter, aimfighter,
					demoresult, battleInfo, skill, this);
			return 16;

		case 2:
		case 3:

			// 青钟魂印触发
			if (deadfighter.getSkillAgent().hasAnySkill(9999999)) {
				// Buff 500080 is added for 3 rounds only when the killer lacks the same skill.
				// When both sides have it, 4096 is returned with no buff.
				if (killer == null
						|| !killer.getSkillAgent().hasAnySkill(9999999)) {
					Result result = deadfighter.getBuffAgent()
							.addCBuff(500080, 3, 0L);
					if (!result.isSuccess()) {
						deadfighter.getEffectRole().setHp(1);
						return 0;
					}
					Module.updateDemoResultFromResult(demoresult, result, deadfighter);
					return 8192;
				} else {
					// 两条青钟魂印同时存在 双方灭一条生命
					return 4096;
				}
			}
			int result = dealDeadRelive(deadfighter, isprotecter);
			if (result > 0) {
				return result;
			}
			PassivePotentialManager.whileFighterKilled(opfighter, aimfighter,
					demoresult, battleInfo, skill, this);
			PassivePotentialManager.whileFighterBeKilled(opfighter, aimfighter,
					demoresult, battleInfo, skill, this);
			if (canDeath(deadfighter)) {
				Result deathresult2 = deadfighter.getBuffAgent().addCBuff(500033);
				if (!deathresult2.isSuccess()) {
					deadfighter.getEffectRole().setHp(1);
					return 0;
				}
				battleInfo.getDeadmonsters().add(deadfighter.getFighterBean().getUniqueid());
				Module.updateDemoResultFromResult(demoresult, deathresult2,
						deadfighter);
				return 16;
			} else {
				battleInfo.getDeadmonsters().add(deadfighter.getFighterBean().getUniqueid());
				return 4096;
			}
		default:
			break;
		}
		return 0;
	}

	/**
	 * Buff revival comes first. Effect 61 is the heal (default 1), halved for each round since the
	 * buff was added, so 400 added two rounds ago heals 100; effect 71 gives MP. Otherwise a
	 * passive skill revival rolls buff0_rate, with Math in scope. Success returns 2097153, which
	 * is 0x200000 plus bit 1.
	 */
	private int dealDeadRelive(Fighter deadfighter, boolean isprotecter) {
		try {
			ContinualBuff buff = BattleField.getDeadReliveBuff(deadfighter
					.getBuffAgent());
			double addHp = 1;
			double addMp = 0;
			// 通过buff增加复活回血
			if (null != buff) {
				Float effectHp = buff.getEffects().get(61);

				if (null != effectHp && effectHp > 0) {
					addHp = effectHp;
				}
				int mi = battleInfo.getRound() - buff.getBuffBean().getAddround();
				addHp = addHp * Math.pow(0.5, mi);
				Float effectMp = buff.getEffects().get(71);

				if (null != effectMp && effectMp >= 0) {
					addMp = effectMp;
				}

				genDeadReliveResult(deadfighter, isprotecter, addHp, addMp);
				Result result = deadfighter.getBuffAgent().removeCBuff(buff.getId());
				Module.updateDemoResultFromResult(demoresult, result, deadfighter);
				return 2097153;
			}
			// 处理被动技能复活
			SSkillConfig config = BattleField.getDeadReliveSkill(deadfighter
					.getSkillAgent());
			if (null == config) {
				return 0;
			}
			// The borrowed engine gets the dead fighter as op and the attacker as aim, so skill
			// formulas see the revived side as the actor.
			FightJSEngine fightJSEngine = BattleField.getAFightJsEngine();
			fightJSEngine.setBattle(battleInfo);
			int deadReliveNum = deadfighter.getDeadReliveNum();
			fightJSEngine.setDeadReliveNum(deadReliveNum);
			fightJSEngine.setOpFighter(deadfighter);
			fightJSEngine.setAimFighter(opfighter);
			double rate = fightJSEngine.evalToDouble("with(Math){" + config.buff0_rate
					+ "}");
			if (Math.random() <= rate) {
				addHp = fightJSEngine.evalToDouble("with(Math){" + config.buff0_values
						+ "}");
				if (addHp <= 0) {
					addHp = 1;
				}
				if (CommonUtil.isNotEmpty(config.buff1_values)) {
					addMp = fightJSEngine.evalToDouble("with(Math){"
							+ config.buff1_values + "}");
					if (addMp < 0) {
						addMp = 0;
					}
				}
				genDeadReliveResult(deadfighter, isprotecter, addHp, addMp);
				// The incremented count is fed to setDeadReliveNum on the next attempt, so rate
				// formulas can depend on earlier revivals.
				deadfighter.setDeadReliveNum(deadReliveNum + 1);
				BattleField.freeFightJsEngine(fightJSEngine);
				return 2097153;
			} else {
				BattleField.freeFightJsEngine(fightJSEngine);
				return 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Fields are chosen by role: the attacker (revived after return hurt), a protector, or the
	 * target. The same converted amounts are then applied to HP and MP.
	 */
	private void genDeadReliveResult(Fighter deadfighter, boolean isprotecter,
			double addHp, double addMp) {
		if (deadfighter == opfighter) {
			demoresult.attackdeadrelive = Conv.toInt(addHp);
			demoresult.attackdeadrelivemp = Conv.toInt(addMp);
		} else if (isprotecter) {
			demoresult.protecterdeadrelive = Conv.toInt(addHp);
			demoresult.protecterdeadrelivemp = Conv.toInt(addMp);
		} else {
			demoresult.deadrelive = Conv.toInt(addHp);
			demoresult.deadrelivemp = Conv.toInt(addMp);
		}
		deadfighter.attachHpChange(Conv.toInt(addHp), demoresult);
		deadfighter.attachMpChange(Conv.toInt(addMp));
	}

	/**
	 * Empty hook that receives the combined death flags.
	 */
	protected void recordDeath(Fighter deadfighter, int result) {
	}

	/**
	 * Skill 130302 proceeds when the roll is at most 0.6 (a 60% chance) and gives aimfighter buff
	 * 500402 for 3 rounds. Other skills add nothing.
	 */
	protected void dealDeathBuff(Fighter deadfighter) {
		try {

			if (skill == null) {
				return;
			}

			ContinualBuff buff = null;
			Fighter fighter = null;
			switch (skill.getSkillId()) {
			case 130302:
				if (Math.random() > 0.6) {
					return;
				}
				fighter = aimfighter;
				buff = Module.getInstance().createContinualBuff(500402);
				buff.setRound(3);
				break;

			default:
				break;
			}

			if (buff == null || fighter == null) {
				return;
			}
			Result buffresult = fighter.getBuffAgent().addCBuff(buff);
			Module.updateDemoResultFromResult(demoresult, buffresult, fighter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Type 1 returns true, type 2 returns false, and type 3 defers to Monster.canDeath by unique
	 * id.
	 */
	private boolean canDeath(Fighter deadfighter) {
		if (deadfighter.getFighterType() == 1) {
			return true;
		} else if (deadfighter.getFighterType() == 2) {
			return false;
		} else if (deadfighter.getFighterType() == 3) {
			return Monster.canDeath((int) deadfighter.getFighterBean().getUniqueid());
		}
		return false;
	}

	/**
	 * Runs after each applied hit, absorbed ones included: pet follow-ups first, then removal of
	 * 500040 and of buffs that end when the fighter is acted on. The merged Result comes from
	 * removeBuffsWhileBeActed.
	 */
	protected void dealBuffAfterDamage(Fighter aim, int aimRemainHp) {
		try {
			dealPetHYSkillAfterDamage(aim, aimRemainHp);
			Result result = aim.getBuffAgent().removeCBuff(500040);
			result = aim.getBuffAgent().removeBuffsWhileBeActed();
			Module.updateDemoResultFromResult(demoresult, result, aim);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Applies only to type 2 attackers using a skill. For each owned petHunYinSkill, 200216 needs
	 * the hit fighter at 0 HP or below, while 200223 and 200228 need skill type 2 on a MagicDamage
	 * instance.
	 */
	protected void dealPetHYSkillAfterDamage(Fighter aim, int aimRemainHp) {
		if (skill == null) {
			return;
		}
		if (opfighter.getFighterType() != 2) {
			return;
		}
		for (int hySkillId : SkillConstant.petHunYinSkill) {
			if (!opfighter.getSkillAgent().hasAnySkill(hySkillId)) {
				continue;
			}
			switch (hySkillId) {
			case 200216:
				if (aim.getEffectRole().getHp() > 0) {
					continue;
				}
				dealPetHYBuffAfterDamage(hySkillId, aim, aimRemainHp);
				break;
			case 200223:
			case 200228:
				if (skill.getType() != 2
						|| !(this instanceof MagicDamage)) {
					continue;
				}
				dealPetHYBuffAfterDamage(hySkillId, aim, aimRemainHp);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Walks the buff args until the first null. Each passing arg rolls rateJs, then sets engine
	 * buffTiers to the existing tiers plus one (1 if absent; 2 tiers give 3) so round and effect
	 * scripts scale with stacks. buffTiers is set back to 1 afterwards.
	 */
	protected void dealPetHYBuffAfterDamage(int skillId, Fighter aim, int aimRemainHp) {
		BattleSkillConfig sconf = ares.logic.skill.Module.getInstance()
				.getBattleSkillConfig(skillId);
		for (BuffArg buffarg : sconf.getBuffArgs()) {
			if (buffarg == null) {
				break;
			}
			if (checkPetHYBuffAfterDamage(skillId, aim, aimRemainHp, buffarg)) {
				if (Math.random() > buffarg.rateJs.eval(battleInfo.getEngine())) {
					continue;
				}
				ContinualBuff buff = Module.getInstance().createContinualBuff(
						buffarg.buffId);
				battleInfo.getEngine().setBuffTiers(1);
				Buff oldBuff = aimfighter.getBuffAgent().getBuffBean(buffarg.buffId);
				if (oldBuff != null) {
					battleInfo.getEngine().setBuffTiers(oldBuff.getTiers() + 1);
				}
				buff.setRound(buffarg.roundJs.eval(battleInfo.getEngine()).intValue());
				for (Map.Entry<Integer, JavaScript> entry : buffarg.effectJsMap
						.entrySet()) {
					buff.getEffects().put(entry.getKey(),
							entry.getValue().eval(battleInfo.getEngine()).floatValue());
				}
				battleInfo.getEngine().setBuffTiers(1);
				Result result = aimfighter.getBuffAgent().addCBuff(buff);
				Module.updateDemoResultFromResult(demoresult, result, aimfighter);
			}

		}
	}

	/**
	 * Only skill 200228 with buff 502022 is restricted: pre-hit HP must be at most 25% of uplimit
	 * HP, so 240 of 1000 passes and 260 fails.
	 */
	protected boolean checkPetHYBuffAfterDamage(int skillId, Fighter aim,
			int aimRemainHp, BuffArg buffarg) {
		switch (skillId) {
		case 200228:
			if (buffarg.buffId == 502022) {
				if (Conv.toFloat(aimRemainHp)
						/ Conv.toFloat(aim.getEffectRole().getUplimithp()) > 0.25) {
					return false;
				}
			}
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * Effect 841 gives the wound directly, or else effect 161's value is negated, and only
	 * positive amounts apply. Attributes 60 and 640 from addWound adjust hpchange and
	 * uplimithpchange by their difference from pre-wound values.
	 */
	protected void dealWound() {
		JavaScript changewoundscript = effects.get(841);
		JavaScript changeuplimithpscript = effects.get(161);
		int changewound = 0;
		if (changewoundscript != null) {
			changewound = changewoundscript.eval(battleInfo.getEngine()).intValue();
		} else if (changeuplimithpscript != null) {
			// changewound下降等速上限血量下降
			changewound = -changeuplimithpscript.eval(battleInfo.getEngine())
					.intValue();
		}
		if (changewound > 0) {
			int oldHp = aimfighter.getEffectRole().getHp();
			int oldUplimithp = aimfighter.getEffectRole().getUplimithp();
			Map<Integer, Float> changedAttrs = aimfighter.getEffectRole().addWound(
					changewound);
			if (changedAttrs != null) {
				Float curhp = changedAttrs.get(60);
				if (curhp != null) {
					demoresult.hpchange += (int) (curhp - oldHp);
				}
				Float curulhp = changedAttrs.get(640);
				if (curulhp != null) {
					demoresult.uplimithpchange = (int) (curulhp - oldUplimithp);
				}
			}
		}
	}

	/**
	 * Effect 71 is a flat amount randomized within 0.95 to 1.05. Effect 72 is a fraction of
	 * current MP, so -0.2 on 300 MP drains 60. Both clamp to at most -1, and the drain is applied
	 * only if nonzero.
	 */
	protected void dealMpChange() {
		if (effects.containsKey(71)) {
			demoresult.mpchange = effects.get(71).eval(battleInfo.getEngine())
					.intValue();
			demoresult.mpchange = (int) randomValueInScale(demoresult.mpchange, 0.95f,
					1.05f);
			// mp伤害不可以为正
			if (demoresult.mpchange > -1) {
				demoresult.mpchange = -1;
			}
		} else if (effects.containsKey(72)) {
			demoresult.mpchange = (int) (effects.get(72).eval(
					battleInfo.getEngine()) * aimfighter.getEffectRole().getMp());
			// mp伤害不可以为正
			if (demoresult.mpchange > -1) {
				demoresult.mpchange = -1;
			}
		}
		if (demoresult.mpchange != 0) {
			aimfighter.attachMpChange(demoresult.mpchange);
		}
	}

	/**
	 * Follows the MP pattern without randomization; effect 172 scales max SP. The new SP is
	 * mirrored into attribute 170 of the round buff result.
	 */
	protected void dealSpChange() {
		if (effects.containsKey(171)) {
			demoresult.spchange = effects.get(171).eval(battleInfo.getEngine())
					.intValue();
			// sp伤害不可以为正
			if (demoresult.spchange > -1) {
				demoresult.spchange = -1;
			}
		} else if (effects.containsKey(172)) {
			demoresult.spchange = (int) (effects.get(172).eval(
					battleInfo.getEngine()) * aimfighter.getEffectRole().getMaxSp());
			// sp伤害不可以为正
			if (demoresult.spchange > -1) {
				demoresult.spchange = -1;
			}
		}
		if (demoresult.spchange != 0) {
			aimfighter.getEffectRole().addSp(demoresult.spchange);
			aimfighter.getRoundBuffResult().getChangedAttrs()
					.put(170, (float) aimfighter.getEffectRole().getSp());
		}
	}

	/**
	 * Called by attach after all resource changes and before end().
	 */
	protected abstract void dealAttackCount();

	/**
	 * 必杀特效对伤害值的影响
	 */
	private double dealSchoolSkillDamage(double damage) {

		try {
			if (skill != null
					&& opfighter.isRole()
					&& opfighter.getFighterBean().getSchool() == 12
					&& ares.logic.skill.Module.getInstance()
							.getAllSkillIDsBySchool(
									opfighter.getFighterBean().getSchool())
							.contains(skill.getSkillId())) {

				if (BattleField.getFighterSchoolSkillCount(opfighter) >= 2
						&& BattleField.existXingxuanYinxianzhuan(opfighter)) {
					String addDamagePctStr = ConfigManager
							.getInstance().getConf(SScattered.class).get(17)
							.getValues();
					double addDamagePct = Double.parseDouble(addDamagePctStr);

					damage *= (1 + addDamagePct);

					String addDamageJS = ConfigManager.getInstance()
							.getConf(SScattered.class).get(18).getValues();
					double addDamageJSPct = new JavaScript(addDamageJS)
							.eval(battleInfo.getEngine());
					damage *= (1 + addDamageJSPct);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return damage;
	}

	/**
	 * 反弹伤害
	 * */
	protected void dealReturnHurt() {
		// Skipped for absorbed or protected hits and when either fighter is out of the battle;
		// attach does not call it. When the attacker's guard fires (0x2000000), the guard-computed
		// change replaces the return hurt. If the attacker dies, the target counts as killer.
		if (isAborbed) {
			return;
		}
		// 被保护的目标，不反伤。
		if (demoresult.protecterid > 0) {
			return;
		}
		// 发起攻击者死亡，免疫反伤。
		if (!BattleField.checkLiveInBattle(battleInfo, opfighter.getFighterIndex())) {
			return;
		}
		// 目标死亡，不反伤。
		if (!BattleField.checkLiveInBattle(battleInfo, aimfighter.getFighterIndex())) {
			return;
		}

		int returndamage = getReturnHurt();
		if (returndamage >= 0) {
			return;
		}

		demoresult.returnhurt = Math.min(-1, returndamage);
		demoresult.attackerresult |= dealShouhu(opfighter, demoresult.returnhurt,
				false, false);
		if ((demoresult.attackerresult & 0x2000000) != 0) {
			opfighter.attachHpChange(demoresult.attackerulhpchange, demoresult);
		} else {
			opfighter.attachHpChange(demoresult.returnhurt, demoresult);
		}
		demoresult.attackerresult |= 1;
		if (opfighter.getEffectRole().getHp() <= 0) {
			demoresult.attackerresult |= dealDeath(aimfighter, opfighter, false);
			recordDeath(opfighter, demoresult.attackerresult);
		}

		battleInfo
				.getRoundresult()
				.put(opfighter.getFighterIndex(),
						battleInfo.getRoundresult().get(opfighter.getFighterIndex())
								| demoresult.attackerresult);
	}

	/**
	 * Prefers returnHurtPer from a broken reflect shield, else asks the subclass. -500 damage at
	 * ratio 0.2 gives -100. Outside PvP the size is capped at HURTRETURN_MAX. A product that
	 * rounds to 0 still returns -1, while 0 means no return hurt.
	 */
	protected int getReturnHurt() {
		if (returnHurtPer <= 0) {
			returnHurtPer = getReturnHurtPerByAttr();
		}
		if (returnHurtPer > 0) {
			int result = Conv.toInt(damage * returnHurtPer);
			int maxReturnHurt = EnumerManager.getIntegerValue("HURTRETURN_MAX");
			if (!BattleField.isPvP(battleInfo) && Math.abs(result) > maxReturnHurt) {
				result = -maxReturnHurt;
			}
			return (0 == result) ? -1 : result;
		}
		return 0;
	}

	/**
	 * 获取反伤比例。父类实现只记录错误并返回0。
	 * */
	protected float getReturnHurtPerByAttr() {
		logger.error("Damage.getReturnHurtPerByAttr(): 当前不支持的操作。damagetype = "
				+ this.getClass().getName());
		return 0;
	}

	/**
	 * 按几率属性判断是否反伤，触发时返回比例属性的值。
	 * */
	protected float getReturnHurtPerByAttr(int rateAttrId, int perAttrId) {
		// Both attributes are read from the target, so a rate of 0.3 triggers on roughly 30% of
		// calls.
		float returnHurtRate = aimfighter.getEffectRole().getAttrById(rateAttrId);
		if (returnHurtRate > 0 && Math.random() <= returnHurtRate) {
			return aimfighter.getEffectRole().getAttrById(perAttrId);
		}
		return 0;
	}
}
