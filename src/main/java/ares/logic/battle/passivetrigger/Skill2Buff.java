/*
 * Pairs a passive skill id with the id of the buff that carries its special act; both are fixed at
 * construction.
 */
package ares.logic.battle.passivetrigger;

/**
 * A passive skill of a fighter with the buff that carries its special act.
 */
public class Skill2Buff {
	private final int skillId;
	private final int buffId;

	public Skill2Buff(int skillId, int buffId) {
		this.skillId = skillId;
		this.buffId = buffId;
	}

	public int getSkillId() {
		return skillId;
	}

	public int getBuffId() {
		return buffId;
	}
}
