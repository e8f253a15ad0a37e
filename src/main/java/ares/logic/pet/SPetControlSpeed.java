/*
 * Holds one configuration row with a level requirement, a minimum and a maximum speed and a list
 * of SPetSpeed entries, ordered by id. The copy constructor copies the ints and shares the list
 * reference with its source, and checkValid performs no checks.
 */
package ares.logic.pet;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SPetControlSpeed  implements ConvMain.Checkable, Comparable<SPetControlSpeed>{
	@Override
	public int compareTo(SPetControlSpeed o) {
		// Ascending by id: 2 against 9 returns -7.
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SPetControlSpeed() {
	}
	public SPetControlSpeed(SPetControlSpeed arg) {
		this.id = arg.id;
		this.lvrequire = arg.lvrequire;
		this.minspeed = arg.minspeed;
		this.maxspeed = arg.maxspeed;
		// The list is not duplicated, so changes made through either copy show in both.
		this.petspeed = arg.petspeed;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/** id */
	public int id = 0;

	/** 获取id */
	public int getId() {
		return this.id;
	}

	/** 设置id for copy */
	public void setId(int v) {
		this.id = v;
	}
	/** 等级条件 */
	public int lvrequire = 0;

	/** 获取等级条件 */
	public int getLvrequire() {
		return this.lvrequire;
	}

	/** 设置等级条件 for copy */
	public void setLvrequire(int v) {
		this.lvrequire = v;
	}
	/** 最小速度 */
	public int minspeed = 0;

	/** 获取最小速度 */
	public int getMinspeed() {
		return this.minspeed;
	}

	/** 设置最小速度 for copy */
	public void setMinspeed(int v) {
		this.minspeed = v;
	}
	/** 最大速度 */
	public int maxspeed = 0;

	/** 获取最大速度 */
	public int getMaxspeed() {
		return this.maxspeed;
	}

	/** 设置最大速度 for copy */
	public void setMaxspeed(int v) {
		this.maxspeed = v;
	}
	/** 宠物速度 */
	public ArrayList<SPetSpeed> petspeed;

	/** 获取宠物速度 */
	public ArrayList<SPetSpeed> getPetspeed() {
		// The field has no initialiser, so this returns null until setPetspeed or the copy
		// constructor assigns a list.
		return this.petspeed;
	}

	/** 设置宠物速度 for copy */
	public void setPetspeed(ArrayList<SPetSpeed> v) {
		this.petspeed = v;
	}
}
