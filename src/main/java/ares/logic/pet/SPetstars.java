/*
 * Describes one star configuration row with ten int values that default to 0: a colour id, a skill
 * limit, a required item id and count, a returned item id and count, a rate, a required pet level
 * and a score increment. Each value is reachable both as a public field and through a getter and
 * setter. compareTo orders rows by id, and the copy constructor duplicates all ten values.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class SPetstars implements ConvMain.Checkable, Comparable<SPetstars> {
	@Override
	public int compareTo(SPetstars o) {
		// Only id is compared, so two rows with equal ids but different costs give 0; for example,
		// id 4 against id 4 returns 0 whatever the other fields hold.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SPetstars() {
	}

	/**
	 * All ten fields are primitives, so later setter calls on either row never affect the other.
	 */
	public SPetstars(SPetstars arg) {
		this.id = arg.id;
		this.color = arg.color;
		this.skilllimit = arg.skilllimit;
		this.needitemID = arg.needitemID;
		this.needitemnum = arg.needitemnum;
		this.returnitemID = arg.returnitemID;
		this.returnitemnum = arg.returnitemnum;
		this.uprate = arg.uprate;
		this.needpetlv = arg.needpetlv;
		this.starscore = arg.starscore;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/**
	 * 道具唯一ID
	 */
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		this.id = v;
	}

	/**
	 * 宠物颜色id
	 */
	public int color = 0;

	public int getColor() {
		return color;
	}

	public void setColor(int v) {
		this.color = v;
	}

	/**
	 * 宠物技能上限
	 */
	public int skilllimit = 0;

	public int getSkilllimit() {
		return skilllimit;
	}

	public void setSkilllimit(int v) {
		this.skilllimit = v;
	}

	/**
	 * 升星需求道具id
	 */
	public int needitemID = 0;

	public int getNeeditemID() {
		return needitemID;
	}

	public void setNeeditemID(int v) {
		this.needitemID = v;
	}

	/**
	 * 升星需求道具数量
	 */
	public int needitemnum = 0;

	public int getNeeditemnum() {
		return needitemnum;
	}

	public void setNeeditemnum(int v) {
		this.needitemnum = v;
	}

	/**
	 * 返还材料id
	 */
	public int returnitemID = 0;

	public int getReturnitemID() {
		return returnitemID;
	}

	public void setReturnitemID(int v) {
		this.returnitemID = v;
	}

	/**
	 * 材料返还数量
	 */
	public int returnitemnum = 0;

	public int getReturnitemnum() {
		return returnitemnum;
	}

	public void setReturnitemnum(int v) {
		this.returnitemnum = v;
	}

	/**
	 * 升星几率万分比
	 */
	public int uprate = 0;

	public int getUprate() {
		return uprate;
	}

	public void setUprate(int v) {
		this.uprate = v;
	}

	/**
	 * 所需宠物等级
	 */
	public int needpetlv = 0;

	public int getNeedpetlv() {
		return needpetlv;
	}

	public void setNeedpetlv(int v) {
		this.needpetlv = v;
	}

	/**
	 * 每升星一次宠物评分增加
	 */
	public int starscore = 0;

	public int getStarscore() {
		return starscore;
	}

	public void setStarscore(int v) {
		this.starscore = v;
	}

}
