/*
 * A mutable record of five int fields, all starting at 0 and reachable directly or through getters
 * and setters. The copy constructor copies all five. checkValid has an empty body, so any int,
 * including zero or a negative, passes for every field.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class notputbackitems implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public notputbackitems() {

	}

	/**
	 * Copies each int in turn, and a null arg throws NullPointerException.
	 */
	public notputbackitems(notputbackitems arg) {
		notbackitems = arg.notbackitems;
		notbackquantitys = arg.notbackquantitys;
		notbackweights = arg.notbackweights;
		notbackpositions = arg.notbackpositions;
		notbackeffects = arg.notbackeffects;
	}

	/**
	 * Never reads objs, so every instance passes, even when objs is null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void checkValid(java.util.Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/** id */
	public int notbackitems = 0;

	public int getNotbackitems() {
		return notbackitems;
	}

	public void setNotbackitems(int v) {
		notbackitems = v;
	}

	/** 数量 */
	public int notbackquantitys = 0;

	public int getNotbackquantitys() {
		return notbackquantitys;
	}

	public void setNotbackquantitys(int v) {
		notbackquantitys = v;
	}

	/** 根据权重去随机 */
	public int notbackweights = 0;

	public int getNotbackweights() {
		return notbackweights;
	}

	public void setNotbackweights(int v) {
		notbackweights = v;
	}

	public int notbackpositions = 0;

	public int getNotbackpositions() {
		return notbackpositions;
	}

	public void setNotbackpositions(int v) {
		notbackpositions = v;
	}

	public int notbackeffects = 0;

	public int getNotbackeffects() {
		return notbackeffects;
	}

	public void setNotbackeffects(int v) {
		notbackeffects = v;
	}
}
