/*
 * Holds one row of effect data keyed by id, with a zhenfaid, a zhenfaLv and ten nullable effect
 * strings named in pairs from effect11 to effect52. Rows are ordered by id through compareTo, and
 * the copy constructor duplicates every field. Each public field and its getter and setter use the
 * same storage, so a change made one way is seen the other way.
 */
package ares.logic.team;

import java.util.Map;

import mytools.ConvMain;

public class CZhenFaeffect implements ConvMain.Checkable, Comparable<CZhenFaeffect> {

	/**
	 * Orders by ascending id by subtracting ids: id 3 against id 7 gives -4, so 3 sorts first, and
	 * equal ids give 0.
	 */
	@Override
	public int compareTo(CZhenFaeffect o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CZhenFaeffect() {
	}

	/**
	 * Copies all thirteen fields from other. The effect strings are shared references, and since
	 * String is immutable, neither object can change them for the other.
	 */
	public CZhenFaeffect(CZhenFaeffect other) {
		this.id = other.id;
		this.zhenfaid = other.zhenfaid;
		this.zhenfaLv = other.zhenfaLv;
		this.effect11 = other.effect11;
		this.effect12 = other.effect12;
		this.effect21 = other.effect21;
		this.effect22 = other.effect22;
		this.effect31 = other.effect31;
		this.effect32 = other.effect32;
		this.effect41 = other.effect41;
		this.effect42 = other.effect42;
		this.effect51 = other.effect51;
		this.effect52 = other.effect52;
	}

	/**
	 * Performs no checks and ignores allObjs, so every row passes.
	 */
	public void checkValid(
			Map<String, Map<Integer, ? extends Object>> allObjs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public int zhenfaid = 0;

	public int getZhenfaid() {
		return zhenfaid;
	}

	public void setZhenfaid(int v) {
		zhenfaid = v;
	}

	public int zhenfaLv = 0;

	public int getZhenfaLv() {
		return zhenfaLv;
	}

	public void setZhenfaLv(int v) {
		zhenfaLv = v;
	}

	/**
	 * The effect strings start as null and stay null until set, so readers must handle a missing
	 * value.
	 */
	public String effect11 = null;

	public String getEffect11() {
		return effect11;
	}

	public void setEffect11(String v) {
		effect11 = v;
	}

	public String effect12 = null;

	public String getEffect12() {
		return effect12;
	}

	public void setEffect12(String v) {
		effect12 = v;
	}

	public String effect21 = null;

	public String getEffect21() {
		return effect21;
	}

	public void setEffect21(String v) {
		effect21 = v;
	}

	public String effect22 = null;

	public String getEffect22() {
		return effect22;
	}

	public void setEffect22(String v) {
		effect22 = v;
	}

	public String effect31 = null;

	public String getEffect31() {
		return effect31;
	}

	public void setEffect31(String v) {
		effect31 = v;
	}

	public String effect32 = null;

	public String getEffect32() {
		return effect32;
	}

	public void setEffect32(String v) {
		effect32 = v;
	}

	public String effect41 = null;

	public String getEffect41() {
		return effect41;
	}

	public void setEffect41(String v) {
		effect41 = v;
	}

	public String effect42 = null;

	public String getEffect42() {
		return effect42;
	}

	public void setEffect42(String v) {
		effect42 = v;
	}

	public String effect51 = null;

	public String getEffect51() {
		return effect51;
	}

	public void setEffect51(String v) {
		effect51 = v;
	}

	public String effect52 = null;

	public String getEffect52() {
		return effect52;
	}

	public void setEffect52(String v) {
		effect52 = v;
	}
}
