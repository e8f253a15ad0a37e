/*
 * Immutable event that pairs the role id with the upgraded skill's id; both are final and exposed
 * by getters.
 */
package ares.logic.event;

/**@see 侠客技能升级事件推送
 *
 */
public class RefineXiakeSkill implements Event {
    private final long roleId;

    private final int skillId;

    public RefineXiakeSkill(long roleId, int skillId) {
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
