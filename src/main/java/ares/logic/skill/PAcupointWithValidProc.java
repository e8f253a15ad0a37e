/*
 * Checks a map of acupoint id to skill id against the role's school, the SVocationalskill config
 * for each acupoint and the SSkillLevelLimit class level, and returns false on the first mismatch.
 * When built with an Acupoints scheme, it saves that scheme and sends notify 162756, then stops if
 * the scheme is not the role's active one. Otherwise it saves the school skills, sends the skill
 * and acupoint lists, and reapplies passive buffs. It then remaps the auto-battle skill and writes
 * a before/after log at commit.
 */
package ares.logic.skill;

import ares.log.LogDataType;
import ares.logic.PropRole;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.battle.BattleAutoRole;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.zhiye.SVocationalskill;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

/**
 * 加载时进行校验。直接计算buff
 */
public class PAcupointWithValidProc extends Procedure {

	private final long roleId;

	private Map<Integer, Integer> acupoints;// <穴位id,技能SKillId>

	/**
	 * Null when built from a plain map; when set, process saves the scheme before deciding whether
	 * to apply its skills.
	 */
	private Acupoints scheme;

	public PAcupointWithValidProc(long roleId, Map<Integer, Integer> acupoints) {
		this.roleId = roleId;
		this.acupoints = acupoints;
	}

	public PAcupointWithValidProc(long roleId, Acupoints scheme) {
		this.roleId = roleId;
		this.acupoints = scheme.acupoints;
		this.scheme = scheme;
	}

	@Override
	protected boolean process() throws Exception {
		SkillRole skillRole = new SkillRole(roleId);
		// Copied before anything is saved, so the log can show the battle skills as they were.
		List<Integer> before = new LinkedList<>(skillRole.getAllBattleSkills());
		PropRole prole = PropRole.getPropRole(roleId, false);

		// A new set with fewer entries than the current battle skills is logged and rejected
		// before any entry is checked.
		if (acupoints.size() < before.size()) {
			ares.log.Module.logger.error("\u65b0\u65b9\u6848\u6280\u80fd\u6570\u91cf\u53d8\u5c11\u4e86,\u4e25\u91cdbug  :" + acupoints);
			return false;
		}

		for (Map.Entry<Integer, Integer> entry : acupoints.entrySet()) {
			int acupointId = entry.getKey();
			int skillId = entry.getValue();
			// Entries whose acupoint id or skill id is zero or negative are skipped without any
			// checks.
			if (skillId > 0 && acupointId > 0) {

				// 根据穴位id 判断 SAcupoint 与skillId 是否匹配
				if (SkillManager.getSchoolByAcupointId(acupointId) != prole.getSchool()) {
					return false;
				}
				// Keyed by acupoint id; its skilllist holds the skills allowed on that acupoint.
				SVocationalskill schoolConf = ConfigManager.getInstance().getConf(SVocationalskill.class)
						.get(acupointId);
				if (schoolConf == null) {
					return false;
				}

				if (!schoolConf.skilllist.contains(skillId)) {
					return false;
				}

				SSkillLevelLimit skillLimit = ConfigManager.getInstance().getConf(SSkillLevelLimit.class).get(skillId);
				if (skillLimit == null) {
					ares.log.Module.logger.error("\u5f53\u524d\u6280\u80fd\u7b49\u7ea7\u9650\u5236\u914d\u7f6e SSkillLevelLimit \u4e0d\u5b58\u5728  roleId = " + roleId);
					return false;
				}

				// 必须达到技能要求的等级
				if (prole.getLevel() < skillLimit.getClassLevel()) {
					return false;
				}
			}
		}
		//如果是切换方案
		if (scheme != null) {
			// The scheme is saved and the notify sent before the active-scheme check, so a
			// non-active scheme is stored without touching the current skills.
			skillRole.saveSchoolSkillScheme(scheme);
			Message.sendMsgNotify(roleId, 162756, null);
			//不是当前使用的方案时只保存
			if (skillRole.getSchoolSkillSchemeId() != scheme.id) {
				return true;
			}
		}
		// 如果是加载穴位
		skillRole.saveSchoolSkills(acupoints.values());//保存
		skillRole.sendSchoolSkills();
		skillRole.saveSchoolSkillScheme();
		skillRole.sendSAcupointList();
	
		// Buffs are recomputed from the skills just saved; a refresh goes out at commit only on
		// success with a non-empty set of changed attributes.
		Result result = skillRole.addPassivitySkillBuff();
		if (result.isSuccess() && !CommonUtil.isEmpty(result.getChangedAttrs())) {
			psendWhileCommit(roleId, new SRefreshRoleData((HashMap) result.getChangedAttrs()));
		}

		updateBattleAutoSkill(skillRole, prole);

		// The after list holds the map's values in the map's iteration order, not sorted.
		setSkillBILog(before, new LinkedList<>(acupoints.values()));
		return true;
	}

	/**
	 * 自动战斗技能同步为对应穴位上的当前技能
	 * @param skillRole
	 * @param prole
	 */
	public void updateBattleAutoSkill(SkillRole skillRole, PropRole prole) {
		BattleAutoRole battleAutoRole = BattleAutoRole.getBattleAutoRole(roleId, false);
		// Only op type 2 is remapped. The old skill's acupoint is looked up, and the auto skill
		// becomes whatever skill that acupoint now holds. For example, if acupoint 3 held skill
		// 301 and now holds 305, the auto skill becomes 305.
		if (battleAutoRole.getRoleOpType() == 2) {
			int roleOpId = battleAutoRole.getRoleOpId();
			int acupointId = SkillManager.getAcupointIdBySkillId(roleOpId);
			roleOpId = skillRole.getSchoolSkillIdByAcupointId(acupointId);
			// 找不到时还原到基础技能
			if (roleOpId <= 0) {
				// A non-positive result means the acupoint has no skill now; it is logged and the
				// school's basic skill is used instead.
				SkillManager.logger.error("updateBattleAutoSkill error ! roleId :" + roleId + " roleOpId:" + roleOpId
						+ " skills:" + skillRole.getSchoolSkillsAsData().keySet());
				roleOpId = SkillManager.getRoleBasicSkillId(prole.getSchool());
			}

			battleAutoRole.setRoleOpId(roleOpId);
		}
	}

	public void setSkillBILog(List<Integer> before, List<Integer> after) {
		// Written when the transaction commits, with the battle skills before the change and the
		// map's skill ids after it.
		LogDataType.CUSTOMIZE_SETSKILL.logWhileCommit(roleId, before, after);
	}
}
