/*
 * Switches a role to a stored acupoint scheme, and returns true at once if that scheme id is
 * already active. Before switching, the scheme is filled for every acupoint the role now uses but
 * the scheme lacks, using the first skill configured for that acupoint. The scheme's skills are
 * then turned into an acupoint-to-skill map and the new scheme id is stored. The acupoint list is
 * sent, and PAcupointWithValidProc is called without a scheme, so the map is checked, saved and
 * applied there.
 */
package ares.logic.skill;

import ares.logic.main.ConfigManager;
import ares.logic.zhiye.SVocationalskill;

import java.util.HashMap;
import java.util.Set;

import xbean.AcupointScheme;

import xdb.Procedure;

import xtable.Properties;

/**
 * 切换技能方案
 * 方案下的技能不足的初始化满
 */
public class PChangeSkillsScheme extends Procedure{
	private long roleId;
	private int schemeId;
	
	public PChangeSkillsScheme(long roleid, int schemeId) {
		this.roleId = roleid;
		this.schemeId = schemeId;
	}

	@Override
	protected boolean process() throws Exception {
		SkillRole role = new SkillRole(roleId,false);
		if (role.getSchoolSkillSchemeId() == schemeId) {
			return true;
		}
		AcupointScheme scheme = role.getSchoolSkillScheme(schemeId);
		checkInitScheme(role, scheme);
		// Keyed by each skill's acupoint; if two skills map to the same acupoint, the later one
		// overwrites the earlier.
		HashMap<Integer, Integer> acupoints = new HashMap<Integer, Integer>();
		for (Integer skillId : scheme.getSkills()) {
			acupoints.put(SkillManager.getAcupointIdBySkillId(skillId), skillId);
		}
		
		//保存方案id
		role.setSchoolSkillSchemeId(schemeId);
		role.sendSAcupointList();
		// Run with call() inside this procedure, so its result becomes this procedure's result.
		return new PAcupointWithValidProc(roleId, acupoints).call();

	}

	/**
	 * 补全方案穴位技能
	 * @param role
	 * @param scheme
	 */
	private void checkInitScheme(SkillRole role,AcupointScheme scheme){
		// The role's current school skills set which acupoints the scheme must cover.
		Set<Integer> nowSkills = role.getSchoolSkillsAsData().keySet();
		int nowSize = nowSkills.size();
		// Equal counts are taken as complete, and nothing is filled in.
		if (scheme.getSkills().size() == nowSize) {
			return ;
		}
		// Each acupoint the role now uses is looked for in the scheme; if no scheme skill sits on
		// it, a default skill is added.
		for (int nowSkillId : nowSkills) {
			int acupointId = SkillManager.getAcupointIdBySkillId(nowSkillId); 
			boolean needInit = true;
			for (Integer skillId : scheme.getSkills()) {
				if (acupointId == SkillManager.getAcupointIdBySkillId(skillId)) {
					//对应技能存在就不用补了
					needInit = false;
					break;
				}
			}
			
			if (needInit) {
				//拿穴位默认技能
				int firstSkill = getFirstSkill(acupointId);
				SSkillLevelLimit skillLimit = ConfigManager.getInstance().getConf(SSkillLevelLimit.class)
						.get(firstSkill);
				if (skillLimit == null) {
					// A missing level-limit config, or a role below the default skill's class
					// level, throws instead of returning false, which ends the switch.
					throw new RuntimeException("\u5f53\u524d\u6280\u80fd\u7b49\u7ea7\u9650\u5236\u914d\u7f6e SSkillLevelLimit \u4e0d\u5b58\u5728  skill: = " +firstSkill);
				}
				if (Properties.selectLevel(roleId) < skillLimit.getClassLevel()) {
					throw new RuntimeException("\u69fd\u4f4d\u9ed8\u8ba4\u6280\u80fd\u4e0d\u7b26\u5408\u7b49\u7ea7\u8981\u6c42  skill:" + firstSkill);
				}
				//修正穴位技能
				scheme.getSkills().add(firstSkill);
			}
		}
	}
	
	/**
	 * 取穴位配置，下面的第一个技能
	 * @param acupointId 
	 * @return
	 */
	private int getFirstSkill(int acupointId){
		// Takes the first entry of the acupoint's skilllist; a missing config or an empty list
		// throws.
		SVocationalskill conf = ConfigManager.getInstance()
				.getConf(SVocationalskill.class).get(acupointId);
		return conf.getSkilllist().get(0);
	}
}
