/*
 * Holds one configuration row made of six ints that default to 0: an id, an unlock type and its
 * parameter, an npc id, an npc service value and a property id. Rows are filled through setters or
 * the public fields, and compareTo ranks them by id alone, so fields other than id play no part in
 * ordering.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class SPetillustrated implements ConvMain.Checkable, Comparable<SPetillustrated> {
	@Override
	public int compareTo(SPetillustrated o) {
		// A negative result means this id is smaller; for example, id 3 against id 5 gives -2.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SPetillustrated() {
	}

	/**
	 * This is a field-by-field copy of six primitives, so the new row shares no state with arg.
	 */
	public SPetillustrated(SPetillustrated arg) {
		this.id = arg.id;
		this.unlocktype = arg.unlocktype;
		this.unlockcondition = arg.unlockcondition;
		this.npcid = arg.npcid;
		this.npcservice = arg.npcservice;
		this.prop = arg.prop;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/**
	 * 图鉴id
	 */
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		this.id = v;
	}

	/**
	 * 解锁条件种类
	 */
	public int unlocktype = 0;

	public int getUnlocktype() {
		return unlocktype;
	}

	public void setUnlocktype(int v) {
		this.unlocktype = v;
	}

	/**
	 * 解锁条件参数
	 */
	public int unlockcondition = 0;

	public int getUnlockcondition() {
		return unlockcondition;
	}

	public void setUnlockcondition(int v) {
		this.unlockcondition = v;
	}

	/**
	 * 对应npcid
	 */
	public int npcid = 0;

	public int getNpcid() {
		return npcid;
	}

	public void setNpcid(int v) {
		this.npcid = v;
	}

	/**
	 * 功能Id 或 对话Id
	 */
	public int npcservice = 0;

	public int getNpcservice() {
		return npcservice;
	}

	public void setNpcservice(int v) {
		this.npcservice = v;
	}

	/**
	 * 属性加成ID
	 */
	public int prop = 0;

	public int getProp() {
		return prop;
	}

	public void setProp(int v) {
		this.prop = v;
	}

}
