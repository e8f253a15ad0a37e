/*
 * Mutable holder pairing a skill number with a skill level, both set at construction and
 * changeable through setters.
 */
package ares.logic.item;

public class EquipSkillBean {

	private int skillnum;

	private int skilllev;

	public EquipSkillBean(int skillnum, int skilllev) {
		this.skillnum = skillnum;
		this.skilllev = skilllev;
	}

	public int getSkillnum() {
		return skillnum;
	}

	public void setSkillnum(int skillnum) {
		this.skillnum = skillnum;
	}

	public int getSkilllev() {
		return skilllev;
	}

	public void setSkilllev(int skilllev) {
		this.skilllev = skilllev;
	}
}
