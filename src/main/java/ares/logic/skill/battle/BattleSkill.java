/*
 * Resolves one cast of a battle skill into a ResultItem. The constructor loads the skill config by
 * id, and process() runs canCast's chain of checks: caster, target relation (with a random
 * re-aim), skill ownership, required and conflicting buffs, main-buff targets, HP ratio, cost and
 * cooldown. It then deducts costs, walks the config's BuffArg array choosing targets per target
 * type, rolls immunity and hit, and attaches a copy of each buff. Several fields carry state
 * between these steps: mainAimFighters is built during canCast and reused by process and by the
 * types that reach the main targets or their neighbours. mainBuffHit limits type-6 buffs to
 * fighters the main buff hit, deadfighterIds drops fighters killed earlier in the cast, and
 * skillCountMap counts hits per fighter. After the loop it sets the rest flag, refunds costs when
 * nothing was produced, updates counters and decides whether a double skill follows.
 */
package ares.logic.skill.battle;

import ares.logic.EnumerManager;
import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.battle.FighterSorter;
import ares.logic.battle.ResultItem;
import ares.logic.battle.ling.Ling;
import ares.logic.buff.BuffConflicts;
import ares.logic.buff.IBuff;
import ares.logic.buff.battle.BattleBuffAgent;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.buff.instant.ChangeTargetDamage;
import ares.logic.buff.instant.Damage;
import ares.logic.buff.instant.MagicDamage;
import ares.logic.buff.instant.PhysicalDamage;
import ares.logic.buff.instant.SkillComboDamage;
import ares.logic.game.SGuideEspecialSkill;
import ares.logic.main.ConfigManager;
import ares.logic.msg.SSendChatMsg;
import ares.logic.skill.BuffArg;
import ares.logic.skill.Module;
import ares.logic.skill.Result;
import ares.logic.skill.SScattered;
import ares.logic.skill.SpecialRelationBuff;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.logic.util.ParseObjIDInBattle;
import ares.script.JavaScript;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import xbean.BattleInfo;
import xbean.DebugFlag;
import xbean.Pod;
import xbean.RelationBuffs;

import xdb.Procedure;

import xtable.Debugflag;

public class BattleSkill {

	/**
	 * Battle state; fighterobjects maps fighter index to Fighter, and getEngine() is the script
	 * context every JavaScript in this class is evaluated against.
	 */
	protected final BattleInfo battle;
	/**
	 * Operation type passed to canAction/canBeAction; reported in the result as-is, except that 11
	 * is sent as 2.
	 */
	protected final int type;
	/**
	 * Copied from the config; drives checkRelation and the random re-aim in canCast and
	 * tryDealSealed2FengMoZhou.
	 */
	protected int targetType; // 目标类型
	protected final int operator;
	/**
	 * Looked up once from the operator index; checkOperator returns false when it is null.
	 */
	protected Fighter opfighter;
	/**
	 * Replaced together with aim when canCast re-aims; it leads the candidate ordering and is the
	 * preferred first target in several selection modes.
	 */
	protected Fighter aimfighter;
	/** 主buff的攻击目标 */
	protected List<Fighter> mainAimFighters;
	/**
	 * Fighter index of the chosen target; checkRelation accepts only 0 to 28 inclusive, and 0 from
	 * the random re-aim means no target was found.
	 */
	protected int aim;
	/** 技能ID */
	protected final int skillId;
	/** 等级 */
	protected int skillLevel = 1;

	/**
	 * Never null once constructed, because the constructor throws for an unknown skill id.
	 */
	protected final BattleSkillConfig skillConfig;
	/**
	 * Entries may be null and are then skipped both in process and in checkMainBuffTarget's error
	 * path.
	 */
	protected BuffArg[] skillBuffArgs;
	/** 主buff */
	protected int mainBuff = 0;
	/**
	 * Holds the fighter indexes the main buff actually hit; a type-6 buff is applied only to
	 * fighters present here.
	 */
	protected Map<Integer, Boolean> mainBuffHit = new HashMap<>();
	/** 战斗结果项 */
	protected ResultItem item;
	/** 本次技能中死亡的队员索引 */
	protected Set<Integer> deadfighterIds = new HashSet<>();
	/**
	 * Hits per fighter index within this cast; feeds the engine's hit number and caps the min-HP
	 * picks of skill 120204.
	 */
	protected Map<Integer, Integer> skillCountMap = new HashMap<>();

	/**
	 * Reason code set by the failing check; process reports it as operation type 14 when it is
	 * above 0 and returns null otherwise.
	 */
	protected FailReason failReason = new FailReason(); // 技能不可施放理由
	/** 随机连击的目标 */
	protected Map<Integer, Integer> randomComboTargets = new HashMap<>();
	/**
	 * Bit mask tested against the attacker, target and protector result flags in
	 * recordDeathFighters.
	 */
	public static final int RESULT_DEATH_GHOST = 12304; // 死亡并且灵魂出窍
	
	// 是否由后台自动计算释放技能的目标
	private boolean isAutoOperate; 
	
	/**
	 * 构造函数
	 */
	public BattleSkill(BattleInfo battle, int operator, int aim, int skillId, int type) {
		this.battle = battle;
		this.operator = operator;
		this.aim = aim;
		// Either lookup may yield null here; the caster case is caught in checkOperator and the
		// target case is handled by the re-aim in canCast.
		this.opfighter = battle.getFighterobjects().get(operator);
		this.aimfighter = battle.getFighterobjects().get(aim);
		this.skillId = skillId;
		this.type = type;
		this.skillConfig = Module.getInstance().getBattleSkillConfig(skillId);
		// An unknown skill id throws instead of building an object, so every later method can rely
		// on skillConfig.
		if (this.skillConfig == null) {
			Module.logger.error("ERROR: Battle Skill is not exist. skillId = " + skillId);
			throw new IllegalArgumentException("ERROR: Battle Skill is not exist. skillId = " + skillId);
		}
		// 目标类型
		this.targetType = this.skillConfig.getTargettype();
		this.skillBuffArgs = this.skillConfig.getBuffArgs();
	}

	/**
	 * 获取技能ID
	 */
	public int getSkillId() {
		return this.skillId;
	}

	public int getLevel() {
		// skillLevel starts at 1 and is not changed in this class; a 0 set by a subclass still
		// reports level 1.
		if (this.skillLevel == 0)
			return 1;
		return this.skillLevel;
	}

	/**
	 * 获取操作类型
	 */
	public int getType() {
		return this.type;
	}

	/**
	 * 获取技能间攻击距离
	 */
	public int getSkillDistance() {
		return this.skillConfig.getSkillDistance();
	}

	/**
	 * 获取技能消耗的血
	 */
	public int getHPconsume() {
		// 双连技不消耗
		if (this.opfighter.isDoubleSkill())
			return 0;

		// The cost script is negated so the result is a signed change: a script value of 30
		// becomes -30, which attachHpChange applies and checkHpMpConsume negates back to 30.
		Double result = -this.skillConfig.getHpConsumeJs().eval(battle.getEngine());
		return result.intValue();
	}

	/**
	 * 获取技能消耗的蓝
	 */
	public int getMPconsume() {
		// 双连技不消耗
		if (this.opfighter.isDoubleSkill())
			return 0;

		// The raw MP cost is negated the same way as HP, then adjusted by buffs before being
		// truncated toward zero by intValue.
		Double result = -skillConfig.getMpConsumeJs().eval(this.battle.getEngine());

		Double mpConsume = getMPconsumeAmend(result);
		return mpConsume.intValue();
	}

	/**
	 * 根据buff，修正技能消耗的蓝
	 * @param mpConsume
	 * @return
	 */
	public Double getMPconsumeAmend(Double mpConsume) {
		// 根据buff调整MP消耗
		BattleSkillConfig skillConf = this.opfighter.getDecreaseMpConsumeSkill();
		if (null != skillConf) {
			BuffArg mainBuff = skillConf.getBuffArgs()[0];
			if (null != mainBuff) {
				JavaScript ablJs = mainBuff.effectJsMap.get(71);
				Double ablValue = (null == ablJs) ? new Double(0) : ablJs.eval(this.battle.getEngine());
				if (null == ablValue)
					ablValue = 0.0;
				JavaScript pctJs = mainBuff.effectJsMap.get(72);
				Double pctValue = (null == pctJs) ? new Double(0) : pctJs.eval(this.battle.getEngine());
				if (null == pctValue)
					pctValue = 0.0;
				mpConsume = (mpConsume + ablValue) * (1 + pctValue);
			}
		}

		// Skill 400106 takes the config-based adjustment but skips the two caster-buff multipliers
		// below.
		if (this.skillId == 400106)
			return mpConsume;

		// buff 影响消耗MP
		if (this.opfighter.getBuffAgent().existBuff(501039)) { //蓝技消耗+50%
			mpConsume = mpConsume / 2 + mpConsume;
		}
		if (this.opfighter.getBuffAgent().existBuff(501040)) { //蓝技消耗+100%
			mpConsume = mpConsume * 2;
		}
		return mpConsume;
	}


	/**
	 * 获取技能消耗的怒
	 */
	public int getSPconsume() {
		// 双连技不消耗
		if (this.opfighter.isDoubleSkill())
			return 0;

		// Same sign convention as HP and MP; the caller negates it again when comparing with
		// current SP.
		Double result = -this.skillConfig.getSpConsumeJs().eval(this.battle.getEngine());
		return result.intValue();
	}

	/**
	 * 检查操作者，目标及技能本身是否能正常施放。
	 */
	public boolean canCast() {
		// Order matters: the relation check may replace aim and aimfighter before
		// checkMainBuffTarget builds mainAimFighters from them, and the cost checks run after the
		// engine has been given the target count.
		if (!this.checkOperator()) {
			if (BattleField.logger.isDebugEnabled())
				BattleField.logger.debug("施放技能失败：checkOperator，施法者不合法。 施法者Id: " + this.operator + " ；技能ID：" + this.skillId);

			return false;
		}

		if (!this.checkRelation()) {
			if (BattleField.logger.isDebugEnabled())
				BattleField.logger.debug("技能更换目标：checkRelation，原目标不合法。 施法者Id: " + this.operator + ";原受击者Id：" + this.aim + " ；技能ID："
						+ this.skillId);

			// 原目标不合法时重新随机选择目标
			this.aim = BattleField.getRandomAimByType(this.battle, this.operator, getTargetType());
			if (this.aim == 0)
				return false;

			this.aimfighter = battle.getFighterobjects().get(this.aim);
			if (this.aimfighter == null)
				return false;
		}

		if (!this.checkSkill()) {
			if (BattleField.logger.isDebugEnabled())
				BattleField.logger.debug("施放技能失败：checkSkill，技能不合法。 施法者Id: " + this.operator + " ；技能ID：" + this.skillId);

			return false;
		}

		// 检查技能依赖
		if (!checkConflictAndDepend()) {
			if (BattleField.logger.isDebugEnabled())
				BattleField.logger.debug("施放技能失败：checkConflictAndDepend，技能依赖不合法。 施法者Id: " + this.operator + " ；技能ID：" + this.skillId);

			return false;
		}

		if (!this.checkMainBuffTarget()) {
			if (BattleField.logger.isDebugEnabled())
				BattleField.logger.debug("施放技能失败：checkMainBuffTarget，主buff无目标。 施法者Id: " + this.operator + " ；技能ID：" + this.skillId);
			return false;
		}

		// 检查技能施法血量比例要求
		if (!this.checkSkillHpRatio()) {
			if (BattleField.logger.isDebugEnabled())
				BattleField.logger.debug("施放技能失败：checkHpMpRequire，血蓝需求不满足。 施法者Id: " + this.operator + " ；技能ID：" + this.skillId);
			return false;
		}

		// 检查血蓝是否满足消耗
		if (!checkHpMpConsume()) {
			if (BattleField.logger.isDebugEnabled())
				BattleField.logger.debug("施放技能失败：checkHpMpRequire，血蓝消耗不满足。 施法者Id: " + this.operator + " ；技能ID：" + this.skillId);
			return false;
		}

		if (!checkSkillCd()) {
			if (BattleField.logger.isDebugEnabled())
				BattleField.logger.debug("施放技能失败：checkSkillCd，技能处在CD中。 施法者Id: " + this.operator + " ；技能ID：" + this.skillId);
			return false;
		}

		return true;
	}

	/**
	 * 是否存在该技能
	 * @return
	 */
	protected boolean checkSkill() {
		// Ownership is checked against the caster's effective skills, unless needCheckSkill
		// exempts this cast.
		if (!needCheckSkill()) return true; // 不校验技能
		return this.opfighter.getSkillAgent().hasEffectSkill(this.skillId);
	}

	/**
	 * 是否需要校验技能
	 * @return
	 */
	protected boolean needCheckSkill() {
		// 该技能不需要校验
		if (120406 == skillId) return false;
		
		Map<Integer, SGuideEspecialSkill> configs = ConfigManager.getInstance().getConf(SGuideEspecialSkill.class);
		if (null == configs) {
			return true;
		}
		
		SGuideEspecialSkill conf = configs.get(this.battle.getConfigid());
		if (null == conf) {
			return true;
		}
		
		if (conf.getRoundNum() != battle.getRound()) {
			return true;
		}
		
		return false;
	}

	/**
	 * 获取可能的目标集合（已排序）
	 */
	protected List<Fighter> getPossibleSortedFighters(BuffArg buffarg) {
		// Candidates are first sorted by the BuffArg's sort attribute with the current target
		// moved to the front. For continual buffs, fighters already carrying that buff are then
		// moved to the back. Example: [A(aim), B, C] where B and C hold the buff becomes [A, B,
		// C]; if only B holds it, the result is [A, C, B].
		List<Fighter> fighters = this.getFightersByTargetType(buffarg.targetType);
		sortFightersByAttrName(fighters, this.aimfighter, buffarg);
		int buffId = buffarg.buffId;

		// 自动操作时封印类buff不优先保留当前目标
		if (isAutoOperate && BattleField.isSealBuff(buffId)) {
			sortFightersByBuffId(fighters, null, buffId);
			return fighters;
		}
		sortFightersByBuffId(fighters, this.aimfighter, buffId);
		return fighters;
	}

	/**
	 * 根据目标类型，获取对应的目标队员
	 */
	protected List<Fighter> getFightersByTargetType(int bufftargettype) {
		// Returns raw candidates for a buff target type; validity and count are applied later in
		// getBuffAimFighters. Types not listed (for example 12, 13 or 17) yield an empty list.
		List<Fighter> fighters = new LinkedList<>();
		switch (bufftargettype) {
		case 0: {

			Fighter aimf = this.battle.getFighterobjects().get(this.aim);
			if (aimf != null)
				fighters.add(aimf);
			return fighters;
		}
		// All enemy types share the same candidates; they differ only in how getBuffAimFighters
		// picks among them.
		case 1:
		case 2:
		case 3:
		case 16:
		case 18:
		case 19:
			for (int enemy : BattleField.getEnemies(this.battle, this.operator)) {
				Fighter fighter = this.battle.getFighterobjects().get(enemy);
				if (fighter != null)
					fighters.add(fighter);
			}
			break;
		case 4: {

			fighters.add(this.battle.getFighterobjects().get(this.operator));
			return fighters;
		}
		case 5:
		case 20:
		case 22:
		case 23:
			for (int friend : BattleField.getFriends(this.battle, this.operator)) {
				Fighter fighter = this.battle.getFighterobjects().get(friend);
				if (fighter != null)
					fighters.add(fighter);
			}
			// The caster is moved to index 0 so that count-limited selection reaches self before
			// allies.
			if (fighters.remove(this.opfighter))
				fighters.add(0, this.opfighter); // 自己要在列表最前面
			break;
		case 6:
			// Returns the stored main target list itself, so getPossibleSortedFighters sorts
			// mainAimFighters in place when a type-6 buff is resolved.
			return this.mainAimFighters;
		case 7: {
			// The neighbour types 7, 9, 10, 11 and 15 work only with exactly one main target; with
			// several main targets they give an empty list.
			if (this.mainAimFighters.size() != 1)
				return fighters;

			Fighter mainfighter = this.mainAimFighters.get(0);
			Fighter leftfighter = this.battle.getFighterobjects().get(
					BattleField.getLeftFighterIndex(this.battle, mainfighter.getFighterIndex()));
			if (leftfighter != null)
				fighters.add(leftfighter);
			Fighter rightfighter = this.battle.getFighterobjects().get(
					BattleField.getRightFighterIndex(this.battle, mainfighter.getFighterIndex()));
			if (rightfighter != null)
				fighters.add(rightfighter);
			return fighters;
		}
		case 8: {
			for (int friend : BattleField.getFriends(this.battle, this.operator)) {
				Fighter fighter = this.battle.getFighterobjects().get(friend);
				if (fighter != null)
					fighters.add(fighter);
			}
			fighters.remove(this.opfighter);
			break;
		}
		case 9: {
			if (this.mainAimFighters.size() != 1)
				return fighters;
			Fighter mainfighter = this.mainAimFighters.get(0);
			Fighter frontfighter = this.battle.getFighterobjects().get(
					BattleField.getFrontFighterIndex(this.battle, mainfighter.getFighterIndex()));
			if (frontfighter != null)
				fighters.add(frontfighter);
			Fighter behindfighter = this.battle.getFighterobjects().get(
					BattleField.getBehindFighterIndex(this.battle, mainfighter.getFighterIndex()));
			if (behindfighter != null)
				fighters.add(behindfighter);
			return fighters;
		}
		case 10: {
			// 主目标
			if (this.mainAimFighters.size() != 1)
				return fighters;
			Fighter mainfighter = this.mainAimFighters.get(0);
			// 左
			Fighter leftfighter = this.battle.getFighterobjects().get(
					BattleField.getLeftFighterIndex(this.battle, mainfighter.getFighterIndex()));
			if (leftfighter != null)
				fighters.add(leftfighter);
			// 右
			Fighter rightfighter = this.battle.getFighterobjects().get(
					BattleField.getRightFighterIndex(this.battle, mainfighter.getFighterIndex()));
			if (rightfighter != null)
				fighters.add(rightfighter);
			// 前
			Fighter frontfighter = this.battle.getFighterobjects().get(
					BattleField.getFrontFighterIndex(this.battle, mainfighter.getFighterIndex()));
			if (frontfighter != null)
				fighters.add(frontfighter);
			// 后
			Fighter behindfighter = this.battle.getFighterobjects().get(
					BattleField.getBehindFighterIndex(this.battle, mainfighter.getFighterIndex()));
			if (behindfighter != null)
				fighters.add(behindfighter);
			return fighters;
		}
		case 11: {
			if (this.mainAimFighters.size() != 1)
				return fighters;
			Fighter mainfighter = this.mainAimFighters.get(0);
			// Every index on the main target's line is added as returned, with no null filter,
			// unlike the neighbour cases.
			List<Integer> ids = BattleField.getLineFighterIndexs(this.battle, mainfighter.getFighterIndex());
			for (int id : ids) {
				fighters.add(this.battle.getFighterobjects().get(id));
			}
			return fighters;
		}
		case 14: {
			// Both sides, excluding only the caster.
			for (Fighter fighter : this.battle.getFighterobjects().values()) {
				if (fighter != null && fighter != this.opfighter)
					fighters.add(fighter);
			}
			break;
		}
		case 15: {
			if (this.mainAimFighters.size() != 1)
				return fighters;
			Fighter mainfighter = this.mainAimFighters.get(0);
			Fighter behindfighter = this.battle.getFighterobjects().get(
					BattleField.getBehindFighterIndex(this.battle, mainfighter.getFighterIndex()));
			if (behindfighter != null)
				fighters.add(behindfighter);
			return fighters;
		}
		case 21: {
			// Only a caster of fighter type 2 has a target here: the fighter at its bean's mapping
			// index.
			if (this.opfighter.getFighterType() == 2) {
				Fighter aim = this.battle.getFighterobjects().get(this.opfighter.getFighterBean().getMappingindex());
				if (aim != null) {
					fighters.add(aim);
				}
			}
			return fighters;
		}
		default:
			break;
		}
		return fighters;
	}

	/**
	 * 获取合法选择目标集合
	 */
	protected List<Fighter> getBuffAimFighters(BuffArg buffarg) {
		return getBuffAimFighters(buffarg, null);
	}

	/**
	 * Turns candidates into the list of fighters a buff lands on; exceptFighters is honoured only
	 * by the loops that call checkAimFighter themselves. targetCount comes from the BuffArg script
	 * and is evaluated on each call.
	 */
	protected List<Fighter> getBuffAimFighters(BuffArg buffarg, Set<Integer> exceptFighters) {
		List<Fighter> fighters = this.getPossibleSortedFighters(buffarg);
		List<Integer> fighterIndexs = new LinkedList<>();
		for (Fighter f : fighters) {
			fighterIndexs.add(f.getFighterIndex());
		}

		List<Fighter> aimfigters = new ArrayList<>();
		int targetCount = buffarg.targetCountJs.eval(this.battle.getEngine()).intValue();
		switch (buffarg.targetType) {
		// Fixed-shape types take every valid candidate, so targetCount is ignored.
		case 0:
		case 4:
		case 6:
		case 7:
		case 9:
		case 10:
		case 11:
		case 15:
		case 21: {
			for (Fighter fighter : fighters) {
				if (exceptFighters != null && exceptFighters.contains(fighter.getFighterIndex()))
					continue;
				if (this.checkAimFighter(fighter, buffarg.buffId, false, buffarg.targetType)) {
					aimfigters.add(fighter);
				}
			}
			break;
		}

		// Types 3 and 16 repeat the first valid candidate targetCount times, for example [X, X, X]
		// for a count of 3, so process hits the same fighter repeatedly; type 16 always uses a
		// count of 1.
		case 16:
			targetCount = 1;
			/* no break */
		case 3: {
			for (Fighter fighter : fighters) {
				if (exceptFighters != null && exceptFighters.contains(fighter.getFighterIndex()))
					continue;
				if (this.checkAimFighter(fighter, buffarg.buffId, false, buffarg.targetType)) {
					for (int i = 0; i < targetCount; i++)
						aimfigters.add(fighter);

					break;
				}
			}
			break;
		}
		case 18:
		case 22: { // 随机目标
			aimfigters.addAll(randomAimFighters(fighters, targetCount, buffarg));
			break;
		}
		case 19:
		// Picks by lowest HP over all candidate indexes, without checkAimFighter and without
		// exceptFighters.
		case 20: { // HP最少的
			Fighter f = BattleField.getMinHpFighter(battle, fighterIndexs);
			if (f == null)
				break;
			aimfigters.add(f);
			break;
		}
		case 23: { // 挂有负面BUFF的目标
			Fighter ff = BattleField.getDeBuffFighter(battle, fighterIndexs);
			if (ff == null)
				break;
			aimfigters.add(ff);
			break;
		}
		default:
			// Takes valid candidates in sorted order until targetCount is reached; because the
			// count is tested after adding, a targetCount of 0 or less still yields one target.
			int num = 0;
			for (Fighter fighter : fighters) {
				if (exceptFighters != null && exceptFighters.contains(fighter.getFighterIndex()))
					continue;
				if (this.checkAimFighter(fighter, buffarg.buffId, false, buffarg.targetType)) {
					aimfigters.add(fighter);
					// 达到目标个数就中止
					if ((++num) >= targetCount) {
						break;
					}
				}
			}
			break;
		}

		return aimfigters;
	}

	/**
	 * Moves holders of a continual buff to the end while keeping their relative order; the given
	 * aimfighter stays in place, and non-continual buffs or empty lists leave the order untouched.
	 */
	private void sortFightersByBuffId(List<Fighter> fighters, Fighter aimfighter, int buffId) {
		if (!ares.logic.buff.Module.isContinualBuff(buffId)) return;
		if (fighters.isEmpty()) return;

		List<Fighter> removefighters = new LinkedList<Fighter>();
		Iterator<Fighter> it = fighters.iterator();
		while (it.hasNext()) {
			Fighter fighter = it.next();
			if ((aimfighter != null && fighter.getFighterIndex() == aimfighter.getFighterIndex()))
				continue;

			if (fighter.getBuffAgent().existBuff(buffId)) {
				it.remove();
				removefighters.add(fighter);
			}
		}

		for (Fighter fighter : removefighters) {
			fighters.add(fighter);
		}
	}

	/**
	 * Runs the target filters in order: still in the battle, not out of battle, not killed in this
	 * cast, then two buff checks, action ability, cross-side distance, buff conflict and hidden
	 * state. examdead is passed as true by process when it re-checks types 1, 3 and 18.
	 */
	public boolean checkAimFighter(Fighter fighter, int buffId, boolean examdead, int targetType) {

		if (!battle.getFighters().containsKey(fighter.getFighterIndex()))
			return false;
		if (BattleField.checkOutBattle(battle, fighter.getFighterIndex()))
			return false;

		if (this.deadfighterIds.contains(fighter.getFighterIndex()))
			return false;

		// 死亡要检查
		if (examdead || !this.deadfighterIds.contains(fighter.getFighterIndex())) {
			// A fighter with 500033 can only receive a buff that BattleField.isReliveBuff accepts;
			// 500080 excludes every fighter whose type is not 1.
			if (fighter.getBuffAgent().existBuff(500033) && !BattleField.isReliveBuff(buffId))
				return false;
			// 灵魂出窍
			if (fighter.getFighterType() != 1
					&& fighter.getBuffAgent().existBuff(500080))
				return false;
		}
		if (!fighter.canBeAction(this.getType()))
			return false;

		// 检查距离
		if (this.needCheckDistance(targetType)
				&& this.opfighter.getFighterBean().getIshost() != fighter.getFighterBean().getIshost()
				&& fighter.getEnermyDistance() > this.getSkillDistance()) {
			return false;
		}

		if (fighter.getBuffAgent().checkBuffConflict(buffId) > 0)
			return false;

		if (!this.checkHidden(fighter))
			return false;

		return true;
	}

	/**
	 *	判断技能目标类型的队员是否检查中间阵容距离(不通阵容之间)
	 * @param targetType
	 * @return
	 */
	protected boolean needCheckDistance(int targetType) {
		// Type numbers not listed default to true, so a new target type is distance-checked unless
		// it is added to the false group.
		switch (targetType) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 18:
		case 22:
			return true;
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 19:
		case 20:
		case 23:
			return false;
		default:
			break;
		}
		
		return true;
	}

	/**
	 * 处理隐身
	 */
	protected boolean checkHidden(Fighter fighter) {
		// Friends are always visible; an enemy holding 501009 can be targeted only by a caster
		// holding 500500 or 502035.
		if (fighter == null)
			return false;

		if (BattleField.isFriend(this.battle, this.operator, fighter.getFighterIndex()))
			return true;

		// 隐身
		if (!fighter.getBuffAgent().existBuff(501009))
			return true;

		if (this.opfighter.getBuffAgent().existBuff(500500)
				|| this.opfighter.getBuffAgent().existBuff(502035))
			return true;

		return false;
	}

	/**
	 * 检查施法者是否合法
	 */

	private boolean checkOperator() {
		// 施法者已经不存在了
		if (!this.battle.getFighters().containsKey(this.getOperator()))
			return false;

		// 出场战场
		if (BattleField.checkOutBattle(this.battle, this.operator))
			return false;

		if (this.opfighter == null)
			return false;

		// A pending double skill skips canAction entirely, so the follow-up cast is not blocked by
		// the caster's action state.
		if (this.opfighter.isDoubleSkill())
			return true;

		// canAction may write its own reason; 141178 is only the fallback when it left 0.
		if (!this.opfighter.canAction(this.getType(), this.getSkillId(), this.failReason)) {
			if (this.failReason.reason == 0) {
				this.failReason.reason = 141178;
			}
			return false;
		}

		return true;
	}

	protected int getTargetType() {
		return this.targetType;
	}

	protected boolean checkRelation() {
		if (this.aim < 0 || this.aim > 28)
			return false;

		int relation = BattleField.getAimRelation(this.battle, this.operator, this.aim);
		// The relation between caster and aim is validated against the skill's target type through
		// ParseObjIDInBattle.
		ParseObjIDInBattle objinbattle = new ParseObjIDInBattle(this.getTargetType());
		if (!objinbattle.validAimRelation(relation)) {
			return false;
		}
		return true;
	}

	protected boolean checkHpMpConsume() {
		if (this.opfighter.isDoubleSkill())
			return true;

		// HP uses >= so a cost equal to current HP is refused: with 50 HP a cost of 50 fails,
		// whereas MP and SP use > and an MP cost of 50 with 50 MP passes.
		if (-this.getHPconsume() >= this.opfighter.getEffectRole().getHp()) {
			this.failReason.reason = 160882;
			return false;
		}

		if (-this.getMPconsume() > this.opfighter.getEffectRole().getMp()) {
			// MP不足，类型2的战斗者使用单独的提示
			if (this.opfighter.getFighterType() == 2) {
				this.failReason.reason = 141506;
			} else {
				this.failReason.reason = 141165;
			}
			return false;
		}

		if (-this.getSPconsume() > this.opfighter.getEffectRole().getSp()) {
			this.failReason.reason = 141166;
			return false;
		}
		return true;
	}

	protected boolean checkConflictAndDepend() {
		if (this.skillConfig.getRequiredBuffIds() != null) {
			// The first missing required buff stops the check, with a specific reason for 500106,
			// 500107 or 500108 and 141181 for the rest.
			for (int reqBuffId : this.skillConfig.getRequiredBuffIds()) {
				if (!this.opfighter.getBuffAgent().existBuff(reqBuffId)) {
					switch (reqBuffId) {
					case 500106:
						this.failReason.reason = 141170;
						break;
					case 500107:
						this.failReason.reason = 141167;
						break;
					case 500108:
						this.failReason.reason = 141168;
						break;
					default:
						this.failReason.reason = 141181;
					}
					return false;
				}
			}
		}

		if (this.skillConfig.getConfilictBuffIds() != null) {
			// A conflicting buff fails without setting failReason, so process returns null for it
			// unless an earlier check left a reason.
			for (int conBuffId : this.skillConfig.getConfilictBuffIds()) {
				if (this.opfighter.getBuffAgent().existBuff(conBuffId))
					return false;
			}
		}

		return true;
	}

	protected boolean checkMainBuffTarget() {
		// Computes mainAimFighters as a side effect of checking; process reuses this list, and
		// types 6, 7, 9, 10, 11 and 15 derive from it.
		BuffArg mainbuffarg = this.skillBuffArgs[this.mainBuff];
		if (mainbuffarg == null) {
			BattleField.logger.error("主动技能的主BuffArg为空，技能ID为：" + this.skillId);
			return false;
		}
		this.mainAimFighters = this.getBuffAimFighters(mainbuffarg);
		if (this.mainAimFighters.size() != 0) {
			// The main target count is pushed into the engine, so scripts evaluated later in the
			// cast see it.
			this.battle.getEngine().setSkillTargetNum(this.mainAimFighters.size());
			return true;
		}
		this.failReason.reason = this.getFailAimMsg();
		return false;
	}

	/**
	 * Overridable hook supplying the reason code used when the main buff has no target.
	 */
	protected int getFailAimMsg() {
		return 141180;
	}

	/**
	 * Sorts in place and returns the same list.
	 */
	protected List<Fighter> sortFightersByAttrName(List<Fighter> fighters, Fighter aimfighter, BuffArg buffArg) {
		if (fighters.size() == 0) {
			return fighters;
		}
		// 随机点名
		if (this.getType() == 1 && this.opfighter.getBuffAgent().existBuff(500360)) {
			if (fighters.size() <= 1) {
				return fighters;
			}
			//需要先把目标按照物理防御力排序
			FighterSorter.sortFightersByAttrName(fighters, "max_defence");
			//按4：3：3的概率排序
			double r = Math.random();
			if (r < 0.4) {
				//不变
			} else if (r >= 0.4 && r < 0.7) {
				if (fighters.size() <= 1) {
					return fighters;
				}
				Fighter second = fighters.remove(1);
				fighters.add(0, second);
			} else {
				//乱序
				Collections.shuffle(fighters);
			}
			return fighters;
		}
		FighterSorter.sortFightersByAttrName(fighters, buffArg.sortArg);

		if (aimfighter == null)
			return fighters;

		// 当前目标放在最前面
		if (fighters.remove(aimfighter))
			fighters.add(0, aimfighter);

		// For type 16, when the current target is a recorded random combo target, the whole list
		// is randomized, which can undo the front placement above.
		if (aimfighter != null && buffArg.targetType == 16
				&& this.randomComboTargets.containsKey(aimfighter.getFighterIndex())) {
			// 随机二次攻击目标前后
			Misc.randomlizeList(fighters);
		}
		return fighters;
	}

	/**
	 * 检查目标是否免疫该buff
	 */
	protected boolean isImmual(Fighter curAim, int buffId) {
		// Delegates to BattleField.isImmual using this battle.
		return BattleField.isImmual(this.battle, curAim, buffId);
	}

	protected boolean needShowImmual(int buffId) {
		// Buffs with no conflict config always show their immunity; otherwise the config's notify
		// flag decides.
		BuffConflicts buffconflicts = ares.logic.buff.Module.getInstance().getBuffConflicts(buffId);
		if (buffconflicts == null)
			return true;

		return buffconflicts.isNotifyClient();
	}

	/**
	 * buff命中率
	 */
	protected boolean isHit(JavaScript hitScript, Fighter curAim, IBuff buff) {
		// Rate = hit script (1.0 when it yields null) minus dodge, compared with Math.random() in
		// [0,1). Example: 0.9 - 0.15 = 0.75 hits whenever the random draw is at most 0.75.
		int buffId = buff.getId();
		Double result = hitScript.eval(this.battle.getEngine());
		if (result == null)
			result = 1.0;
		// 扣除闪避
		result = result - getDodge(buff);
		boolean ishit = result >= Math.random();
		if (buff instanceof Damage) {
			// 502074状态下，目标尚未闪避过伤害时本次必定未命中
			if (curAim.getBuffAgent().existBuff(502074) && !curAim.hasMissDamage()) {
				ishit = false;
			}
			if (!ishit) {
				// 记录已闪避过伤害
				curAim.setMissDamage(true);
			}
		}
		sendHitRateForDebug(result, curAim, buffId, ishit);
		return ishit;
	}

	/**
	 * 获取闪避值
	 * @param buff
	 * @return
	 */
	protected Double getDodge(IBuff buff) {
		// Only PhysicalDamage (entry 3) and MagicDamage (entry 4) have a dodge script; any other
		// buff, a null result or an exception during evaluation gives 0.
		Double dodgeResult = 0d;
		try {
			SScattered jscfg = null;
			/* 物理闪避,法术闪避 */
			if (buff instanceof PhysicalDamage) {
				jscfg = ConfigManager.getInstance().getConf(SScattered.class).get(3);
			} else if (buff instanceof MagicDamage) {
				jscfg = ConfigManager.getInstance().getConf(SScattered.class).get(4);
			}
			if (null != jscfg) {
				// The script text is compiled into a new JavaScript on every call.
				dodgeResult = new JavaScript(jscfg.getValues()).eval(battle.getEngine());
			}
			if (null == dodgeResult) {
				dodgeResult = 0d;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return dodgeResult;
	}

	/**
	 * 打印消息
	 */
	protected void sendHitRateForDebug(double result, Fighter curAim, int buffId, boolean ishit) {
		// Works on a copy of the battle's role ids and keeps only roles whose DebugFlag contains
		// 1; with none left nothing is logged or sent.
		Set<Long> roleIds = new HashSet<Long>();
		roleIds.addAll(this.battle.getRoleids().keySet());
		Iterator<Long> it = roleIds.iterator();
		while (it.hasNext()) {
			long roleId = it.next();
			DebugFlag debugflag = Debugflag.get(Long.valueOf(roleId));
			if (debugflag == null || !debugflag.getDebugs().contains(1))
				it.remove();
		}

		if (roleIds.size() <= 0)
			return;

		// Truncates the rate to four decimals: 0.756789 becomes 7567 and is shown as 0.7567.
		Double rate = result * 10000;
		rate = (double) rate.intValue();
		String info = "动作者ID     " + this.getOperator() + "    释放技能：        " + this.getSkillId() + "    目标：       "
				+ curAim.getFighterIndex() + "    BUFF ID：     " + buffId + "    BUFF命中率为:    " + rate / 10000
				+ "    命中？" + ishit;

		if (BattleField.logger.isDebugEnabled()) {
			BattleField.logger.debug(info);
		}

		SSendChatMsg snd = new SSendChatMsg();
		snd.msgtype = 6;
		snd.msg = info;
		Procedure.psend(roleIds, snd);
	}

	/**
	 * 设置脚本上下文
	 */
	protected void setJSEngineArgs() {
		// Must run before canCast, because the cost, target-count and hit scripts read the caster
		// and level from the engine; main damage is reset so a previous cast's value does not
		// carry over.
		this.battle.getEngine().setOpFighter(this.opfighter);
		this.battle.getEngine().setSkillLevel(this.getLevel());
		this.battle.getEngine().setMainDamage(0);
	}

	/**
	 * 核算战斗执行结果项
	 */
	protected void setResultItemExecuteAndConsume() {
		// Costs are evaluated again here rather than reused from canCast, and applied as negative
		// changes to the caster.
		this.item.execute.attackerid = this.getOperator();
		// 添加攻击者血蓝消耗
		this.item.execute.hpconsume = this.getHPconsume();
		this.opfighter.attachHpChange(item.execute.hpconsume, item.execute);
		this.item.execute.mpconsume = this.getMPconsume();
		this.opfighter.getEffectRole().addMp(item.execute.mpconsume);

		// 消耗怒气
		this.item.execute.spconsume = this.getSPconsume();
		// Attribute 170 is refreshed with the new SP only when addSp reports an actual change.
		int spconsume = this.opfighter.getEffectRole().addSp(item.execute.spconsume);
		if (spconsume != 0) {
			this.opfighter.getRoundBuffResult().getChangedAttrs()
					.put(170, (float) this.opfighter.getEffectRole().getSp());
		}

		this.item.execute.operationtype = this.getType();
		if (this.item.execute.operationtype == 11)
			this.item.execute.operationtype = 2;
		this.item.execute.operationid = this.getSkillId();
	}

	/**
	 * Picks the valid fighter with the lowest HP percent whose hit count is below maxHitNum; ties
	 * keep the earlier fighter because the comparison is strict. Once any fighter has 2 hits,
	 * fighters hit at least once are skipped: with A hit twice, B once and C never, only C can be
	 * chosen.
	 */
	private Fighter getMinHpFighter(List<Fighter> aimFighters, BuffArg buffarg, int maxHitNum) {
		Fighter selectedFighter = null;
		boolean hasHitCountFull = hasHitNumFull();
		for (Fighter f : aimFighters) {
			if (!checkAimFighter(f, buffarg.buffId, false, buffarg.targetType)) {
				continue;
			}
			Integer hitCount = this.skillCountMap.get(f.getFighterIndex());
			// 每个目标最多命中maxHitNum次
			if ((hitCount == null) || hitCount < maxHitNum) {
				// 符合次数限制
			} else {
				continue;
			}
			if (hasHitCountFull && hitCount != null && hitCount.intValue() >= 1) {
				// 已有目标命中满，且该目标已经命中过了
				continue;
			}
			if ((selectedFighter != null)
					&& !(f.getEffectRole().getHpPercent() < selectedFighter.getEffectRole().getHpPercent())) {
				continue;
			}
			selectedFighter = f;
		}
		return selectedFighter;
	}

	/**
	 * No validity or hit-count filter; expects a non-empty list and keeps the first fighter on
	 * ties.
	 */
	private Fighter getMinHpFighter(List<Fighter> aimFighters) {
		Fighter selectedFighter = aimFighters.get(0);
		for (Fighter f : aimFighters) {
			if (f.getEffectRole().getHpPercent() < selectedFighter.getEffectRole().getHpPercent()) {
				selectedFighter = f;
			}
		}
		return selectedFighter;
	}

	/**
	 * 技能过程
	 */
	public ResultItem process() {
		// Any exception during the cast turns into a null result with the double skill cleared.
		try {
			this.item = new ResultItem();
			this.setJSEngineArgs();

			// A failed check cancels any pending double skill; a positive reason yields an item
			// with operation type 14 and the reason as operation id, while 0 yields null.
			if (!this.canCast()) {
				// 技能无法释放时取消双连
				this.opfighter.setDoubleSkill(false);
				if (this.failReason.reason > 0) {
					// May still give this cast an SP-exchange effect before the failure item is
					// returned; see tryDealSealed2FengMoZhou.
					this.tryDealSealed2FengMoZhou();
					this.item.execute.attackerid = this.getOperator();
					this.item.execute.operationtype = 14;
					this.item.execute.operationid = this.failReason.reason;
					return this.item;
				}
				return null;
			}
			setResultItemExecuteAndConsume();

			// 设置技能CD
			this.opfighter.addSkillCD(this.skillConfig);

			for (int index = 0; index < this.skillBuffArgs.length; index++) {
				BuffArg buffarg = this.skillBuffArgs[index];
				if (buffarg == null)
					continue;
	
				List<Fighter> aimfighters = null;
				// Non-main buffs reselect their targets now, so they already exclude fighters
				// recorded as dead by earlier buffs of this cast.
				if (index == this.mainBuff) {
					aimfighters = this.mainAimFighters;
				} else {
					aimfighters = this.getBuffAimFighters(buffarg);
				}
				if (aimfighters.size() == 0)
					continue;
	
				this.battle.getEngine().setSkillComboCurCount(0);
				IBuff buff = ares.logic.buff.Module.getInstance().createBuff(buffarg.buffId);
				if (buff == null) {
					Module.logger.error("技能释放异常，存在无效buff：skillId=" + this.skillId + ", buffId=" + buffarg.buffId);
				}
	
				String targetids = "";
				// Index snapshot passed to processBuff; it is unaffected by fighters the iterator
				// inserts for combos.
				List<Integer> aimFightersCopy = new ArrayList<>(aimfighters.size());
				for (Fighter aim : aimfighters) {
					aimFightersCopy.add(aim.getFighterIndex());
				}
				int maxTargetCount = buffarg.targetCountJs.eval(this.battle.getEngine()).intValue();
				int targetSeq = 0;
				boolean comboActive = false;
				// Skill 120204 and the type-22 renzhejianai skills never advance lit, so their
				// loop ends only through the targetSeq limit or a null pick; all other skills walk
				// the list with next().
				ListIterator<Fighter> lit = aimfighters.listIterator();
				while (lit.hasNext()) {

					Fighter fighter = null;
					// Skill 120204 hits up to maxTargetCount times, first on the client's target
					// when it is valid and not auto-operated, then on the lowest-HP candidate with
					// at most 2 hits each.
					if (120204 == skillId) {
						if (targetSeq >= maxTargetCount) {
							break;
						}
						if ((!isAutoOperate) && (0 == targetSeq) && (null != this.aimfighter)
								&& checkAimFighter(this.aimfighter, buffarg.buffId, false, buffarg.targetType)) {
							// 第一次使用客户端选中的目标
							fighter = this.aimfighter;
						} else {
							fighter = getMinHpFighter(this.getPossibleSortedFighters(buffarg), buffarg, 2);
						}
						if (fighter == null) {
							break;
						}
						targetSeq++;
					} else if ((buffarg.targetType == 22)
							&& BattleField.isRenzhejianaiSkill(this.skillId)) {
						if (targetSeq >= maxTargetCount) {
							break;
						}
						// 选血量比例最低的目标
						fighter = getMinHpFighter(aimfighters);
						if ((!isAutoOperate) && (0 == targetSeq)
								&& ((null != this.aimfighter) && checkAimFighter(this.aimfighter, buffarg.buffId, false, buffarg.targetType))) {
							// 第一次使用客户端选中的目标
							fighter = this.aimfighter;
						}
	
						targetSeq++;
					} else {
						fighter = lit.next();
					}
					
					// For combo and change-target damage, the loop stops as soon as the caster can
					// no longer act, for example after being killed mid-chain.
					if ((buff instanceof SkillComboDamage || buff instanceof ChangeTargetDamage) && !this.opfighter.canAction(this.getType(), this.getSkillId(), this.failReason)) {
						// 对于技能连击，deadfighterIds无法记录本轮打死的对象，这里需要单独做一次角色死亡检查
						break;
					}

					// 以下情况需要每次检查目标
					if ((buffarg.targetType == 3)
							|| (buffarg.targetType == 1)
							|| (buffarg.targetType == 18)) {
						if (!this.checkAimFighter(fighter, buffarg.buffId, true, buffarg.targetType)) {
							if (buffarg.targetType == 18) {
								int newAimIndex = BattleField.getRandomLiveEnemyBeDamage(this.battle, this.operator,
										this, buffarg.buffId, buffarg.targetType);
								if (newAimIndex > 0)
									fighter = this.battle.getFighterobjects().get(newAimIndex);
								else
									break;
							} else {
								break;
							}
						}
					}
					targetids += fighter.getFighterIndex() + "; ";

					this.battle.getEngine().setAimFighter(fighter);
					// Hit number is the count of earlier hits on this fighter within this cast.
					this.battle.getEngine().setHitnumb(getHitNum(fighter));
	
					// 主buff命中，副buff才会触发
					if (buffarg.targetType == 6
							&& !this.mainBuffHit.containsKey(fighter.getFighterIndex())) {
						continue;
					}
	
					if (this.isImmual(fighter, buffarg.buffId)) {
						// Only the main buff shows immunity, as result 1048576, and may then
						// trigger the heal from processImmualAfterAddHp.
						if (index == this.mainBuff && this.needShowImmual(buffarg.buffId)) {
							DemoResult demoresult = this.processImmual(fighter);
							if (demoresult != null)
								this.item.resultlist.add(demoresult);
							// 抗免控技能增加血量
							processImmualAfterAddHp(fighter, buffarg.buffId, demoresult);
						}
						continue;
					}
	
					if (!this.isHit(buffarg.rateJs, fighter, buff)) {
						// Only the main buff reports a miss, as result 8; secondary misses are
						// silent.
						if (index == this.mainBuff) {
							DemoResult demoresult = this.processMiss(fighter);
							if (demoresult != null)
								this.item.resultlist.add(demoresult);
						}
						continue;
					}
	
					// 记录命中
					if (index == this.mainBuff) {
						this.mainBuffHit.put(fighter.getFighterIndex(), true);
					}
	
	
					// Each target gets its own copy, so the round set below does not change the
					// template buff.
					IBuff buffcopy = buff.copy();
					// 连续buff要判定回合数
					if (buffcopy instanceof ContinualBuff) {
						int round = buffarg.roundJs.eval(this.battle.getEngine()).intValue();

						// 封魔咒附加关联buff
						if(skillId == 150404 && !dealRelationBuff2FengMoZhou(fighter, round)) {
							break;
						}
						
						((ContinualBuff) buffcopy).getBuffBean().setRound(round);
					}
					// The effect map is copied per target so processBuff can receive a private
					// map.
					Map<Integer, JavaScript> effectscopy = new HashMap<>();
					if (buffarg.effectJsMap != null)
						effectscopy.putAll(buffarg.effectJsMap);
					List<DemoResult> demos = this.processBuff(buffcopy, this.battle, this.opfighter, fighter, effectscopy,aimFightersCopy);
					if (demos != null && demos.size() > 0) {
						this.addDemoResults(demos, buffarg.targetType, index == this.mainBuff);
						// With exactly one result from the main buff, its HP change plus the
						// protector's HP change is stored as main damage for later scripts: -120
						// and -30 give -150.
						if (index == this.mainBuff && demos.size() == 1) {
							// 主buff的主动作效果
							DemoResult tmp = demos.get(0);
							int maindamage = tmp.hpchange + tmp.protecterhpchange;
							battle.getEngine().setMainDamage(maindamage);
						}
					}
	
					// 基本攻击连击
					if (!comboActive && this.checkBasicAttackCombo()) {
						comboActive = true;
						lit.add(this.aimfighter);
						lit.previous();
					}
	
					// 下一次打击的目标
					if ((buff instanceof ChangeTargetDamage) && (demos != null && demos.size() == 1)) {
						++targetSeq;
	
						DemoResult tmp = demos.get(0);
						if (targetSeq >= maxTargetCount) {
							break;
						}
						// A killed target is not queued again, and continue also skips addHitNum
						// for that hit.
						if (BattleField.checkDeath(tmp.targetresult)) {
							continue;
						}
						lit.add(fighter);
						lit.previous();
					}
					this.addHitNum(fighter, 1);
				}
				if (BattleField.logger.isDebugEnabled()) {
					BattleField.logger.debug("OpFighter: " + this.getOperator() + " 释放技能：" + this.getSkillId() + " 目标："
							+ targetids);
				}
			}

			// The rest flag is set before the outcome check, so a cast that produced nothing is
			// still flagged.
			this.setRestState();

			// No result at all means the cast had no effect: costs are refunded and null is
			// returned.
			if (this.item.resultlist.size() == 0) {
				this.processSkillFailed();
				return null;
			}

			// 统计法术技能次数
			this.dealMagicSkillCount();
			// 双连击
			this.checkDoubleSkill();
			// 处理灵
			Ling.dispacher(this.opfighter.getLing(), this.skillId, this.item);
			this.dealSpOnAimKilled();
			// 门派技能统计
			this.dealSchoolSkillCount();
			return this.item;
		} catch (Exception e) {
			e.printStackTrace();
			Module.logger.error("技能释放异常：skillId=" + skillId + ", OpFighter=" + getOperator(), e);
			this.opfighter.setDoubleSkill(false);
			return null;
		}
	}

	private boolean hasHitNumFull() {
		// True as soon as any fighter has 2 or more hits in this cast.
		for (int hitSkillCount : skillCountMap.values()) { // 是否已有目标被命中2次
			if (hitSkillCount >= 2) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns num unchanged; the count is kept per fighter index.
	 */
	private int addHitNum(Fighter fighter, int num) {
		Integer hitCount = this.skillCountMap.get(fighter.getFighterIndex());
		if (hitCount == null)
			hitCount = 0;
		this.skillCountMap.put(fighter.getFighterIndex(), hitCount + num);
		return num;
	}

	private int getHitNum(Fighter fighter) {
		Integer hitCount = this.skillCountMap.get(fighter.getFighterIndex());
		if (hitCount == null)
			return 0;
		return hitCount;
	}

	/**
	 * 免疫情况的返回结果
	 */
	protected DemoResult processImmual(Fighter fighter) {
		// Immunity result carries only the target id and flag 1048576.
		DemoResult demoresult = new DemoResult();
		demoresult.targetid = fighter.getFighterIndex();
		demoresult.targetresult = 1048576;
		return demoresult;
	}

	/**
	 * 被闪避处理
	 */
	protected DemoResult processMiss(Fighter fighter) {
		// Miss result carries only the target id and flag 8.
		DemoResult demoresult = new DemoResult();
		demoresult.targetid = fighter.getFighterIndex();
		demoresult.targetresult = 8;
		return demoresult;
	}

	/**
	 * Buff处理结果,并累计
	 */
	protected List<DemoResult> processBuff(IBuff buff, BattleInfo battleInfo, Fighter opfighter, Fighter aimfighter,
			Map<Integer, JavaScript> effects, List<Integer> aimFighters) {
		// Returns an empty list when attach yields null, otherwise exactly one result.
		List<DemoResult> demos = new ArrayList<DemoResult>();

		DemoResult demo = buff.attach(this.battle, opfighter, aimfighter, this, effects, aimFighters);
		if (demo != null) {
			// 同buffId冲突
			List<Integer> overbuffIds = aimfighter.getBuffAgent().getOverridedBuffIds(buff.getId());
			
			Result result = new Result(true);
			for (int overbuffId : overbuffIds) {
				result.updateResult(aimfighter.getBuffAgent().removeCBuff(overbuffId));
			}
			ares.logic.buff.Module.updateDemoResultFromResult(demo, result, aimfighter);
			demos.add(demo);
			// 处理死亡队员
			recordDeathFighters(demo);
		}
		return demos;
	}

	/**
	 * 处理DemoResult：只带buff的结果并入同一目标的已有结果。
	 */
	protected void addDemoResults(List<DemoResult> demos, int targetType, boolean isMainbuff) {
		// A result with no flags, no assister and no protector is treated as buff-only. If it has
		// buffs, they are merged into every earlier result for the same target and it is dropped
		// when any such result exists; if it has no buffs, it is dropped unless it comes from the
		// main buff.
		Iterator<DemoResult> it = demos.iterator();
		while (it.hasNext()) {
			DemoResult demo = it.next();
			
			if (demo.targetresult == 0 && demo.attackerresult == 0 && demo.assisterid == 0 && demo.protecterid == 0) {
				if (demo.demobuffs.size() != 0) {
					// 找相同的targetid，则累加buff
					boolean isRemove = false;
					for (DemoResult existDemo : item.resultlist) {
						if (existDemo.targetid == demo.targetid) {
							existDemo.demobuffs.addAll(demo.demobuffs);
							isRemove = true;
						}
					}
					if (isRemove)
						it.remove();
					continue;
				}

				if (!isMainbuff)
					it.remove();
			}
		}

		// For non-main self buffs (type 4), buff-only results on the caster are folded into
		// execute.demobuffs rather than listed separately.
		if (!isMainbuff && targetType == 4) {
			// 自身作为目标的buff效果，累加到动作执行上
			Iterator<DemoResult> it2 = demos.iterator();
			while (it2.hasNext()) {
				DemoResult demo = it2.next();
				if (demo.targetid == this.item.execute.attackerid && demo.targetresult == 0) {
					this.item.execute.demobuffs.addAll(demo.demobuffs);
					it2.remove();
				}
			}
		}
		this.item.resultlist.addAll(demos);
	}

	/**
	 * 设置法术技能次数
	 */
	protected void dealMagicSkillCount() {
		// Config types 1 to 8 increment action count key 3, starting at 1 when absent; other types
		// leave it.
		switch (this.skillConfig.getType()) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
			if (this.opfighter.getFighterBean().getActioncount().containsKey(3))
				this.opfighter.getFighterBean().getActioncount().put(3,
						this.opfighter.getFighterBean().getActioncount().get(3) + 1);
			else
				this.opfighter.getFighterBean().getActioncount().put(3, 1);
			break;
		default:
			;
		}
	}
	
	/**
	 * 门派技能统计
	 */
	protected void dealSchoolSkillCount(){
		// Only skills in the caster's school skill list count here.
		if(!Module.getInstance().getAllSkillIDsBySchool(this.opfighter.getFighterBean().getSchool())
				.contains(this.skillId)){
			return;
		}
		// With a school skill count of 2 or more, an attack skill resets key 5 to 0; any other
		// case increments it, starting at 1.
		if(BattleField.getFighterSchoolSkillCount(this.opfighter)>=2){
			if(this.skillConfig.isAttackSkill()){
				this.opfighter.getFighterBean().getActioncount().put(5,0);
				return;
			}
		}
		if(this.opfighter.getFighterBean().getActioncount().containsKey(5))
			this.opfighter.getFighterBean().getActioncount().put(5,
					this.opfighter.getFighterBean().getActioncount().get(5) + 1);
		else
			this.opfighter.getFighterBean().getActioncount().put(5, 1);
	}

	/**
	 * 获取操作者实例 - 施法者或主动攻击方
	 */
	public int getOperator() {
		return this.operator;
	}

	public int getAim() {
		return this.aim;
	}

	/**
	 * 获取战场对象实例
	 */
	public BattleInfo getBattle() {
		return this.battle;
	}

	public Fighter getOpfighter() {
		return this.opfighter;
	}

	public BattleSkillConfig getSkillConfig() {
		return this.skillConfig;
	}

	public ResultItem getResultItem() {
		return this.item;
	}

	/**
	 * 变更目标
	 */
	protected boolean canChangeAim() {
		// Always allows a target change here; a subclass may restrict it.
		return true;
	}

	protected void setRestState() {
		// 设置自己的休息状态
		int result = this.battle.getRoundresult().get(this.getOperator());
		this.battle.getRoundresult().put(this.getOperator(), result | 0x400);
	}

	/**
	 * 记录死亡对象
	 */
	protected void recordDeathFighters(DemoResult demo) {
		// Checks attacker, then target, then protector, and records only the first whose flags
		// intersect the mask; the attacker is not recorded when the operator index is 0.
		if ((demo.attackerresult & RESULT_DEATH_GHOST) != 0) {
			if (this.getOperator() != 0)
				this.deadfighterIds.add(this.getOperator());
		} else if ((demo.targetresult & RESULT_DEATH_GHOST) != 0) {
			if (demo.targetresult != 0)
				this.deadfighterIds.add(demo.targetid);
		} else if ((demo.protecterresult & RESULT_DEATH_GHOST) != 0)
			this.deadfighterIds.add(demo.protecterid);

	}

	/**
	 * 检测双连技！
	 */
	protected void checkDoubleSkill() {
		// Flags are reset on every cast, so a double skill lasts one follow-up only, and damage
		// defaults to halved unless a kill rule clears that.
		this.opfighter.setDoubleSkill(false);
		this.opfighter.setDoubleSkillDamageHalf(true);
		int confDoubleNum = this.skillConfig.getDoubleNum();
		// 不是双连技
		if (confDoubleNum <= 0)
			return;
		int usedDouble = this.opfighter.getUsedDouble();
		// 连击数不为1时计入本次攻击
		if(1 != confDoubleNum) {
			usedDouble += 1;
		}

		if (usedDouble >= confDoubleNum)
			return;

		// 是否判定命中？
		if (!this.checkMagicDouble())
			return;

		// Setting the flag makes the follow-up cast free, since the cost getters return 0 for a
		// double skill.
		this.opfighter.setDoubleSkill(true);
		this.opfighter.setUsedDouble(this.opfighter.getUsedDouble() + 1);
	}

	/**
	 * 技能命中时是否可触发连击
	 */
	public boolean checkMagicDouble() {
		boolean doubleSkill = false;
		BattleSkillConfig passiveSkillConfig = BattleField.getDoubleSkill(this.opfighter.getSkillAgent());
		// Type 1 rolls the config rate, type 2 rolls the caster's passive double skill, and type 3
		// needs a kill plus a config-rate roll. Type 4 needs a kill plus a roll of the follow-up
		// passive; types 3 and 4 keep full damage when they trigger.
		switch (this.skillConfig.getDoubleType()) {
		// 没有额外条件，只要概率满足就可触发
		case 1:
			doubleSkill = this.skillConfig.getDoubleRate() >= Math.random();
			break;
		// 通过被动技能触发
		case 2:
			if (passiveSkillConfig != null) {
				BuffArg buffArg = passiveSkillConfig.getBuffArgs()[0];
				double hit = buffArg.rateJs.eval(this.battle.getEngine());
				doubleSkill = hit >= Math.random();
			}
			break;
		// 击杀对方后按概率触发
		case 3:
			for (DemoResult demo : this.item.resultlist) {
				if ((!BattleField.checkDeath(demo.targetresult) && !BattleField.checkDeath(demo.protecterresult))
						|| !(this.skillConfig.getDoubleRate() >= Math.random()))
					continue;

				doubleSkill = true;
				this.opfighter.setDoubleSkillDamageHalf(false);
				break;
			}
			break;
		// 击杀对方后(追击术)
		case 4:
			for (DemoResult demo : this.item.resultlist) {
				if (BattleField.checkDeath(demo.targetresult) || BattleField.checkDeath(demo.protecterresult)) {
					passiveSkillConfig = BattleField.getZhuijiSkill(this.opfighter.getSkillAgent());
					if (passiveSkillConfig != null) {
						BuffArg buffArg = passiveSkillConfig.getBuffArgs()[0];
						double hit = buffArg.rateJs.eval(this.battle.getEngine());
						if (hit >= Math.random()) {
							doubleSkill = true;
							this.opfighter.setDoubleSkillDamageHalf(false);
							break;
						}
					}
				}
			}
			break;
		default:
			break;
		}
		return doubleSkill;
	}

	public boolean checkBasicAttackCombo() {
		// Only skills 100001 and 100002 can combo, and only when the caster has the passive whose
		// first BuffArg's rate script wins the roll.
		if (100001 != this.skillId && 100002 != this.skillId)
			return false;

		BattleSkillConfig skillConfig = BattleField.getBasicAttackDoubleSkill(this.opfighter.getSkillAgent());
		if (null == skillConfig)
			return false;

		BuffArg buffArg = skillConfig.getBuffArgs()[0];
		double hit = buffArg.rateJs.eval(this.battle.getEngine());
		return hit >= Math.random();

	}

	protected boolean checkSkillCd() {
		// Fails while any cooldown remains, or while the configured initial cooldown exceeds the
		// current round number.
		if ((this.opfighter.getSkillCD(this.skillId) > 0) || (this.skillConfig.getInitCoolDown() > this.battle.getRound())) {
			this.failReason.reason = 162265;
			return false;
		}
		return true;
	}

	protected boolean checkSkillHpRatio() {
		// The caster's HP percent must lie within the configured range [moreHpRatio, lessHpRatio],
		// inclusive at both ends.
		if (this.opfighter.getEffectRole().getHpPercent() > this.skillConfig.getLessHpRatio()) {
			this.failReason.reason = 170383;
			return false;
		}

		if (this.opfighter.getEffectRole().getHpPercent() < this.skillConfig.getMoreHpRatio()) {
			this.failReason.reason = 170384;
			return false;
		}

		return true;
	}

	/**
	 * 技能施放失败处理
	 */
	protected void processSkillFailed() {
		// 返还攻击者血蓝怒消耗
		this.opfighter.getEffectRole().addHp(-this.item.execute.hpconsume);
		this.opfighter.getEffectRole().addMp(-this.item.execute.mpconsume);
		this.opfighter.getEffectRole().addSp(-this.item.execute.spconsume);
		if (this.item.execute.spconsume != 0) {
			this.opfighter.getRoundBuffResult().getChangedAttrs()
					.put(170, (float) this.opfighter.getEffectRole().getSp());
		}
		this.item.execute.hpconsume = 0;
		this.item.execute.mpconsume = 0;
		this.opfighter.setDoubleSkill(false);
	}

	/**
	 * Empty hook that process calls after the double-skill check; a subclass can add SP effects
	 * here.
	 */
	protected void dealSpOnAimKilled() {
	}

	public boolean getIsAutoOperate() {
		return isAutoOperate;
	}

	public void setIsAutoOperate(boolean isAutoOperate) { // 执行后台自动处理技能
		this.isAutoOperate = isAutoOperate;
	}

	/**
	 * 多随机
	 * @param fighters
	 * @param targetCount
	 * @param buffarg
	 * @return
	 */
	private List<Fighter> randomAimFighters(List<Fighter> fighters, int targetCount, BuffArg buffarg) {
		// The first pick is the current target; later picks are drawn from the remaining
		// candidates, and each tried fighter is removed from the caller's list. Once the list is
		// empty, draws come from already chosen fighters, so with 2 valid enemies and a count of 3
		// one of them appears twice. The loop is capped at 500 tries, and a null current target
		// returns an empty list at once.
		try {
			if (CommonUtil.isEmpty(fighters) || targetCount <= 0)
				return Collections.emptyList();

			Fighter fighter;
			List<Fighter> aimfigters = new LinkedList<Fighter>();
			int aimFighterNum = 0;
			// 最多尝试500次
			for (int count = 0; count < 500 && aimFighterNum < targetCount; count++) {
				fighter = null;
				if (count == 0) { // 第一次优先选当前目标
					fighter = aimfighter;
				} else {
					if (fighters.size() == 0)
						fighter = Misc.getRandom(aimfigters);
					else
						fighter = Misc.getRandom(fighters);
				}
				if (fighter == null)
					return aimfigters;
				if (this.checkAimFighter(fighter, buffarg.buffId, false, buffarg.targetType)) {
					aimfigters.add(fighter);
					++aimFighterNum;
				}
				fighters.remove(fighter);
			}
			return aimfigters;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Collections.emptyList();
	}

	/**
	 * 封魔咒增加关联buff
	 * @param fighter
	 * @param round
	 * @return
	 */
	private boolean dealRelationBuff2FengMoZhou(Fighter fighter, int round) {
		try {
			// Takes the first relation pair of group 2 whose main buff has not been used in this
			// battle and marks it used on the battle record, so each pair is handed out once per
			// battle.
			List<SpecialRelationBuff> allRelationBuffs = Module.getInstance().getSpecialSkillRelationBuffs(2);
			RelationBuffs relationBuffs = this.battle.getUsedrelationbuff().get(2);
			if(relationBuffs == null) {
				relationBuffs = Pod.newRelationBuffs();
				this.battle.getUsedrelationbuff().put(2, relationBuffs);
			}
			
			List<Integer> usedbuffs = relationBuffs.getUsedbuffs();
			SpecialRelationBuff useBuff = null;
			//已使用过的关联buff不可再使用
			for(SpecialRelationBuff relationBuff : allRelationBuffs) {
				if(!usedbuffs.contains(relationBuff.getMainBuff())) {
					useBuff = relationBuff;
					usedbuffs.add(relationBuff.getMainBuff());
					break;
				}
			}
			
			//防错
			if(useBuff == null) {
				// With every pair used, the call only logs and still returns true, like every
				// other path.
				Module.logger.error("使用封魔咒增加关联buff时没有可用的关联buff!");
				return true;
			}
			
			//设置buff
			this.opfighter.getBuffAgent().addCBuff(useBuff.getMainBuff(), round, 0L);
			fighter.getBuffAgent().addCBuff(useBuff.getSlaveBuff(), round, 0L);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * 封魔咒
	 * 1、怒气技能且带有500401状态
	 * 2、筛选主目标
	 * 3、校验条件、消耗是否满足
	 * 4、找到中了关联buff的敌方角色
	 */
	protected void tryDealSealed2FengMoZhou() {
		try {
			BattleBuffAgent buffAgent = this.opfighter.getBuffAgent();
			
			// Applies only to SP-special skills while the caster holds 500401; it re-runs the cast
			// checks except caster state and cooldown.
			if(!this.skillConfig.isSpSpecial()) return; //是否怒气技能
			if(!buffAgent.existBuff(500401)) return;
			if(!checkRelation()) {
				this.aim = BattleField.getRandomAimByType(this.battle, this.operator, getTargetType());
				if (this.aim == 0)
					return;
	
				this.aimfighter = this.battle.getFighterobjects().get(aim);
				if (this.aimfighter == null)
					return;
			}
			
			if(!this.checkSkill()
				||!checkConflictAndDepend()
				||!checkMainBuffTarget()
				||!checkSkillHpRatio()
				||!checkHpMpConsume()
				) return;
			
			// Continues only if the reason left on failReason is 162455 and the caster does not
			// hold 500405.
			if(buffAgent.existBuff(500405) || this.failReason.reason != 162455) return;
			
			List<SpecialRelationBuff> allRelationBuffs = Module.getInstance().getSpecialSkillRelationBuffs(2);
			for(SpecialRelationBuff relationBuff : allRelationBuffs) {
				// Looks for a relation pair whose slave buff the caster holds, then for an enemy
				// role carrying the matching main buff; the first such enemy ends the search.
				if(!buffAgent.existBuff(relationBuff.getSlaveBuff())) continue;
				for(int enemyIndex : BattleField.getEnemies(this.battle, this.operator)) {
					Fighter fighter = this.battle.getFighterobjects().get(enemyIndex);
					if(fighter == null) continue;
					if(!fighter.isRole()) continue; //是否为人
					if(!fighter.getBuffAgent().existBuff(relationBuff.getMainBuff())) continue; //是否中了指定buff
					
					// If that enemy is not live in the battle, the whole effect is abandoned
					// rather than trying other enemies.
					if(!BattleField.checkLiveInBattle(battle, enemyIndex)) return; //目标是否出战
					
					//触发被动
					int addSp = EnumerManager.getIntegerValue("FENGMOZHOU_HUINU");
					// The enemy gains SP by the configured amount and the caster loses its
					// configured amount; attribute 170 is refreshed only on a real change.
					int spChange = fighter.getEffectRole().addSp(addSp);
					if(spChange > 0) {
						fighter.getRoundBuffResult().getChangedAttrs()
							.put(170, (float) fighter.getEffectRole().getSp());
					}

					this.item.execute.spconsume = -EnumerManager.getIntegerValue("FENGMOZHOU_KOUNU");
					int spconsume = this.opfighter.getEffectRole().addSp(item.execute.spconsume);
					if (spconsume != 0) {
						this.opfighter.getRoundBuffResult().getChangedAttrs()
								.put(170, (float) this.opfighter.getEffectRole().getSp());
					}
					
					DemoResult demo = new DemoResult();
					demo.targetid = enemyIndex;
					// The effect is reported as result 65536 on the enemy, with the skill id as
					// the execute message id.
					demo.targetresult = 65536;
					demo.spchange = addSp;
					this.item.execute.msgid = this.skillId;
					this.item.resultlist.add(demo);
					
					return;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void processImmualAfterAddHp(Fighter fighter, int buffId, DemoResult demoresult) {
		// When the target is immune through a configured special immunity buff, that buff's effect
		// script gives a heal. Only a positive amount is applied, and the immunity buff is then
		// removed, with its removal merged into the same result.
		Module.SpecilImmuBuff buffs = Module.getInstance().getSpecilImmunBuffs(buffId);
		if (null == buffs)
			return;
		int immualBuffId = getImmualBuffId(buffId, fighter, buffs);
		if (immualBuffId <= 0)
			return;

		// 抗免控给恢复血
		int addhp = buffs.getBuffId2Effects().get(immualBuffId).eval(battle.getEngine()).intValue();
		if (addhp <= 0)
			return;
		demoresult.hpchange = addhp;
		fighter.attachHpChange(demoresult.hpchange, demoresult);

		// 移除抗免控
		Result result = fighter.getBuffAgent().removeCBuff(immualBuffId);
		ares.logic.buff.Module.updateDemoResultFromResult(demoresult, result, fighter);
	}

	private int getImmualBuffId(int buffId, Fighter fighter, Module.SpecilImmuBuff buffs) {
		if (CommonUtil.isEmpty(buffs.getBuffId2Effects()))
			return 0;
		// Returns the first configured immunity buff the fighter holds, in the map's iteration
		// order, or 0 when none is held or the map is empty.
		for (int immualBuffId : buffs.getBuffId2Effects().keySet()) {
			if (fighter.getBuffAgent().existBuff(immualBuffId)) {
				return immualBuffId;
			}
		}
		return 0;
	}
}
