/*
 * Builds the skill module's in-memory lookup tables from config tables and answers queries against
 * them. init fills the tables in a fixed order: battle skill configs, which also produce the
 * per-school skill lists and the check-buff index, then relate skills, special immunity buffs,
 * HP-threshold buffs and rounds, special relation buffs, and HP-threshold damage rates. It also
 * subscribes a level-up handler and initialises two other managers. reload reloads the buff module
 * first, then builds and initialises a new Module and registers it, so callers that go through
 * getInstance see the new tables.
 */
package ares.logic.skill;

import ares.log.Logger;
import ares.logic.battle.Fighter;
import ares.logic.battle.passivetrigger.PassiveTriggerConfig;
import ares.logic.buff.SSpecilImmunologyBuff;
import ares.logic.event.LevelupEvent;
import ares.logic.event.Poster;
import ares.logic.main.ConfigManager;
import ares.logic.main.ModuleInterface;
import ares.logic.main.ModuleManager;
import ares.logic.main.ReloadResult;
import ares.logic.skill.battle.BattleSkillConfig;
import ares.logic.skill.scene.SceneSkillConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.Parser;
import ares.logic.xiake.specialxiake.SpecialXiaKeManager;
import ares.logic.zhiye.SSkilldesignation;
import ares.script.JavaScript;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Looked up by MODULE_NAME in ModuleManager; reload replaces the registered instance rather than
 * refilling this one.
 */
public class Module implements ModuleInterface {

	public static final String MODULE_NAME = "skill";

	public static final Logger logger = Logger.getLogger("SKILL");

	/**
	 * Keyed by skill id; a config row whose conversion throws is left out of this map.
	 */
	Map<Integer, BattleSkillConfig> battleSkillConfigs = new HashMap<Integer, BattleSkillConfig>();

	Map<Integer, SceneSkillConfig> sceneSkillConfigs = new HashMap<Integer, SceneSkillConfig>();

	/**
	 * School id is skillId / 10000, kept only for 11..19; for example, skill 123456 goes under
	 * school 12.
	 */
	Map<Integer, List<Integer>> schoolSkillIds = new HashMap<Integer, List<Integer>>();

	/**
	 * Reverse index from each check buff id to the skills that list it; a skill that lists the
	 * same buff twice appears twice in that list.
	 */
	public Map<Integer, List<Integer>> checkBuff2SkillIds = new HashMap<Integer, List<Integer>>();
    //特殊技能关联buff配置
	Map<Integer, List<SpecialRelationBuff>> specialSkillRelationBuff = new HashMap<Integer, List<SpecialRelationBuff>>();

	public static Module getInstance() {
		// Resolved on every call, so a caller that holds the returned reference keeps the old
		// tables after a reload.
		return (Module) ModuleManager.getInstance().getModuleByName(MODULE_NAME);
	}

	public static Map<Integer, SSkillConfig> getSSkillConfigs() {
		return ConfigManager.getInstance().getConf(SSkillConfig.class);
	}

	/**
	 * Keeps the acupoint codes whose tens digit equals realm and prefixes each with school * 100;
	 * for example, school 3 and realm 2 give 321, 322, 323, 324 and 325. A realm outside 1..7
	 * yields an empty list.
	 */
	public static List<Integer> getRealmAcupointsBySchool(int school, int realm) {
		List<Integer> apids = new ArrayList<Integer>();
		for (int apchildid : acupointSeq) {
			if (apchildid / 10 != realm)
				continue;
			apids.add(school * 100 + apchildid);
		}
		return apids;
	}

	@Override
	public void exit() {

	}

	@Override
	public synchronized void init() throws Exception {
		logger.info("skill模块初始化开始");

		// 初始化战斗技能配置表
		Map<Integer, SSkillConfig> sbattleSkillconfigs = ConfigManager.getInstance().getConf(SSkillConfig.class);
		initBattleSkillConfigs(sbattleSkillconfigs);
		logger.info("加载战斗技能，个数：" + this.battleSkillConfigs.size());

		// 初始化	技能关联表
		initRelateSkill();

		initSpecilIummBuff();

		// 初始化buff血量百分比
		intHpPctBuff();

		// Subscribes a SkillLevelEventHandler to LevelupEvent through the Poster each time init
		// runs.
		Poster.getPoster().listenEvent(new SkillLevelEventHandler(), LevelupEvent.class);
		
		SpecialXiaKeManager.getInstance().init();		
		
		PassiveTriggerConfig.getInstance().init();
		
		initSpecialSkillRelationBuffConf();

		// Throws if row 23 of SScattered has fewer than two entries, which aborts the rest of
		// init.
		initHpPctToDamageRate();
		logger.info("skill模块初始化完成");
	}
    /**
     * 特殊技能关联加buff
     */
	private void initSpecialSkillRelationBuffConf() {
		// Built in a local map and assigned at the end, so readers never see a half-filled map.
		Map<Integer, List<SpecialRelationBuff>> tempMap = new HashMap<Integer, List<SpecialRelationBuff>>();
		for (SSkillBuffmachRelate config : ConfigManager.getInstance().getConf(SSkillBuffmachRelate.class)
				.values()) {
			// Groups rows by config.type and keeps them in the order the config map yields them.
			List<SpecialRelationBuff> list = tempMap.get(config.type);
			if (list == null) {
				list = new LinkedList<SpecialRelationBuff>();
				tempMap.put(config.type, list);
			}
			list.add(new SpecialRelationBuff(config.buffid, config.partbuff));
		}
		specialSkillRelationBuff = tempMap;
	}

	/**
	 * Returns the live map, not a copy.
	 */
	public Map<Integer, BattleSkillConfig> getSkillId2configs() {
		return battleSkillConfigs;
	}

	/**
	 * 初始化战斗技能配置表
	 * @param sSkillconfigs
	 */
	private void initBattleSkillConfigs(Map<Integer, SSkillConfig> sSkillconfigs) {
		// Only this map is cleared; schoolSkillIds and checkBuff2SkillIds start empty only because
		// each reload uses a new instance.
		battleSkillConfigs.clear();

		for (int skillId : sSkillconfigs.keySet()) {
			// Each skill is converted inside its own try, so a bad row logs its id and skips only
			// that skill.
			try {
				BattleSkillConfig skillconf = new BattleSkillConfig();

				// set skill id
				SSkillConfig xlsconf = sSkillconfigs.get(skillId);
				skillconf.setSkillId(skillId);
				skillconf.setName(xlsconf.name);
				skillconf.setType(xlsconf.type);
				skillconf.setSkillDistance(xlsconf.targetdistance);
				skillconf.setCanDefend(xlsconf.candefense);
				skillconf.setCanProtect(xlsconf.canprotect);
				skillconf.setAddLing(xlsconf.lingGet);
				skillconf.setSubLing(xlsconf.lingConsume);
				skillconf.setSpSpecial(xlsconf.isspecial);
				skillconf.setCoolDown(xlsconf.cooldown);
				skillconf.setInitCoolDown(xlsconf.initcooldown);
				skillconf.setLessHpRatio(xlsconf.lessHpRatio);
				skillconf.setMoreHpRatio(xlsconf.moreHpRatio);
				skillconf.setInOutBattle(xlsconf.inOutBattle);
				skillconf.setRestCanUse(xlsconf.sleepcanuse);

				// For six-digit ids this is the leading digit; for example, 210001 gives 2 and
				// fighter type 2. Digits 1, 3 and 4 map to type 1, while 5 and every other value,
				// including 0 for ids below 100000, map to type 3.
				int t = skillId / 100000;
				if (t == 1) {
					skillconf.setFighterType(1);
				} else if (t == 2) {
					skillconf.setFighterType(2);
				} else if (t == 3) {
					skillconf.setFighterType(1);
				} else if (t == 4) {
					skillconf.setFighterType(1);
				} else if (t == 5) {
					skillconf.setFighterType(3);
				} else {
					skillconf.setFighterType(3);
				}
				skillconf.setActive(xlsconf.isActive);

				skillconf.setDoubleType(xlsconf.DoubleType);
				skillconf.setDoubleNum(xlsconf.DoubleNum);
				skillconf.setDoubleRate(xlsconf.DoubleRate);

				// The range 11..19 covers ids 110000..199999, the same range isRoleSchoolSkill
				// accepts. The id is added here before the rest of the row is parsed, so a later
				// failure leaves it in the school list but out of battleSkillConfigs.
				int schoolId = skillId / 10000;
				if(schoolId >= 11 && schoolId <= 19){ //人物技能
					List<Integer> skillIds = schoolSkillIds.get(schoolId);
					if(skillIds == null){
						skillIds = new LinkedList<Integer>();
						schoolSkillIds.put(schoolId, skillIds);
					}
					skillIds.add(skillId);
				}
				// Every skill gets the same script time of 1500.
				skillconf.setScriptTime(1500);
				skillconf.setSkillType(xlsconf.getTypeinserver());
				skillconf.setTargettype(xlsconf.getTargetType());
				// A missing formula becomes the constant script "0"; the hp, mp and sp consumes
				// below follow the same rule.
				if (xlsconf.getInitSpeedBonus() == null) {
					skillconf.setInitSpeedBonusJs(new JavaScript("0"));
				} else
					skillconf.setInitSpeedBonusJs(new JavaScript(xlsconf
							.getInitSpeedBonus()));
				// 需要前置buff，多个之间用;分割
				if (xlsconf.getRequiredBuffs() != null) {
					// Ids are separated by ";" and parsed through Float and then truncated, so
					// "1001;1002.0" gives [1001, 1002]. A non-numeric part throws, and the whole
					// skill is skipped.
					String[] buffidstr = xlsconf.getRequiredBuffs().split(";");
					skillconf.setRequiredBuffIds(new int[buffidstr.length]);
					for (int i = 0; i < buffidstr.length; i++) {
						skillconf.getRequiredBuffIds()[i] = (int) Float
								.valueOf(buffidstr[i]).floatValue();
					}
				}

				// check Buffs id 必环境中有buff的技能
				//  多个之间用;分割
				if (xlsconf.getCheckBuffs() != null) {
					String[] buffidstr = xlsconf.getCheckBuffs().split(";");
					skillconf.setCheckBuffIds(new int[buffidstr.length]);
					for (int i = 0; i < buffidstr.length; i++) {
						skillconf.getCheckBuffIds()[i] = (int) Float.valueOf(buffidstr[i]).floatValue();
						
						// Each parsed check buff id is indexed here as soon as it is parsed,
						// before the row finishes.
						List<Integer> skillIds = checkBuff2SkillIds.get(skillconf.getCheckBuffIds()[i]);
						if(skillIds == null){
							skillIds = new LinkedList<Integer>();
							checkBuff2SkillIds.put(skillconf.getCheckBuffIds()[i], skillIds);
						}
						skillIds.add(skillId);
					}
					
				}

				// Uses the same ";"-separated, Float-truncated format as the required buffs.
				if (xlsconf.getConfilictBuffs() != null) { // 冲突buff，多个之间用;分割
					String[] buffidstr = xlsconf.getConfilictBuffs().split(
							";");
					skillconf.setConfilictBuffIds(new int[buffidstr.length]);
					for (int i = 0; i < buffidstr.length; i++) {
						skillconf.getConfilictBuffIds()[i] = (int) Float
								.valueOf(buffidstr[i]).floatValue();
					}
				}
				// hpconsume
				if (xlsconf.getHpConsume() == null) {
					skillconf.setHpConsumeJs(new JavaScript("0"));
				} else
					skillconf.setHpConsumeJs(new JavaScript(xlsconf
							.getHpConsume()));
				// mpconsume
				if (xlsconf.getMpConsume() == null) {
					skillconf.setMpConsumeJs(new JavaScript("0"));
				} else
					skillconf.setMpConsumeJs(new JavaScript(xlsconf
							.getMpConsume()));
				// spconsume
				if (xlsconf.getSpConsume() == null) {
					skillconf.setSpConsumeJs(new JavaScript("0"));
				} else
					skillconf.setSpConsumeJs(new JavaScript(xlsconf
							.getSpConsume()));

				// buff
				skillconf.setBuffArgs(new BuffArg[5]);
				if (xlsconf.buff0_id != null) { // buff配置数组的第0项
					skillconf.getBuffArgs()[0] = new BuffArg((int) Float
							.valueOf(xlsconf.buff0_id).floatValue());
					if (xlsconf.buff0_rate != null) {
						skillconf.getBuffArgs()[0].rateJs = new JavaScript(
								xlsconf.buff0_rate);
					} else
						skillconf.getBuffArgs()[0].rateJs = new JavaScript("1");
					if (xlsconf.buff0_targetType != null) {
						skillconf.getBuffArgs()[0].targetType = (int) Float
								.valueOf(xlsconf.buff0_targetType).floatValue();
					}
					if (xlsconf.buff0_targetNum != null) {
						skillconf.getBuffArgs()[0].targetCountJs = new JavaScript(
								xlsconf.buff0_targetNum);
					} else
						skillconf.getBuffArgs()[0].targetCountJs = new JavaScript(
								"1");
					skillconf.getBuffArgs()[0].sortArg = xlsconf.buff0_sortArg;
					if (xlsconf.buff0_round != null) {
						skillconf.getBuffArgs()[0].roundJs = new JavaScript(
								xlsconf.buff0_round);
					} else
						skillconf.getBuffArgs()[0].roundJs = new JavaScript("0");
					skillconf.getBuffArgs()[0].effectJsMap = Parser
							.parseFightJsEffects(xlsconf.buff0_values);
				}

				if (xlsconf.buff1_id != null) {// buff配置数组的第1项
					skillconf.getBuffArgs()[1] = new BuffArg((int) Float
							.valueOf(xlsconf.buff1_id).floatValue());
					if (xlsconf.buff1_rate != null) {
						skillconf.getBuffArgs()[1].rateJs = new JavaScript(
								xlsconf.buff1_rate);
					} else
						skillconf.getBuffArgs()[1].rateJs = new JavaScript("1");
					if (xlsconf.buff1_targetType != null) {
						skillconf.getBuffArgs()[1].targetType = (int) Float
								.valueOf(xlsconf.buff1_targetType).floatValue();
					}
					if (xlsconf.buff1_targetNum != null) {
						skillconf.getBuffArgs()[1].targetCountJs = new JavaScript(
								xlsconf.buff1_targetNum);
					} else
						skillconf.getBuffArgs()[1].targetCountJs = new JavaScript(
								"1");
					skillconf.getBuffArgs()[1].sortArg = xlsconf.buff1_sortArg;
					if (xlsconf.buff1_round != null) {
						skillconf.getBuffArgs()[1].roundJs = new JavaScript(
								xlsconf.buff1_round);
					} else
						skillconf.getBuffArgs()[1].roundJs = new JavaScript("0");
					skillconf.getBuffArgs()[1].effectJsMap = Parser
							.parseFightJsEffects(xlsconf.buff1_values);
				}

				if (xlsconf.buff2_id != null) {// buff配置数组的第2项
					skillconf.getBuffArgs()[2] = new BuffArg((int) Float
							.valueOf(xlsconf.buff2_id).floatValue());
					if (xlsconf.buff2_rate != null) {
						skillconf.getBuffArgs()[2].rateJs = new JavaScript(
								xlsconf.buff2_rate);
					} else
						skillconf.getBuffArgs()[2].rateJs = new JavaScript("1");
					if (xlsconf.buff2_targetType != null) {
						skillconf.getBuffArgs()[2].targetType = (int) Float
								.valueOf(xlsconf.buff2_targetType).floatValue();
					}
					if (xlsconf.buff2_targetNum != null) {
						skillconf.getBuffArgs()[2].targetCountJs = new JavaScript(
								xlsconf.buff2_targetNum);
					} else
						skillconf.getBuffArgs()[2].targetCountJs = new JavaScript(
								"1");
					skillconf.getBuffArgs()[2].sortArg = xlsconf.buff2_sortArg;
					if (xlsconf.buff2_round != null) {
						skillconf.getBuffArgs()[2].roundJs = new JavaScript(
								xlsconf.buff2_round);
					} else
						skillconf.getBuffArgs()[2].roundJs = new JavaScript("0");
					skillconf.getBuffArgs()[2].effectJsMap = Parser
							.parseFightJsEffects(xlsconf.buff2_values);
				}

				if (xlsconf.buff3_id != null) {// buff配置数组的第3项
					skillconf.getBuffArgs()[3] = new BuffArg((int) Float
							.valueOf(xlsconf.buff3_id).floatValue());
					if (xlsconf.buff3_rate != null) {
						skillconf.getBuffArgs()[3].rateJs = new JavaScript(
								xlsconf.buff3_rate);
					} else
						skillconf.getBuffArgs()[3].rateJs = new JavaScript("1");
					if (xlsconf.buff3_targetType != null) {
						skillconf.getBuffArgs()[3].targetType = (int) Float
								.valueOf(xlsconf.buff3_targetType).floatValue();
					}
					if (xlsconf.buff3_targetNum != null) {
						skillconf.getBuffArgs()[3].targetCountJs = new JavaScript(
								xlsconf.buff3_targetNum);
					} else
						skillconf.getBuffArgs()[3].targetCountJs = new JavaScript(
								"1");
					skillconf.getBuffArgs()[3].sortArg = xlsconf.buff3_sortArg;
					if (xlsconf.buff3_round != null) {
						skillconf.getBuffArgs()[3].roundJs = new JavaScript(
								xlsconf.buff3_round);
					} else
						skillconf.getBuffArgs()[3].roundJs = new JavaScript("0");
					skillconf.getBuffArgs()[3].effectJsMap = Parser
							.parseFightJsEffects(xlsconf.buff3_values);

				}
				if (xlsconf.buff4_id != null) {// buff配置数组的第4项
					skillconf.getBuffArgs()[4] = new BuffArg((int) Float
							.valueOf(xlsconf.buff4_id).floatValue());
					if (xlsconf.buff4_rate != null) {
						skillconf.getBuffArgs()[4].rateJs = new JavaScript(
								xlsconf.buff4_rate);
					} else
						skillconf.getBuffArgs()[4].rateJs = new JavaScript("1");
					if (xlsconf.buff4_targetType != null) {
						skillconf.getBuffArgs()[4].targetType = (int) Float
								.valueOf(xlsconf.buff4_targetType).floatValue();
					}
					if (xlsconf.buff4_targetNum != null) {
						skillconf.getBuffArgs()[4].targetCountJs = new JavaScript(
								xlsconf.buff4_targetNum);
					} else
						skillconf.getBuffArgs()[4].targetCountJs = new JavaScript(
								"1");
					skillconf.getBuffArgs()[4].sortArg = xlsconf.buff4_sortArg;
					if (xlsconf.buff4_round != null) {
						skillconf.getBuffArgs()[4].roundJs = new JavaScript(
								xlsconf.buff4_round);
					} else
						skillconf.getBuffArgs()[4].roundJs = new JavaScript("0");
					skillconf.getBuffArgs()[4].effectJsMap = Parser
							.parseFightJsEffects(xlsconf.buff4_values);
				}
				// The sixth buff is stored in its own field rather than in the five-slot array.
				if (xlsconf.buff5_id != null) {
					skillconf.setBuff5Arg(new BuffArg((int) Float
							.valueOf(xlsconf.buff5_id).floatValue()));
					if (xlsconf.buff5_rate != null) {
						skillconf.getBuff5Arg().rateJs = new JavaScript(
								xlsconf.buff5_rate);
					} else
						skillconf.getBuff5Arg().rateJs = new JavaScript("1");
					if (xlsconf.buff5_targetType != null) {
						skillconf.getBuff5Arg().targetType = (int) Float
								.valueOf(xlsconf.buff5_targetType).floatValue();
					}
					if (xlsconf.buff5_targetNum != null) {
						skillconf.getBuff5Arg().targetCountJs = new JavaScript(
								xlsconf.buff5_targetNum);
					} else
						skillconf.getBuff5Arg().targetCountJs = new JavaScript(
								"1");
					skillconf.getBuff5Arg().sortArg = xlsconf.buff5_sortArg;
					if (xlsconf.buff5_round != null) {
						skillconf.getBuff5Arg().roundJs = new JavaScript(
								xlsconf.buff5_round);
					} else
						skillconf.getBuff5Arg().roundJs = new JavaScript("0");
					skillconf.getBuff5Arg().effectJsMap = Parser
							.parseFightJsEffects(xlsconf.buff5_values);
				}

				// add skill config by id
				this.battleSkillConfigs.put(skillId, skillconf);
			} catch (Exception e) {
				e.printStackTrace();
				logger.error("ERROR: Init battle skill config fail. skillId = "
						+ skillId);
			}
		}
	}

	public BattleSkillConfig getBattleSkillConfig(int skillId) {
		return battleSkillConfigs.get(skillId);
	}

	public SceneSkillConfig getSceneSkillConfig(int skillId) {
		return this.sceneSkillConfigs.get(skillId);
	}

	public List<SpecialRelationBuff> getSpecialSkillRelationBuffs(int type) {
		// An unknown type returns a new empty list detached from the map; a known type returns the
		// live stored list.
		List<SpecialRelationBuff> list = specialSkillRelationBuff.get(type);
		if(list == null){
			return new LinkedList<SpecialRelationBuff>();
		}
		return list;
	}
	public Map<Integer, List<SpecialRelationBuff>> getSpecialSkillRelationBuffs() {
		return specialSkillRelationBuff;
	}
	/**
	 * 检查技能id是否为战斗技能
	 * @param skillId
	 * @return
	 */
	public boolean isBattleSkill(int skillId) {
		return this.battleSkillConfigs.containsKey(skillId);
	}

	/**
	 * Pet skills occupy ids 200000..299999.
	 */
	public static boolean isPetSkill(int skillId) {
		if (skillId >= 200000 && skillId < 300000)
			return true;
		return false;
	}

	/**
	 * Role school skills occupy ids 110000..199999, the same range init uses to fill
	 * schoolSkillIds.
	 */
	public static boolean isRoleSchoolSkill(int skillId) {
		if (skillId >= 110000 && skillId < 200000)
			return true;
		return false;
	}

	/**
	 * Returns the live stored list, or a new empty list for a school with no skills.
	 */
	public List<Integer> getAllSkillIDsBySchool(int schoolId) {
		List<Integer> ids = schoolSkillIds.get(schoolId);
		if (ids != null)
			return ids;
		return new ArrayList<Integer>();
	}

	/**
	 * Holds 45 acupoint codes, filled by the static block from the seven level arrays
	 * (7+5+6+6+7+7+7 = 45). A code's tens digit is its realm.
	 */
	public static final int[] acupointSeq = new int[45];
	public static final int[] acupoints1level = new int[] { 11, 12, 13, 14, 15,
			16, 17 };
	public static final int[] acupoints2level = new int[] { 21, 22, 23, 24, 25 };
	public static final int[] acupoints3level = new int[] { 31, 32, 33, 34, 35,
			36 };
	public static final int[] acupoints4level = new int[] { 41, 42, 43, 44, 45,
			46 };
	public static final int[] acupoints5level = new int[] { 51, 52, 53, 54, 55,
			56, 57 };
	public static final int[] acupoints6level = new int[] { 61, 62, 63, 64, 65,
			66, 67 };
	public static final int[] acupoints7level = new int[] { 71, 72, 73, 74, 75,
			76, 77 };
	static {
		// Each destination offset is the running total of the previous lengths: 0, 7, 12, 18, 24,
		// 31 and 38. Changing an array's length requires shifting every later offset and resizing
		// acupointSeq.
		System.arraycopy(acupoints1level, 0, acupointSeq, 0,
				acupoints1level.length);
		System.arraycopy(acupoints2level, 0, acupointSeq, 7,
				acupoints2level.length);
		System.arraycopy(acupoints3level, 0, acupointSeq, 12,
				acupoints3level.length);
		System.arraycopy(acupoints4level, 0, acupointSeq, 18,
				acupoints4level.length);
		System.arraycopy(acupoints5level, 0, acupointSeq, 24,
				acupoints5level.length);
		System.arraycopy(acupoints6level, 0, acupointSeq, 31,
				acupoints6level.length);
		System.arraycopy(acupoints7level, 0, acupointSeq, 38,
				acupoints7level.length);

	}

	@Override
	public ReloadResult reload() throws Exception {
		// If the buff module fails to reload, the skill module is left untouched and the buff
		// module's result is returned with a note added.
		ReloadResult result = ares.logic.buff.Module.getInstance().reload();
		if (!result.isSuccess()) {
			result.appendMsg(" skill module reload failed, ");
			return result;
		}
		try {
			// The current instance keeps serving until the new one has fully initialised.
			Module m = new Module();
			m.init();
			// Registration happens only after init succeeds, so a failed init leaves the old
			// instance in place.
			ModuleManager.getInstance().putModuleByName(MODULE_NAME, m);
			return result;
		} catch (Exception e) {
			logger.error(e);
			result.setSuccess(false);
			result.appendMsg("skill module reload failed, ");
			return result;
		}
	}

	/**
	 * <关联技能id , 配置id>
	 */
	Map<Integer, Integer> relateskills;

	@SuppressWarnings("unchecked")
	private void initRelateSkill() {

		NavigableMap<Integer, SSkilldesignation> configs = ConfigManager
				.getInstance().getConf(SSkilldesignation.class);
		Map<Integer, Integer> skills = new HashMap<Integer, Integer>();

		// The NavigableMap yields rows in ascending key order, so when two rows share a related
		// skill, the later row overwrites the earlier one.
		for (SSkilldesignation conf : configs.values()) {
			skills.put(Integer.valueOf(conf.getRelateskill()), conf.getId());
		}
		this.relateskills = skills;

	}
    /**
     * 根据关联技能id返回配置id，没有则返回0
     * @param skillId
     * @return
     */
	public int getRelateSkill(int skillId) {
		Integer relateSkill = relateskills.get(skillId);
		if (null == relateSkill) {
			// 0 means no config relates to this skill.
			return 0;
		}
		return relateSkill;
	}

	private void initSpecilIummBuff() {

		Map<Integer, SpecilImmuBuff> tmp = new HashMap<Integer, Module.SpecilImmuBuff>();

		for (SSpecilImmunologyBuff conf : ConfigManager.getInstance()
				.getConf(SSpecilImmunologyBuff.class).values()) {

			// Each ";"-separated buff id gets an entry mapping conf.Immunology to a script built
			// from conf.effect. For example, buff "501;502" with Immunology 9 adds 9 to both 501
			// and 502. A repeated pair keeps the later effect. Parsing uses Integer.parseInt, so a
			// value such as "501.0" throws and aborts init.
			for (String buffStr : conf.buff.split(";")) {
				int buffId = Integer.parseInt(buffStr);
				SpecilImmuBuff tmpSpecilIummBuff = tmp.get(buffId);
				if (null == tmpSpecilIummBuff) {
					tmpSpecilIummBuff = new SpecilImmuBuff();
					tmpSpecilIummBuff.setBuffId(buffId);
					tmp.put(buffId, tmpSpecilIummBuff);
				}
				int immuBuffId = conf.Immunology;
				tmpSpecilIummBuff.getBuffId2Effects().put(immuBuffId,
						new JavaScript(conf.effect));
			}
		}

		// Assigned only after every row has been read.
		this.specilIummBuffs = tmp;

	}
    /**
     * 获取此buff特殊免疫的buff
     * @param buffId
     * @return
     */
	public SpecilImmuBuff getSpecilImmunBuffs(int buffId) {
		// Returns null when the buff has no special immunity entry.
		return specilIummBuffs.get(buffId);
	}

	/**
	 * <buffId , SpecilImmuBuff>
	 */
	public Map<Integer, SpecilImmuBuff> specilIummBuffs = new HashMap<Integer, Module.SpecilImmuBuff>();

    /**
     * 特殊免疫buff
     */
	public class SpecilImmuBuff {
		private int buffId;
		/**
		 * Maps an immune buff id (conf.Immunology) to the effect script for it.
		 */
		private Map<Integer, JavaScript> buffId2Effects = new HashMap<Integer, JavaScript>();

		public int getBuffId() {
			return buffId;
		}

		public void setBuffId(int buffId) {
			this.buffId = buffId;
		}

		public Map<Integer, JavaScript> getBuffId2Effects() {
			return buffId2Effects;
		}

	}

	/**
	 * <hp百分比 ,  <buff>>
	 */
	public Map<Float, List<Integer>> hpPctToBuffs = new HashMap<Float, List<Integer>>();

	/**
	 * Row 15 of SScattered has the form "pct@buff,buff;pct@buff"; for example,
	 * "0.3@101,102;0.5@103" gives {0.3: [101, 102], 0.5: [103]}. Row 16 holds a single
	 * "buff@round" pair.
	 */
	public void intHpPctBuff() {
		Map<Float, List<Integer>> tmpHpPctBuff = new HashMap<Float, List<Integer>>();
		String str = ConfigManager.getInstance()
				.getConf(SScattered.class)
				.get(15)
				.getValues();

		String[] strArray = str.split(";");

		for (String strArgs : strArray) {

			String[] hpToBuffs = strArgs.split("@");
			float hpPct = Float.parseFloat(hpToBuffs[0]);

			List<Integer> listTmp = tmpHpPctBuff.get(hpPct);
			if (CommonUtil.isEmpty(listTmp)) {
				listTmp = new LinkedList<Integer>();
				tmpHpPctBuff.put(hpPct, listTmp);
			}

			for (String buffStr : hpToBuffs[1].split(",")) {
				listTmp.add(Integer.parseInt(buffStr));
			}

		}
		hpPctToBuffs = tmpHpPctBuff;

		// buff --> round
		Map<Integer, Integer> tmpBuffToRound = new HashMap<Integer, Integer>();
		String buffToRoundStr = ConfigManager.getInstance()
				.getConf(SScattered.class)
				.get(16)
				.getValues();
		String[] buffToRoundStrArray = buffToRoundStr.split("@");
		int buffId = Integer.parseInt(buffToRoundStrArray[0]);
		int round = Integer.parseInt(buffToRoundStrArray[1]);
		// Only one buff-to-round pair is read, so this map always holds exactly one entry after
		// init.
		tmpBuffToRound.put(buffId, round);

		buffToRound = tmpBuffToRound;
	}

	/**
	 * 获得需要添加的buff
	 * @param hpPct
	 * @return
	 */
	public List<Integer> getBuffsByHpPct(float hpPct, Fighter opFighter) {
		List<Integer> buffIds = new LinkedList<Integer>();
		
		for (Map.Entry<Float, List<Integer>> entry : hpPctToBuffs.entrySet()) {
			
			List<Integer> tmpAddBuffIds = new LinkedList<Integer>(); 
			
			if (hpPct <= entry.getKey()) {
				
				for (int buffId : entry.getValue()) {
					
					if (opFighter.getBuffAgent().existBuff(buffId)) {
						// Stops only this threshold's list; later thresholds are still checked.
						break ;
					}

					tmpAddBuffIds.add(buffId);
					
				}
			}
			buffIds.addAll(tmpAddBuffIds);
		}
		return buffIds;
	}

	/**
	 * buffId -- > round
	 */
	public Map<Integer, Integer> buffToRound = new HashMap<Integer, Integer>();

	/**
	 * Returns -1 for a buff with no configured round.
	 */
	public int getBuffRound(int buffId){
		Integer round = buffToRound.get(buffId);
		if(null == round){
			return -1;
		}
		return round;
	}

	public Map<Float, Float> hpPctToDamageRates = new HashMap<Float, Float>();

	/**
	 * 初始化生命比例对应的伤害加成，比例大的放在前面
	 */
	public void initHpPctToDamageRate() {
		// The comparator reverses natural order, so iteration runs from the highest HP percentage
		// down to the lowest, as getDamageRateByHpPct expects.
		Map<Float, Float> tempHpPctRate = new TreeMap<Float, Float>(new Comparator<Float>() { //自定义排序器
			@Override
			public int compare(Float o1, Float o2) {
				return o2.compareTo(o1);
			}
		});

		String str = ConfigManager.getInstance()
				.getConf(SScattered.class)
				.get(23)
				.getValues();
		// Row 23 uses the form "pct@rate;pct@rate"; a repeated percentage keeps the last rate.
		String[] strings = str.split(";");
		if(strings.length < 2){
			throw new RuntimeException("SScattered表中数据异常,id=23");
		}

		for (String strArgs : strings) {
			String[] hpPctRate = strArgs.split("@");
			float hpPct = Float.parseFloat(hpPctRate[0]);
			tempHpPctRate.put(hpPct, Float.parseFloat(hpPctRate[1]));
		}

		this.hpPctToDamageRates = tempHpPctRate;
	}

	/**
	 * Walks thresholds from high to low and overwrites rate at each one that hpPct is at or below,
	 * so the result is the rate of the smallest threshold still at or above hpPct. With {0.5: 1.2,
	 * 0.3: 1.5}, hpPct 0.4 gives 1.2, 0.2 gives 1.5, and 0.6 matches nothing and gives 0.
	 */
	public float getDamageRateByHpPct(float hpPct) {
		float rate = 0;
		for (Map.Entry<Float, Float> entry : hpPctToDamageRates.entrySet()) {
			if (hpPct <= entry.getKey()) {
				rate = entry.getValue();
			}
		}
		return rate;
	}

}
