/*
 * Holds one environment's configuration: its id, name, class name, and the skill ids run on
 * attach, on each processing pass and on detach.
 */
package ares.logic.battle.environment;

public class BattleEnvConfig {
	private int id;
	private String name;
	private String classname;
	private int attachSkillId;
	private int processSkillId;
	private int detachSkillId;
	public int getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public int getAttachSkillId() {
		return attachSkillId;
	}
	public int getProcessSkillId() {
		return processSkillId;
	}
	public int getDetachSkillId() {
		return detachSkillId;
	}
	public String getClassname() {
		return classname;
	}
	
}
