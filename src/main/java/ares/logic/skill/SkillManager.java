/*
 * Static helpers that resolve which skill id a fighter uses for its plain attack and that take
 * skill ids apart by their decimal digits. getBasicAttackId picks a source by fighter type. For
 * roles it calls getRoleBasicSkillId, which reads the school's skills from getSchoolSkills and
 * keeps the first whose SSkillLevelLimit entry has class level 1. Both resolvers fall back to
 * 100001 when data is missing or an exception is caught.
 */
package ares.logic.skill;

import ares.log.Logger;
import ares.logic.battle.Fighter;
import ares.logic.battle.Monster;
import ares.logic.main.ConfigManager;
import ares.logic.npc.SMonsterConfig;
import ares.logic.pet.PetAttr;
import ares.logic.pet.PetManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.zhiye.SVocationalskill;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * @className SkillManager
 * @description 技能相关帮助方法
 */

public class SkillManager {
	
	public static final int SKILL_SCHEME_NUM = 4;
	public static final Logger logger = Logger.getLogger(SkillManager.class);


	/**
	 * 拷贝后的单体
	 *
	 * @param roleId
	 * @return
	 */
	public static SceneSkillRole getSceneSkillRole(long roleId) {
		return new SceneSkillRole(roleId);
	}
	/**
	 * 获取普通攻击的技能id
	 * @param fighter
	 * @return
	 */
	public static int getBasicAttackId(Fighter fighter) {
		// A zero normal skill, a missing config, an unknown type, a null fighter or any caught
		// exception all leave this default of 100001.
		int basicAttackId = SkillConstant.BATTLE_SKILL_BASIC_ATTACK;
		try {
			if(null == fighter) return basicAttackId;
			// Type 1 goes through the school lookup, 2 reads the pet's configured normal skill and
			// 3 reads the monster config's.
			switch (fighter.getFighterType()) {
			case 1: // 角色
				//取门派技能的第一个
				basicAttackId = getRoleBasicSkillId(fighter.getFighterBean().getSchool());
				break;
			case 2: // 宠物
				PetAttr petAttr = PetManager.getInstance().getAttr(Conv.toInt(fighter.getFighterBean().getUniqueid()));
				if(null == petAttr){
					logger.error("BasicAttackId.PetAttr is not exist!petId:"+fighter.getFighterBean().getUniqueid());
					break;
				}
				if(petAttr.getNormalskill() !=  0){
					basicAttackId = petAttr.getNormalskill();
				}
				break;
			case 3: // 怪物
				SMonsterConfig monsterConfig = Monster.getSMonsterConfig(Conv.toInt(fighter.getFighterBean().getUniqueid()));
				if(null == monsterConfig){
					logger.error("BasicAttackId.SMonsterConfig is not exist!monsterId:"+fighter.getFighterBean().getUniqueid());
					break;
				}
				if(monsterConfig.getNormalskill() != 0 ){
					basicAttackId = monsterConfig.getNormalskill();
				}
				break;
			default:
				logger.error("Fighter Type is wrong");
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return basicAttackId;
	}
	/**
	 * 人物普攻技能ID
	 * @param school
	 * @return
	 */
	public static int getRoleBasicSkillId(int school){
		int basicAttackId = SkillConstant.BATTLE_SKILL_BASIC_ATTACK;
		try {
			List<Integer> schoolSkills = getSchoolSkills(school);
			TreeMap<Integer, SSkillLevelLimit> skillMap = ConfigManager.getInstance().getConf(SSkillLevelLimit.class);
			if(CommonUtil.isEmpty(schoolSkills) || CommonUtil.isEmpty(skillMap)){
				return basicAttackId;
			}
			// Walks the school skills in the order getSchoolSkills returns them and stops at the
			// first with class level 1. If the first has class level 2 and the second 1, the
			// second is returned.
			for (Integer skill : schoolSkills) {
				SSkillLevelLimit skillLimit = skillMap.get(skill);
				if(skillLimit == null || skillLimit.getClassLevel() != 1){
					continue;
				}
				basicAttackId = skill;
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return basicAttackId;
	}
	/**
	 * 门派所有技能的id集合
	 * @param school
	 * @return
	 */
	public static List<Integer> getSchoolSkills(int school){
		// Always returns a list, empty when the config table is empty or no entry matches.
		List<Integer> list = new ArrayList<Integer>();
		TreeMap<Integer, SVocationalskill> confs = ConfigManager.getInstance().getConf(SVocationalskill.class);
		if(CommonUtil.isEmpty(confs)){
			return list;
		}
		// TreeMap values come in ascending key order, so skills from several matching entries are
		// concatenated in that order. An entry with id 1107 belongs to school 11.
		for (SVocationalskill conf : confs.values()) {
			if(getSchoolByAcupointId(conf.id) == school){
				list.addAll(conf.getSkilllist());
			}
		}
		return list;
	}
	public static int getSchoolByAcupointId(int acupointId) {
		return acupointId / 100;
	}

	/**
	 * Drops the last two digits, so 110703 gives acupoint 1107. getAcupoint keeps them (3), and
	 * getPoint takes the acupoint's last two digits (7).
	 */
	public static int getAcupointIdBySkillId(int skill) { return skill / 100; }

	public static int getAcupoint(int skill) { return skill % 100; }

	public static int getPoint(int skill) {
		return getAcupointIdBySkillId(skill) % 100;
	}
	public static boolean checkScheme(int schemeId) {
		// Valid ids are 1 to SKILL_SCHEME_NUM (4) inclusive, so 0 and 5 fail.
		return schemeId > 0 && schemeId <= SKILL_SCHEME_NUM;
	}

	public static int getNewSchoolSkillId(int oldSkillId, int newSchool) {
		// Keeps the old id's last four digits under the new school prefix, then forces the ones
		// digit to 1. For example, old id 110703 with school 14 gives 140703, then 140700, then
		// 140701.
		int tranformSkillId = newSchool * 10000 + oldSkillId % 10000;
		// 个位固定为1
		return tranformSkillId / 10 * 10 + 1;
	}
}
