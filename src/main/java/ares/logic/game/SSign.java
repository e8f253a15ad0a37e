/*
 * Holds one row of settings in public fields with getter and setter pairs, plus a copy
 * constructor, and orders rows by id. Ints default to 0 and the three strings to null. No range is
 * enforced, so day, Month and weeks accept any int, including 0 and negatives.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SSign implements ConvMain.Checkable, Comparable<SSign> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SSign() {
	}

	/**
	 * Every field is an int or an immutable String, so the new object shares nothing mutable with
	 * arg and later setter calls on either side leave the other unchanged.
	 */
	public SSign(SSign arg) {
		this.id = arg.id;
		this.day = arg.day;
		this.Month = arg.Month;
		this.weeks = arg.weeks;
		this.season = arg.season;
		this.lunar = arg.lunar;
		this.remind = arg.remind;
		this.rewardtype = arg.rewardtype;
		this.itemid = arg.itemid;
		this.itemnum = arg.itemnum;
		this.specialDisplay = arg.specialDisplay;
	}

	@Override
	public int compareTo(SSign o) {
		// Returns the id difference. Ids 10 and 2 give 8, a positive result, so id 2 sorts before
		// id 10.
		return this.id - o.id;
	}

	/**
	 * Empty body: objs is unused and every row passes without any check.
	 */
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

	public int day = 0;

	public int getDay() {
		return this.day;
	}

	public void setDay(int v) {
		this.day = v;
	}

	public int Month = 0;

	public int getMonth() {
		return this.Month;
	}

	public void setMonth(int v) {
		this.Month = v;
	}

	public int weeks = 0;

	public int getWeeks() {
		return this.weeks;
	}

	public void setWeeks(int v) {
		this.weeks = v;
	}

	public String season = null;

	public String getSeason() {
		return this.season;
	}

	public void setSeason(String v) {
		this.season = v;
	}

	public String lunar = null;

	public String getLunar() {
		return this.lunar;
	}

	public void setLunar(String v) {
		this.lunar = v;
	}

	public String remind = null;

	public String getRemind() {
		return this.remind;
	}

	public void setRemind(String v) {
		this.remind = v;
	}

	/**
	 * A plain int with no bounds check, so a row that never sets it reads 0.
	 */
	public int rewardtype = 0;

	public int getRewardtype() {
		return this.rewardtype;
	}

	public void setRewardtype(int v) {
		this.rewardtype = v;
	}

	public int itemid = 0;

	public int getItemid() {
		return this.itemid;
	}

	public void setItemid(int v) {
		this.itemid = v;
	}

	public int itemnum = 0;

	public int getItemnum() {
		return this.itemnum;
	}

	public void setItemnum(int v) {
		this.itemnum = v;
	}

	public int specialDisplay = 0;

	public int getSpecialDisplay() {
		return this.specialDisplay;
	}

	public void setSpecialDisplay(int v) {
		this.specialDisplay = v;
	}

}
