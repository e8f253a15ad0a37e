/*
 * Config record of ten int fields keyed by id, each defaulting to 0 with a plain getter and
 * setter; checkValid is empty, so nothing cross-checks values such as nextid, and compareTo orders
 * records by id difference.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class CHuobanPassiveSkillupgrade implements ConvMain.Checkable, Comparable<CHuobanPassiveSkillupgrade> {
	public int compareTo(CHuobanPassiveSkillupgrade o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public CHuobanPassiveSkillupgrade() {}

	/**
	 * Copies all ten fields; since each is an int, the copy is fully independent.
	 */
	public CHuobanPassiveSkillupgrade(CHuobanPassiveSkillupgrade arg) {
		id = arg.id;
		nextid = arg.nextid;
		book = arg.book;
		needexp = arg.needexp;
		offerbaseitem = arg.offerbaseitem;
		returnitemnum = arg.returnitemnum;
		score = arg.score;
		skilllevel = arg.skilllevel;
		sign = arg.sign;
		ishighgrade = arg.ishighgrade;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	/**
	 * Stored as a plain int; nothing here looks it up or checks it against another record's id.
	 */
	public int nextid = 0;

	public int getNextid() {
		return nextid;
	}

	public void setNextid(int v) {
		nextid = v;
	}

	public int book = 0;

	public int getBook() {
		return book;
	}

	public void setBook(int v) {
		book = v;
	}

	/**
	 * An int, so values beyond 2147483647 cannot be held.
	 */
	public int needexp = 0;

	public int getNeedexp() {
		return needexp;
	}

	public void setNeedexp(int v) {
		needexp = v;
	}

	public int offerbaseitem = 0;

	public int getOfferbaseitem() {
		return offerbaseitem;
	}

	public void setOfferbaseitem(int v) {
		offerbaseitem = v;
	}

	public int returnitemnum = 0;

	public int getReturnitemnum() {
		return returnitemnum;
	}

	public void setReturnitemnum(int v) {
		returnitemnum = v;
	}

	public int score = 0;

	public int getScore() {
		return score;
	}

	public void setScore(int v) {
		score = v;
	}

	public int skilllevel = 0;

	public int getSkilllevel() {
		return skilllevel;
	}

	public void setSkilllevel(int v) {
		skilllevel = v;
	}

	public int sign = 0;

	public int getSign() {
		return sign;
	}

	public void setSign(int v) {
		sign = v;
	}

	/**
	 * Kept as an int, not a boolean; any value is accepted.
	 */
	public int ishighgrade = 0;

	public int getIshighgrade() {
		return ishighgrade;
	}

	public void setIshighgrade(int v) {
		ishighgrade = v;
	}

}
