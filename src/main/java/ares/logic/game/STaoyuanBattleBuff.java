/*
 * Holds one row with an id, a text value and a list of STaoyuanAttribute pairs, ordered by id. The
 * list starts null and is filled only through setAttribute or the copy constructor.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class STaoyuanBattleBuff implements ConvMain.Checkable, Comparable<STaoyuanBattleBuff> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public STaoyuanBattleBuff() {
	}

	/**
	 * The attribute list is shared with arg, not duplicated, so a change to its contents through
	 * one object is seen through the other.
	 */
	public STaoyuanBattleBuff(STaoyuanBattleBuff arg) {
		this.id = arg.id;
		this.value = arg.value;
		this.attribute = arg.attribute;
	}

	@Override
	public int compareTo(STaoyuanBattleBuff o) {
		return this.id - o.id;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	/**
	 * Held as raw text. Nothing here converts it, and it is null until set.
	 */
	public String value = null;

	public String getValue() {
		return this.value;
	}

	public void setValue(String v) {
		this.value = v;
	}

	public ArrayList<STaoyuanAttribute> attribute = null;

	public ArrayList<STaoyuanAttribute> getAttribute() {
		return this.attribute;
	}

	public void setAttribute(ArrayList<STaoyuanAttribute> v) {
		this.attribute = v;
	}

}
