/*
 * Holds one row keyed by id that pairs a skillId with a roundNum count. Rows sort by ascending id,
 * and the copy constructor duplicates all three int fields.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SGuideEspecialSkill implements ConvMain.Checkable, Comparable<SGuideEspecialSkill> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}
	
	@Override
	public int compareTo(SGuideEspecialSkill o) {
		// Returns the id difference. Id 7 against id 2 gives 5, a positive result that places 7
		// after 2.
		return this.id - o.id;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ?>> objs) {
	}
	
	public SGuideEspecialSkill() {
	}
	
	public SGuideEspecialSkill(SGuideEspecialSkill arg) {
		id = arg.id;
		skillId = arg.skillId;
		roundNum = arg.roundNum;
	}

	// 角色ID
	public int id;
	
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	// 技能ID，没有0
	public int skillId;

	public int getSkillId() {
		return skillId;
	}

	public void setSkillId(int skillId) {
		this.skillId = skillId;
	}

	// 该特殊技能持续回合数
	public int roundNum;

	public int getRoundNum() {
		return roundNum;
	}

	public void setRoundNum(int roundNum) {
		this.roundNum = roundNum;
	}
}
