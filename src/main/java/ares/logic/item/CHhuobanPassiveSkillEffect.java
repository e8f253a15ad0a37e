/*
 * Holds one partner passive-skill effect row: an id, a XiakePassiveSkillid reference, effect text
 * and an experience amount. Rows sort by id, and checkValid does not check that the referenced
 * skill id exists.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CHhuobanPassiveSkillEffect implements ConvMain.Checkable, Comparable<CHhuobanPassiveSkillEffect> {
	public int compareTo(CHhuobanPassiveSkillEffect o) {
		// Ascending id order; ids 8 and 8 return 0.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CHhuobanPassiveSkillEffect() {
	}

	/**
	 * Every field is an int or a String, so a copy made here can be changed without affecting arg.
	 */
	public CHhuobanPassiveSkillEffect(final CHhuobanPassiveSkillEffect arg) {
		id = arg.id;
		XiakePassiveSkillid = arg.XiakePassiveSkillid;
		effectdes = arg.effectdes;
		addxiakeexp = arg.addxiakeexp;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	// 类型ID
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	// 侠客被动技能id（来自CXiakePassiveSkill）
	public int XiakePassiveSkillid = 0;

	public int getXiakePassiveSkillid() {
		return XiakePassiveSkillid;
	}

	public void setXiakePassiveSkillid(int v) {
		XiakePassiveSkillid = v;
	}

	// 侠客升级效果
	public String effectdes = null;

	public String getEffectdes() {
		return effectdes;
	}

	public void setEffectdes(String v) {
		effectdes = v;
	}

	// 需要侠客经验
	public int addxiakeexp = 0;

	public int getAddxiakeexp() {
		return addxiakeexp;
	}

	public void setAddxiakeexp(int v) {
		addxiakeexp = v;
	}
}
