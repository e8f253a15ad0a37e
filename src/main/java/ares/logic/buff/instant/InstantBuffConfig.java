/*
 * Holds one instant buff's settings as public fields with plain getters and setters.
 */
package ares.logic.buff.instant;

import java.util.Map;

import mytools.ConvMain;

/**
 * Server config of an instant buff: the class that runs it (InstantBuff when empty) and, for buffs
 * that act on other buffs (dispel, steal), the buff types they act on.
 */
public class InstantBuffConfig implements ConvMain.Checkable, Comparable<InstantBuffConfig> {

	@Override
	public int compareTo(InstantBuffConfig o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public InstantBuffConfig() {
	}
	/**
	 * Copies field by field; targetBuffs is assigned rather than copied, so the copy shares the
	 * list with arg.
	 */
	public InstantBuffConfig(InstantBuffConfig arg) {
		id = arg.id;
		name = arg.name;
		classname = arg.classname;
		targetBuffs = arg.targetBuffs;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	/** the id of the buff this config is for */
	public int getBuffTypeId() {
		return id;
	}
	public int getId() {
		return id;
	}
	public void setId(int v) {
		id = v;
	}
	public String name = null;
	public String getName() {
		return name;
	}
	public void setName(String v) {
		name = v;
	}
	public String classname = null;
	public String getClassname() {
		return classname;
	}
	public void setClassname(String v) {
		classname = v;
	}
	/**
	 * Empty by default, so a dispel or steal buff without entries lists no buff types to act on.
	 */
	public java.util.ArrayList<Integer> targetBuffs = new java.util.ArrayList<Integer>();
	public java.util.ArrayList<Integer> getTargetBuffs() {
		return targetBuffs;
	}
	public void setTargetBuffs(java.util.ArrayList<Integer> v) {
		targetBuffs = v;
	}
}
