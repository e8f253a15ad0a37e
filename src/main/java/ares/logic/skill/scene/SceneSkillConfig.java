/*
 * A plain holder of one int skill id, with a getter and a setter.
 */
package ares.logic.skill.scene;

/**
 * Config of a skill used out of battle, by its skill id.
 */
public class SceneSkillConfig
{
	private int skillId;

	public int getSkillId()
	{
		return skillId;
	}

	public void setSkillId(int skillId)
	{
		this.skillId = skillId;
	}
}
