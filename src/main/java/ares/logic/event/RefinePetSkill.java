/*
 * Immutable event that holds the role id and the id of the pet skill that was raised, both set in
 * the constructor.
 */
package ares.logic.event;

/**
 * 灵宠技能提升
 */
public class RefinePetSkill implements Event {
    private final long roleId;

    private final int skillId;

    public RefinePetSkill(long roleId, int skillId) {
        this.roleId = roleId;
        this.skillId = skillId;
    }

    @Override
    public long getRoleid() {
        return roleId;
    }

    public int getSkillId() {
        return skillId;
    }
}
