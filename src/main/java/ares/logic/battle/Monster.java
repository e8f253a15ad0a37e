/*
 * Builds the server-side battle bean for a monster from its config row, a level rule, a bonus
 * multiplier and optional fixed attribute values, xiake data and extra skills. The Monster object
 * is a light holder of id, level, shape, name and HP override that creates its bean lazily through
 * createMonster. All creation overloads funnel into the ten-argument createNpcMonster. That method
 * resolves type, shape and level, then adds skills, derived and fixed attributes, immune buffs,
 * lingfu effects and AI. The order matters: skills and their buffs come first, then attribute
 * differences are measured against refreshed values, and HP and MP are filled only after the last
 * refresh.
 */
package ares.logic.battle;

import ares.logic.EnumerManager;
import ares.logic.battle.ai.MonsterAIManager;
import ares.logic.battle.ai.MonsterBattleAI;
import ares.logic.effect.MonsterImpl;
import ares.logic.effect.Role;
import ares.logic.main.ConfigManager;
import ares.logic.npc.MonsterConfig;
import ares.logic.npc.MonsterExtraAttrConfig;
import ares.logic.npc.SMonsterConfig;
import ares.logic.npc.SMonsterSkill;
import ares.logic.skill.SkillAgent;
import ares.logic.skill.SkillMonster;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;
import ares.logic.util.Parser;
import ares.logic.xiake.XiakeManager;
import ares.logic.xiake.lingfu.LingFuRole;
import ares.logic.zuoqi.ZuoqiColumn;
import ares.script.FightJSEngine;
import ares.script.IJavaScriptEngine;
import ares.script.JavaScript;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.BattleAI;
import xbean.BattleInfo;
import xbean.MonsterSkill;
import xbean.Pod;
import xbean.XiaKeInfo;

/**
 * Holds the parameters for one battle monster until getMonsterbean turns them into an
 * xbean.Monster, which is then cached in monsterBean.
 */
public class Monster {

	private int monsterId;

	public enum MonsterType {
		None, XiaKe
	}

	private int shape = 0;
	private long key = 0;
	/**
	 * Any value of zero or less, including this default of -1, makes createNpcMonster derive the
	 * level from the config level type or the battle.
	 */
	private int level = -1;
	private String name = "";
	private int fighterIndex = 0;
	/**
	 * Multiplier that scales the linear attribute formulas, skill levels and config extra
	 * attributes; 1 leaves them unscaled.
	 */
	private double bonus = 1;
	/**
	 * When positive, createMonster writes it as the bean's HP after creation, replacing the value
	 * that full HP would give.
	 */
	private int originalhp = 0;
	private MonsterType mType = MonsterType.None;
	/**
	 * Free string map handed out by getParams; nothing in this class reads it.
	 */
	private final Map<String, String> params = new HashMap<String, String>();

	/**
	 * Cached bean; once set, getMonsterbean returns it and ignores later changes to level, shape
	 * or bonus.
	 */
	private xbean.Monster monsterBean = null;

	/**
	 * Wraps an existing bean, so getMonsterbean never rebuilds it; monsterId stays 0 here, so
	 * isNpcMonster on this instance returns false.
	 */
	public Monster(xbean.Monster monsterBean) {
		this.monsterBean = monsterBean;
	}

	/**
	 * Looks up the display name at once through getMonsterName; the level keeps its default, so it
	 * is derived later.
	 */
	public Monster(int monsterId) {
		this.monsterId = monsterId;
		this.name = getMonsterName(monsterId);
	}

	public Monster(int monsterId, int level) {
		this.monsterId = monsterId;
		this.level = level;
	}

	public Monster(int monsterId, int level, int shape) {
		this.monsterId = monsterId;
		this.shape = shape;
		this.level = level;
	}

	public Monster(int monsterId, int level, int shape, String name) {
		this.monsterId = monsterId;
		this.shape = shape;
		this.level = level;
		this.name = name;
	}

	public Monster(int monsterId, int originalhp, String name) {
		this.monsterId = monsterId;
		this.originalhp = originalhp;
		this.name = name;
	}

	public MonsterType getmType() {
		return mType;
	}

	public void setmType(MonsterType mType) {
		this.mType = mType;
	}

	public int getMonsterId() {
		return monsterId;
	}

	public void setMonsterId(int monsterId) {
		this.monsterId = monsterId;
	}

	public int getShape() {
		return shape;
	}

	public void setShape(int shape) {
		this.shape = shape;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getFighterIndex() {
		return fighterIndex;
	}

	public void setFighterIndex(int fighterIndex) {
		this.fighterIndex = fighterIndex;
	}

	public void setBouns(double bonus) {
		this.bonus = bonus;
	}

	public double getBonus() {
		return bonus;
	}

	public int getOriginalhp() {
		return originalhp;
	}

	/**
	 * Builds the bean on the first call only; the battleBean passed on later calls is ignored
	 * because the cached bean is returned.
	 */
	public xbean.Monster getMonsterbean(BattleInfo battleBean) {
		if (null == monsterBean) {
			this.monsterBean = createMonster(this, battleBean);
		}
		return monsterBean;
	}

	/**
	 * Shape and originalhp override the generated bean only when positive, so zero keeps the
	 * config shape and the computed full HP.
	 */
	public static xbean.Monster createMonster(Monster battleMonster, BattleInfo battleBean) {
		xbean.Monster monsterbean = createMonster(battleMonster.getMonsterId(), battleMonster.getLevel(), battleBean,
				battleMonster.getBonus());
		if (battleMonster.getShape() > 0) {
			monsterbean.setShape(battleMonster.getShape());
		}
		if (battleMonster.getOriginalhp() > 0) {
			monsterbean.setHp(battleMonster.getOriginalhp());
		}
		return monsterbean;
	}

	/**
	 * Level -1 and bonus 1 give the config-driven level and unscaled stats.
	 */
	public static xbean.Monster createMonster(int monsterId, BattleInfo battleBean) {
		return createMonster(monsterId, -1, battleBean, 1);
	}

	public static xbean.Monster createMonster(int monsterId, int level, BattleInfo battleBean, double bonus) {
		return createMonster(monsterId, level, battleBean, bonus, new HashMap<Integer, Float>(), 0, 0);
	}

	/**
	 * Role id 0 and null xiake data make this a plain monster, so the xiake shape, lingfu and
	 * xiake skill steps are all skipped.
	 */
	public static xbean.Monster createMonster(int monsterId, int level, BattleInfo battleBean, double bonus,
			Map<Integer, Float> fixedLv2Attrs, int color, int prefix) {
		return createNpcMonster(0, monsterId, level, battleBean, bonus, fixedLv2Attrs, null, 0, color, prefix);
	}

	/**
	 * Packs color and prefix, plus the xiake break level when xiaKeInfo is given, into the
	 * property map read by the main overload under the MONSTER_ keys.
	 */
	static xbean.Monster createNpcMonster(long roleId, int monsterId, int level, BattleInfo battleBean, double bonus,
			Map<Integer, Float> fixedLv2Attrs, XiaKeInfo xiaKeInfo, int xiakeKey, int color, int prefix) {
		Map<Integer, Integer> extMonsterProps = new HashMap<Integer, Integer>();
		extMonsterProps.put(MONSTER_COLOR, color);
		extMonsterProps.put(MONSTER_PREFIX, prefix);
		if (null != xiaKeInfo) {
			extMonsterProps.put(MONSTER_XK_BREAKLV, xiaKeInfo.getBreaklv());
		}
		return createNpcMonster(roleId, monsterId, level, battleBean, bonus, fixedLv2Attrs, xiaKeInfo, xiakeKey,
				extMonsterProps, null);
	}

	/**
	 * @param monsterId
	 * @param level
	 * @param battleBean
	 * @param bonus
	 * @param fixedLv2Attrs
	 * @param xiaKeInfo
	 * @param extMonsterProps
	 * @param extSkill
	 *            额外添加的技能列表
	 * @return
	 */
	static xbean.Monster createNpcMonster(int monsterId, int level, BattleInfo battleBean, double bonus,
			Map<Integer, Float> fixedLv2Attrs, XiaKeInfo xiaKeInfo, Map<Integer, Integer> extMonsterProps,
			List<MonsterSkill> extSkill) {
		// Role id and xiake key are fixed at 0, so xiake shape, mount skills and lingfu lookup by
		// role are skipped even when xiaKeInfo is given.
		return createNpcMonster(0, monsterId, level, battleBean, bonus, fixedLv2Attrs, xiaKeInfo, 0,
				extMonsterProps, extSkill);
	}

	/**
	 * Central builder; fails with NullPointerException when no SMonsterConfig exists for
	 * monsterId, and extMonsterProps must not be null because it is read without a check.
	 */
	static xbean.Monster createNpcMonster(long roleId, int monsterId, int level, BattleInfo battleBean, double bonus,
			Map<Integer, Float> fixedLv2Attrs, XiaKeInfo xiaKeInfo, int xiakeKey, Map<Integer, Integer> extMonsterProps,
			List<MonsterSkill> extSkill) {
		// A null map is replaced with an empty one so every lookup below may treat a missing entry
		// as no fixed value.
		if (null == fixedLv2Attrs) {
			fixedLv2Attrs = new HashMap<Integer, Float>();
		}
		SMonsterConfig monsterConfig = getSMonsterConfig(monsterId);

		if (null == monsterConfig) {
			throw new NullPointerException("Create Monster ERROR! Monster Config NULL! monsterId=" + monsterId);
		}

		xbean.Monster monsterBean = Pod.newMonster();
		monsterBean.setMonsterid(monsterId);
		monsterBean.setMonsterroleid(roleId);
		// 高16位为颜色,低位为配置类型
		int color = null == extMonsterProps.get(MONSTER_COLOR) ? 0 : extMonsterProps.get(MONSTER_COLOR);
		int prefix = null == extMonsterProps.get(MONSTER_PREFIX) ? 0 : extMonsterProps.get(MONSTER_PREFIX);
		// For example color 2 and config type 3 give (2 << 16) + 3 = 131075.
		int type = (color << 16) + monsterConfig.getType();
		monsterBean.setType(type);
		monsterBean.setPrefix(prefix);

		// Shape starts at 0 so a failed random-shape parse leaves it at 0 rather than at a stale
		// value.
		monsterBean.setShape(0);

		// 随机造型
		if (null != monsterConfig.getRandomShapes()) {
			try {
				// Entries are separated by ';' and parsed through Float, so "1001.0" and "1001"
				// both give 1001; an empty string fails parsing, is logged and leaves shape 0.
				String[] strs = monsterConfig.getRandomShapes().split(";");
				if (strs.length > 0) {
					Integer[] randomShapes = new Integer[strs.length];
					for (int i = 0; i < strs.length; i++) {
						randomShapes[i] = Float.valueOf(strs[i]).intValue();
					}
					// The index is drawn from the range 0 to length-1 and selects one parsed
					// shape; when random shapes are configured the fixed config shape is not used.
					int random = Misc.getRandomBetween(0, randomShapes.length - 1);
					monsterBean.setShape(randomShapes[random]);
				}
			} catch (Exception e) {
				BattleField.logger.error("\u602a\u7269\u968f\u673a\u9020\u578b\u51fa\u9519", e);
			}
		} else if (0 != monsterConfig.getShape()) {
			monsterBean.setShape(monsterConfig.getShape());
		}

		// 侠客怪物
		if (roleId > 0 && xiaKeInfo != null) {
			// 侠客的战斗造型
			try {
				// A positive battle shape of the xiake replaces any config or random shape;
				// failures are printed and the earlier shape stays.
				int shapeId = XiakeManager.getBattleShape(xiaKeInfo.getId(), roleId, true);
				if (shapeId > 0) {
					monsterBean.setShape(shapeId);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// level
		if (level <= 0) {
			// Level types 1 to 3 use the leader, team average or team maximum level, 4 the config
			// level and 5 the battle level; any other type gives 1.
			if (battleBean != null) {
				int levelType = monsterConfig.getLevelType();
				switch (levelType) {
				case 1:
					monsterBean.setLevel(BattleField.getLeaderLevel(battleBean, true));
					break;
				case 2:
					monsterBean.setLevel(BattleField.getTeamAverageLevel(battleBean, true));
					break;
				case 3:
					monsterBean.setLevel(BattleField.getTeamMaxeLevel(battleBean, true));
					break;
				case 4:
					monsterBean.setLevel(monsterConfig.getLevel());
					break;
				case 5:
					monsterBean.setLevel(battleBean.getBattlelevel());
					break;
				default:
					monsterBean.setLevel(1);
				}
			} else {
				monsterBean.setLevel(monsterConfig.getLevel());
			}
		} else {
			monsterBean.setLevel(level);
		}

		// Guarantees a level of at least 1, since config or team levels could still be zero or
		// negative.
		if (monsterBean.getLevel() <= 0) {
			monsterBean.setLevel(1);
		}

		// skills
		genNpcMonsterSkills(roleId, monsterConfig.skills, monsterBean, bonus, xiaKeInfo, xiakeKey, extSkill);

		// monster initialize
		SkillAgent skillAgent = new SkillMonster(monsterBean);
		// Skills are added before this step so the skill buffs attached here match the final skill
		// list.
		skillAgent.addSkillBuffWhileOnline();

		Role effectMonster = new MonsterImpl(monsterBean);
		// Refreshes final attributes so the differences computed below start from values that
		// already include the skill buffs.
		effectMonster.updateAllFinalAttrs();
		int maxattack = BattleField.getHostRoleMaxAttack(battleBean);

		// Each formula is evaluated with the engine variables lv and maxatk set below; unlike the
		// linear formulas, bonus is not applied to their results.
		JavaScript atkJs = new JavaScript(monsterConfig.attackFormula);
		JavaScript maxHpJs = new JavaScript(monsterConfig.hpMaxFormula);
		JavaScript defJs = new JavaScript(monsterConfig.defFormula);
		JavaScript magicAtkJs = new JavaScript(monsterConfig.magicattFormula);
		JavaScript magicDefJs = new JavaScript(monsterConfig.magicDefFormula);
		JavaScript healDefJs = new JavaScript(monsterConfig.treatFormula);
		JavaScript resistsealJs = new JavaScript(monsterConfig.resistsealFormula);

		IJavaScriptEngine engine = null;
		// With a battle, its engine is reused, so the puts below overwrite lv and maxatk in that
		// shared engine; without one, a new FightJSEngine is made.
		if (null != battleBean) {
			engine = battleBean.getEngine();
		} else {
			engine = new FightJSEngine();
		}

		engine.put("lv", monsterBean.getLevel());
		engine.put("maxatk", maxattack);

		Float value;

		// Pattern used throughout: attribute id N is read, and effect N+1 gets the target minus
		// the current value; for example a target of 800 with a current max HP of 500 attaches
		// 300.
		value = fixedLv2Attrs.get(140);
		if (value == null) {
			effectMonster.attachEffect(141,
					(float) (maxHpJs.eval(engine) - effectMonster.getMaxHp()));
		} else {
			effectMonster.attachEffect(141, value - effectMonster.getMaxHp());
		}

		value = fixedLv2Attrs.get(1240);
		if (value == null) {
			effectMonster.attachEffect(1241,
					(float) (resistsealJs.eval(engine) - effectMonster.getAttrById(1240)));
		} else {
			effectMonster.attachEffect(1241,
					value - effectMonster.getAttrById(1240));
		}

		// 附加属性
		value = fixedLv2Attrs.get(1630);
		// These attributes have no formula, so they change only when the caller supplies a fixed
		// value.
		if (value != null) {
			effectMonster.attachEffect(1631, value - effectMonster.getEarth());
		}
		value = fixedLv2Attrs.get(1640);
		if (value != null) {
			effectMonster.attachEffect(1641, value - effectMonster.getWater());
		}
		value = fixedLv2Attrs.get(1650);
		if (value != null) {
			effectMonster.attachEffect(1651, value - effectMonster.getWind());
		}
		value = fixedLv2Attrs.get(1660);
		if (value != null) {
			effectMonster.attachEffect(1661, value - effectMonster.getFire());
		}

		value = fixedLv2Attrs.get(150);
		if (value == null) {
			// Linear formula (factor * level + constant) * bonus; for example factor 2, level 30,
			// constant 10 and bonus 1.5 give (60 + 10) * 1.5 = 105 before the current value is
			// subtracted.
			effectMonster.attachEffect(151, (float) ((monsterConfig.getMpMaxFactor()
					* monsterBean.getLevel() + monsterConfig.getMpMaxConstant())
					* bonus - effectMonster.getMaxMp()));
		} else {
			effectMonster.attachEffect(151, value - effectMonster.getMaxMp());
		}

		value = fixedLv2Attrs.get(100);
		if (value == null) {
			effectMonster.attachEffect(101, (float) (defJs.eval(engine) - effectMonster.getDefend()));
		} else {
			effectMonster.attachEffect(101, value - effectMonster.getDefend());
		}

		value = fixedLv2Attrs.get(810);
		if (value == null) {
			effectMonster.attachEffect(811,
					(float) (magicAtkJs.eval(engine) - effectMonster.getMagicAttack()));
		} else {
			effectMonster.attachEffect(811, value - effectMonster.getMagicAttack());
		}

		value = fixedLv2Attrs.get(820);
		if (value == null) {
			effectMonster.attachEffect(821,
					(float) (magicDefJs.eval(engine) - effectMonster.getMagicDef()));
		} else {
			effectMonster.attachEffect(821, value - effectMonster.getMagicDef());
		}

		value = fixedLv2Attrs.get(1800);
		if (value == null) {
			effectMonster.attachEffect(1801, (float) (healDefJs.eval(engine) - effectMonster.getHeal()));
		} else {
			effectMonster.attachEffect(1801, value - effectMonster.getHeal());
		}

		// Hit, dodge and speed use the same linear formula as max MP, each with its own factor and
		// constant from the config.
		value = fixedLv2Attrs.get(110);
		if (value == null) {
			effectMonster.attachEffect(111, (float) ((monsterConfig.getAttallFactor()
					* monsterBean.getLevel() + monsterConfig.getAttallConstant())
					* bonus - effectMonster.getHit()));
		} else {
			effectMonster.attachEffect(111, value - effectMonster.getHit());
		}

		value = fixedLv2Attrs.get(120);
		if (value == null) {
			effectMonster.attachEffect(121, (float) ((monsterConfig.getDodFactor()
					* monsterBean.getLevel() + monsterConfig.getDodConstant())
					* bonus - effectMonster.getDodge()));
		} else {
			effectMonster.attachEffect(121, value - effectMonster.getDodge());
		}

		value = fixedLv2Attrs.get(130);
		if (value == null) {
			effectMonster.attachEffect(131, (float) ((monsterConfig.getSpeedFactor()
					* monsterBean.getLevel() + monsterConfig.getSpeedConstant())
					* bonus - effectMonster.getSpeed()));
		} else {
			effectMonster.attachEffect(131, value - effectMonster.getSpeed());
		}

		value = fixedLv2Attrs.get(80);
		if (value == null) {
			effectMonster.attachEffect(81, (float) (atkJs.eval(engine) - effectMonster.getAttack()));
		} else {
			effectMonster.attachEffect(81, value - effectMonster.getAttack());
		}

		// Fixed-only attributes like those above; fixed values here are applied as given, not
		// multiplied by bonus.
		value = fixedLv2Attrs.get(400);
		if (null != value) {
			effectMonster.attachEffect(401, value - effectMonster.getAttrById(400));
		}
		value = fixedLv2Attrs.get(210);
		if (null != value) {
			effectMonster.attachEffect(211, value - effectMonster.getAttrById(210));
		}
		value = fixedLv2Attrs.get(1480);
		if (null != value) {
			effectMonster.attachEffect(1481, value - effectMonster.getAttrById(1480));
		}
		value = fixedLv2Attrs.get(1490);
		if (null != value) {
			effectMonster.attachEffect(1491, value - effectMonster.getAttrById(1490));
		}

		// Refresh so fillExtraAttrs compares against values that include every difference attached
		// above.
		effectMonster.updateAllFinalAttrs();

		// 额外属性
		fillExtraAttrs(monsterConfig, fixedLv2Attrs, effectMonster, bonus);

		// Immune buff ids are ';'-separated and parsed through Float; an empty string skips the
		// step, and on a parse error the ids already added stay while the rest are dropped.
		try {
			if (monsterConfig.getImmunebuffid() != null && !monsterConfig.getImmunebuffid().equals("")) {
				String[] strs = monsterConfig.getImmunebuffid().split(";");
				for (String str : strs) {
					monsterBean.getImmunebuffs().add(Float.valueOf(str).intValue());
				}
			}
		} catch (Exception e) {
			BattleField.logger.error(e);
		}

		// Lingfu lookup runs when xiake data exists or a xiake key is given; it reads lingfu by
		// role id and xiake key.
		if (null != xiaKeInfo || xiakeKey > 0) {
			processXiakeLingfuEffects(roleId, xiakeKey, effectMonster, xiaKeInfo);
		}

		// The last refresh must precede fullHp and fullMp so current HP and MP are filled to the
		// final maxima.
		effectMonster.updateAllFinalAttrs();
		effectMonster.fullHp();
		effectMonster.fullMp();

		// A break level passed in the property map sets the bean's break level and selects AI by
		// monsterId and that level; otherwise AI comes from xiaKeInfo or, without it, from the
		// monster config.
		Integer breakLv = extMonsterProps.get(MONSTER_XK_BREAKLV);
		try {
			if (null != breakLv) {
				monsterBean.setXkbreaklv(breakLv);
				initMonsterAI(monsterBean, monsterId, breakLv);
			} else {
				initMonsterAI(monsterBean, xiaKeInfo);
			}
		} catch (Exception e) {
			BattleField.logger.error(e);
		}

		return monsterBean;
	}

	/**
	 * Loads the xiake's lingfu attributes by role and key and attaches them; an empty map returns
	 * early and any exception is printed, not thrown.
	 */
	private static void processXiakeLingfuEffects(long roleId, int xiakeKey, Role emonster, XiaKeInfo xiaKeInfo) {
		// 侠客的灵符属性
		try {
			Map<Integer, Float> lingfuEffects = LingFuRole.getL2Attrs(roleId, xiakeKey);
			if (CommonUtil.isEmpty(lingfuEffects)) {
				return;
			}
			//突破buff的灵符加成
			if (xiaKeInfo != null) {
				// The break buff lingfu value is a percentage; for example 20 gives 0.2, so a
				// lingfu value of 50 becomes 60.
				float addpercent = (float) XiakeManager.getBreakBuffAttr(xiaKeInfo.getBreaklv()).getLingfu() / 100.0f;
				for (Map.Entry<Integer, Float> entry : lingfuEffects.entrySet()) {
					entry.setValue(entry.getValue() * (1 + addpercent));
				}
			}

			emonster.attachEffects(lingfuEffects);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 这些属性的固定值会写入对应的属性id+1
	public static Set<Integer> fixedExtraAttrs = new HashSet<Integer>();
	static {
		// Ids whose fixed value fillFixedExtraAttrs writes to id+1; adding a duplicate to the set
		// has no effect.
		fixedExtraAttrs.add(1230);
		fixedExtraAttrs.add(1240);
		fixedExtraAttrs.add(1250);
		fixedExtraAttrs.add(220);
		fixedExtraAttrs.add(1300);
		fixedExtraAttrs.add(1260);
		fixedExtraAttrs.add(930);
		fixedExtraAttrs.add(1310);
		fixedExtraAttrs.add(1270);
		fixedExtraAttrs.add(240);
		fixedExtraAttrs.add(880);
		fixedExtraAttrs.add(1320);
		fixedExtraAttrs.add(1280);
		fixedExtraAttrs.add(280);
		fixedExtraAttrs.add(1330);
		//连击率,连击数
		fixedExtraAttrs.add(190);
		fixedExtraAttrs.add(200);

		fixedExtraAttrs.add(250);
		fixedExtraAttrs.add(260);

		fixedExtraAttrs.add(380);

		fixedExtraAttrs.add(1130);

		fixedExtraAttrs.add(360);

		fixedExtraAttrs.add(350);

	fixedExtraAttrs.add(370);
	fixedExtraAttrs.add(370);

		fixedExtraAttrs.add(1800);
	}

	/**
	 * 处理固定值属性
	 * 
	 * @param fixedvalues
	 * @param emonster
	 * @param bonus
	 */
	private static void fillFixedExtraAttrs(Map<Integer, Float> fixedvalues, Role emonster, double bonus) {
		// For each listed id present in the map, attaches value * bonus minus the current value
		// under id+1; ids missing from the map are left alone.
		for (int attrId : fixedExtraAttrs) {
			Float floatvalue = fixedvalues.get(attrId);
			if (floatvalue != null) {
				emonster.attachEffect(attrId + 1, (float) (floatvalue * bonus - emonster.getAttrById(attrId)));
			}
		}
	}

	//处理修炼加成的属性
	private static void fillMonsterXiuLian(MonsterExtraAttrConfig monsterConfig, Role emonster, double bonus) {
	//暂时不处理修炼加成的属性
	}

	/**
	 * 处理配置中的额外属性和传入的固定属性
	 * 
	 * @param monsterConfig
	 * @param fixedattrs
	 * @param emonster
	 * @param bonus
	 */
	private static void fillExtraAttrs(MonsterExtraAttrConfig monsterConfig, Map<Integer, Float> fixedattrs,
			Role emonster, double bonus) {
		// Fixed values are put after the config values, so a caller's fixed value wins over the
		// config one for the same id.
		Map<Integer, Float> cfgattrs = getMonsterConfigAttrs(monsterConfig);
		cfgattrs.putAll(fixedattrs);
		fillFixedExtraAttrs(cfgattrs, emonster, bonus);
		fillMonsterXiuLian(monsterConfig, emonster, bonus);
	}

	private static Map<Integer, Float> getMonsterConfigAttrs(MonsterExtraAttrConfig monsterConfig) {
		//根据怪物配置文件的额外属性设置 给怪添加属性加成
		Map<Integer, Float> cfgattrs = new HashMap<Integer, Float>();
		// A negative config value means unset and is skipped; zero is kept, so it pulls the
		// attribute to 0 in fillFixedExtraAttrs.
		if (monsterConfig.getWulicritical() >= 0) {
			cfgattrs.put(1250, (float) (monsterConfig
					.getWulicritical()));
		}

		if (monsterConfig.getWulicriticaldegree() >= 0) {
			cfgattrs.put(220, (float) (monsterConfig
					.getWulicriticaldegree()));
		}

		if (monsterConfig.getWulicriticaldef() >= 0) {
			cfgattrs.put(1300, (float) (monsterConfig
					.getWulicriticaldef()));
		}

		if (monsterConfig.getFashucritical() >= 0) {
			cfgattrs.put(1260, (float) (monsterConfig
					.getFashucritical()));
		}

		if (monsterConfig.getFashucriticaldegree() >= 0) {
			cfgattrs.put(930, (float) (monsterConfig
					.getFashucriticaldegree()));
		}

		if (monsterConfig.getFashucriticaldef() >= 0) {
			cfgattrs.put(1310, (float) (monsterConfig
					.getFashucriticaldef()));
		}

		if (monsterConfig.getLianjirate() >= 0) {
			cfgattrs.put(190, (float) (monsterConfig
					.getLianjirate()));
		}

		if (monsterConfig.getLianjinum() >= 0) {
			cfgattrs.put(200, (float) (monsterConfig
					.getLianjinum()));
		}
		return cfgattrs;
	}

	/**
	 * 初始化怪物AI
	 * 
	 * @param monster
	 * @param xiakeId
	 * @param breakLv
	 */
	private static void initMonsterAI(xbean.Monster monster, int xiakeId, int breakLv) {
		// Looks up the configured AI set by the bean's monster id, not by the xiakeId argument.
		MonsterBattleAI monsterAI = MonsterAIManager.getInstance().getMonsterAIs()
				.get(monster.getMonsterid());

		// 侠客AI
		if (xiakeId > 0 && breakLv > 0) {
			// With both a xiake id and a break level above 0, only the awake AIs are added, each
			// enabled from round 1, and the configured monster AIs are skipped.
			List<Integer> xiakeAis = HireNpcManager.getXiakeAwakeAis(xiakeId, breakLv);
			for (int aiId : xiakeAis) {
				BattleAI ai = Pod.newBattleAI();
				ai.setId(aiId);
				ai.setEnableround(1);
				monster.getAis().add(ai);
			}
		}
		// 普通怪物的AI
		else if (null != monsterAI) {
			// Fixed configured AIs are each enabled from round 1.
			for (int aiId : monsterAI.getBattleAIs()) {
				BattleAI ai = Pod.newBattleAI();
				ai.setId(aiId);
				ai.setEnableround(1);
				monster.getAis().add(ai);
			}

			// 随机AI处理
			for (Parser.ID2Odds id2odds : monsterAI.getBattleAIOdds()) {
				// Each odds entry draws one id; a draw of 0 or less adds nothing, and added random
				// AIs keep the bean's default enable round.
				int aiId = id2odds.getRandomId();
				if (aiId > 0) {
					BattleAI ai = Pod.newBattleAI();
					ai.setId(aiId);
					monster.getAis().add(ai);
				}
			}
		}
	}

	/**
	 * 初始化怪物AI
	 * 
	 * @param monster
	 * @param xiaKeInfo
	 */
	private static void initMonsterAI(xbean.Monster monster, XiaKeInfo xiaKeInfo) {
		// Missing xiake data leaves both values at 0, which routes initMonsterAI to the configured
		// monster AIs.
		int xiakeId = 0;
		int breakLv = 0;
		if (null != xiaKeInfo) {
			xiakeId = xiaKeInfo.getId();
			breakLv = xiaKeInfo.getBreaklv();
		}
		initMonsterAI(monster, xiakeId, breakLv);
	}

	/**
	 * 添加怪物技能
	 * 
	 * @param roleId
	 * @param mSkillConfs
	 * @param monsterBean
	 * @param bonus
	 * @param xiaKeInfo
	 * @param xiakeKey
	 * @param extSkill
	 */
	private static void genNpcMonsterSkills(long roleId, List<SMonsterSkill> mSkillConfs, xbean.Monster monsterBean,
			double bonus, XiaKeInfo xiaKeInfo, int xiakeKey, List<MonsterSkill> extSkill) {
		// Config skills are rolled one by one, so the resulting list keeps config order and may
		// omit skills whose roll fails.
		for (SMonsterSkill skillConf : mSkillConfs) {
			// 无技能则不需要处理技能
			if (skillConf.skillid == 0)
				continue;
			// The show rate is rolled against a base of 1000.
			if (Misc.checkRate(1000, Integer.valueOf(skillConf.showrate))) {
				MonsterSkill mSkillBean = Pod.newMonsterSkill();
				mSkillBean.setId(skillConf.skillid);
				// Level is (levelfactor * level + levelconstant) * bonus converted to int; for
				// example 1.5 * 20 + 2 with bonus 1 gives 32.
				mSkillBean.setSkilllevel(Conv.toInt((skillConf.levelfactor * monsterBean.getLevel() + skillConf.levelconstant)
						* bonus));
				if (isHireNpcMonster(monsterBean.getMonsterid())) {
					// Hire NPC monsters cap skill level at monster level + 10, so the 32 above
					// becomes 30 at level 20.
					mSkillBean.setSkilllevel(Math.min(monsterBean.getLevel() + 10, mSkillBean.getSkilllevel()));
				}
				mSkillBean.setCastrate(skillConf.castrate); // 释放概率

				monsterBean.getSkills().add(mSkillBean);
			}
		}

		//侠客技能
		if (null != xiaKeInfo) {
			Map<Integer, Integer> skillMap = new HashMap<Integer, Integer>();
			skillMap.putAll(xiaKeInfo.getSkills()); //这里不能修改xiaKeInfo的技能列表,所以要另外生成一个
			if (roleId > 0) {
				// Mount skills granted to this xiake key are added at level 1 and replace a xiake
				// skill of the same id in the copy.
				ZuoqiColumn zuoqiColmn = ZuoqiColumn.getRoleZuoqiColumn(roleId, true, null);
				for (int skillId : zuoqiColmn.getXiakeSkills(xiakeKey)) {
					skillMap.put(skillId, 1);
				}
			}

			// Xiake and mount skills get cast rate 0 and are appended after config skills without
			// a duplicate check.
			for (int skillId : skillMap.keySet()) {
				MonsterSkill mSkillBean = Pod.newMonsterSkill();
				mSkillBean.setId(skillId);
				mSkillBean.setSkilllevel(skillMap.get(skillId));
				mSkillBean.setCastrate(0); // 释放概率

				monsterBean.getSkills().add(mSkillBean);
			}
		}

		//额外的技能
		if (CommonUtil.isNotEmpty(extSkill)) {
			for (MonsterSkill skill : extSkill) {
				// An extra skill is skipped when the list already contains it, so passing the same
				// list twice adds it once.
				if (!monsterBean.getSkills().contains(skill)) {
					monsterBean.getSkills().add(skill);
				}
			}
		}

	}

	/**
	 * Falls back to the MONSTERNAME_DEFAULT enum string when no config is found.
	 */
	public static String getMonsterName(int monsterId) {
		MonsterConfig cfg = getMonsterConfig(monsterId);
		if (cfg != null) {
			return cfg.getName();
		}
		return EnumerManager.getStringValue("MONSTERNAME_DEFAULT");
	}

	/**
	 * Returns the SMonsterConfig for positive ids when one exists, otherwise null.
	 */
	public static MonsterConfig getMonsterConfig(int monsterId) {
		if (isNpcMonster(monsterId)) {
			SMonsterConfig cfg = getSMonsterConfig(monsterId);
			if (cfg != null) {
				return cfg;
			}
		}

		return null;
	}

	/**
	 * Returns null without logging for ids of 0 or less, and logs an error before returning null
	 * when a positive id has no config.
	 */
	public SMonsterConfig getSMonsterConfig() {
		if (!isNpcMonster()) {
			return null;
		}
		SMonsterConfig conf = getSMonsterConfig(monsterId);
		if (conf == null) {
			BattleField.logger.error("getSMonsterConfig config is null :" + monsterId);
		}
		return conf;
	}

	/**
	 * Reads the SMonsterConfig table from ConfigManager by id.
	 */
	public static SMonsterConfig getSMonsterConfig(int monsterId) {
		return ConfigManager.getInstance().getConf(SMonsterConfig.class).get(monsterId);
	}

	public long getKey() {
		return key;
	}

	public void setKey(long key) { 
		this.key = key; 
	}

	public boolean isNpcMonster() {
		return isNpcMonster(monsterId);
	}

	public static boolean isHireNpcMonster(int monsterId) {

		// Integer division groups ids by thousands; for example 28123 / 1000 = 28, so ids 28000 to
		// 28999 count as hire NPC monsters.
		int monstertype = monsterId / 1000;

		if (monstertype == 28) {
			return true;
		}
		return false;
	}

	public static boolean isNpcMonster(int monsterId) {
		// Any positive id counts as an NPC monster; the config table is not checked here.
		if (monsterId <= 0) {
			return false;
		}
		return true;
	}

	/**
	 * True only when a config exists and its daodi field is 1; ids of 0 or less and missing
	 * configs give false.
	 */
	public static boolean canDeath(int monsterId) {
		if (!isNpcMonster(monsterId)) {
			return false;
		}
		SMonsterConfig monsterconfig = getSMonsterConfig(monsterId);
		if (monsterconfig == null) {
			return false;
		}
		return monsterconfig.daodi == 1;
	}

	public Map<String, String> getParams() {
		return params;
	}

	/**
	 * Turns an id-to-level map into skill beans with cast rate 0, in the map's iteration order;
	 * the result fits the extSkill parameter of createNpcMonster.
	 */
	public static List<MonsterSkill> genMonsterSkills(Map<Integer, Integer> skills) {
		List<MonsterSkill> monsterSkills = new ArrayList<MonsterSkill>();

		for (Map.Entry<Integer, Integer> entry : skills.entrySet()) {
			int skillId = entry.getKey();
			int skillLv = entry.getValue();

			MonsterSkill skill = Pod.newMonsterSkill();
			skill.setCastrate(0);
			skill.setId(skillId);
			skill.setSkilllevel(skillLv);

			monsterSkills.add(skill);
		}

		return monsterSkills;
	}

	//怪物所属角色的id
	public long getMosterRoleid() {
		// Gives 0 until the bean exists, for example before the first getMonsterbean call on an
		// id-based Monster.
		if (monsterBean == null) {
			return 0;
		} else {
			return monsterBean.getMonsterroleid();
		}
	}

	public static int MONSTER_WILD = 1;
	public static int MONSTER_CHIEF = 2;
	public static int MONSTER_BABY = 3;
	public static int MONSTER_BOSS = 4;

	public static final String YINGLING_LEVEL = "YINGLING_LEVEL";

	/**
	 * 加点类型
	 */
	public static final int ADD_POINT_CONS = 0;
	/**
	 * Point allocation types, numbered 0 to 4 starting with ADD_POINT_CONS.
	 */
	public static final int ADD_POINT_IQ = 1;
	public static final int ADD_POINT_STR = 2;
	public static final int ADD_POINT_AGI = 3;
	public static final int ADD_POINT_ENDU = 4;

	/***********************************
	 **************** 怪物属性 ****************
	 ***********************************/
	/**
	 * 颜色
	 */
	public static final int MONSTER_COLOR = 1;
	/**
	 * 前缀
	 */
	public static final int MONSTER_PREFIX = 2;
	/**
	 * 侠客阶段
	 */
	public static final int MONSTER_XK_STAGE = 3;
	/**
	 * 侠客突破等级
	 */
	public static final int MONSTER_XK_BREAKLV = 4;
}
