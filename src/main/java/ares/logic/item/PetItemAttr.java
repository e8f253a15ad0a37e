/*
 * Config attribute for pet items with two integer fields, addpetexp and skillid, both defaulting
 * to 0. The same-type copy constructor copies both after the ItemAttr copy, while the
 * ItemAttr-argument constructor leaves them at 0. Validation defers to ItemAttr, and compareTo
 * orders by id, ascending.
 */
package ares.logic.item;

import java.util.Map;

public class PetItemAttr extends ItemAttr {
	public int compareTo(PetItemAttr o) {
		return (this.id - o.id);
	}
	
	@SuppressWarnings("unchecked")
	public PetItemAttr(ItemAttr arg) {
		// Only shared ItemAttr fields come from arg; addpetexp and skillid keep 0.
		super(arg);
	}

	@SuppressWarnings("unused")
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public PetItemAttr() {
		super();
	}
	
	@SuppressWarnings("unchecked")
	public PetItemAttr(PetItemAttr arg) {
		super(arg);
		this.addpetexp = arg.addpetexp;
		this.skillid = arg.skillid;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		super.checkValid(objs);
	}

	//!value
	//给宠物增加经验
	public int addpetexp = 0;

	/**
	 * 给宠物增加经验
	 * @return value
	 */
	public int getAddpetexp() {
		return addpetexp;
	}

	/**
	 * 设置 给宠物增加经验
	 * @param v value
	 */
	public void setAddpetexp(int v) {
		this.addpetexp = v;
	}

	//!value
	//给宠物增加技能,在道具表格里填的都是启用工时
	public int skillid = 0;

	/**
	 * 给宠物增加技能,在道具表格里填的都是启用工时
	 * @return value
	 */
	public int getSkillid() {
		return skillid;
	}

	/**
	 * 设置 给宠物增加技能,在道具表格里填的都是启用工时
	 * @param v value
	 */
	public void setSkillid(int v) {
		this.skillid = v;
	}

}
