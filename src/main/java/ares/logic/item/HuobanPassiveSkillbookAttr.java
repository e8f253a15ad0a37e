/*
 * An item template subclass that adds two int fields to ItemAttr. Its constructors start empty,
 * take the base fields of a plain ItemAttr, or copy a full instance including the two extras.
 */
package ares.logic.item;

import java.util.Map;

/**
 * 伙伴被动技能书：学会的侠客被动技能，以及用作升级材料时加的经验。
 */
public class HuobanPassiveSkillbookAttr extends ItemAttr {
	/**
	 * An overload ordered by id, the same way as ItemAttr.compareTo, e.g. id 7 against id 4 gives
	 * 3.
	 */
	public int compareTo(HuobanPassiveSkillbookAttr o) {
		return (this.id - o.id);
	}

	/**
	 * Built from a plain ItemAttr, so both extra fields stay 0.
	 */
	public HuobanPassiveSkillbookAttr(ItemAttr arg) {
		super(arg);
	}

	public HuobanPassiveSkillbookAttr() {
		super();
	}

	public HuobanPassiveSkillbookAttr(HuobanPassiveSkillbookAttr arg) {
		super(arg);
		this.xiakePassiveSkillid = arg.xiakePassiveSkillid;
		this.addxiakeexp = arg.addxiakeexp;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		// Adds no checks of its own beyond the base ones.
		super.checkValid(objs);
	}

	// 学会的侠客被动技能id
	public int xiakePassiveSkillid = 0;
	public int getXiakePassiveSkillid() {
		return xiakePassiveSkillid;
	}
	public void setXiakePassiveSkillid(int v) {
		this.xiakePassiveSkillid = v;
	}

	// 作为技能升级材料时每本加的经验
	public int addxiakeexp = 0;
	public int getAddxiakeexp() {
		return addxiakeexp;
	}
	public void setAddxiakeexp(int v) {
		this.addxiakeexp = v;
	}
}
