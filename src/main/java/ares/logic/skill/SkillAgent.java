package ares.logic.skill;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SkillAgent {
    /**
     * This class never assigns it, so it stays 0 unless something else sets it.
     */
    protected int agentType;

    public abstract SkillAgent toData();

    /**
     * 是否拥有这个技能
     * @param skillId 技能id
     * @return true 如果拥有这个技能
     */
    public abstract boolean hasSkill(int skillId);

    /**
     * 是否存在这个效果的技能
     * @param effectId 效果id
     * @return true 如果存在这个效果
     */
    public abstract boolean hasEffectSkill(int effectId);

    /**
     * 是否拥有这些技能
     * @param skillIds 技能id表
     * @return true 如果全部存在
     */
    public abstract boolean hasAllSkills(int... skillIds);

    /**
     * 是否拥有任一这些技能
     * @param skillIds 技能id表
     * @return true 如果任一存在
     */
    public abstract boolean hasAnySkill(int... skillIds);

    /**
     * 得到单个技能的等级
     * @param skillId 技能id
     * @return 技能等级
     */
    public abstract int getSkillLevel(int skillId);

    public abstract List<Integer> getAllBattleSkills();

    public abstract Result addSkillBuffWhileOnline();

    public int getAgentType() {
        return agentType;
    }

    /**
     * The default returns a new empty map on every call, so callers can change it without touching
     * this agent.
     */
    public Map<Integer, Integer> getAllSkillsLevel() {
        return new HashMap<>();
    }

    /**
     * The default reports level 0 for every skill id.
     */
    public int getGodEquipSkillLev(int skillId) {
        return 0;
    }
}
