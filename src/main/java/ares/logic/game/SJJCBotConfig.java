/*
 * Holds one row keyed by id with a name, schoolid, duanwei and star, npclv, score, shape, weapon
 * and battleid. All fields are public with matching setters. Rows sort by ascending id, and
 * checkValid does nothing with the objs map.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SJJCBotConfig implements ConvMain.Checkable, Comparable<SJJCBotConfig> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}
	
	@Override
	public int compareTo(SJJCBotConfig o) {
		// The result is negative, zero or positive as this id is below, equal to or above o.id.
		// For example, 10 against 12 gives -2.
		return this.id - o.id;
	}

	/**
	 * The body is empty, so the schoolid reference noted on that field is not verified against any
	 * other table here.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ?>> objs) {

	}

	public SJJCBotConfig() {
	}
	
	/**
	 * Copies all ten fields. The name String is copied by reference, and a String cannot be
	 * changed, so both objects keep the same text.
	 */
	public SJJCBotConfig(SJJCBotConfig arg) {
		id = arg.id;
		name = arg.name;
		schoolid = arg.schoolid;
		duanwei = arg.duanwei;
		star = arg.star;
		npclv = arg.npclv;
		score = arg.score;
		shape = arg.shape;
		weapon = arg.weapon;
		battleid = arg.battleid;
	}

	public int id;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}

	// 名字
	public String name;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public int schoolid;		// id参见SchoolName表
	public int getSchoolid() {
		return schoolid;
	}
	public void setSchoolid(int schoolid) {
		this.schoolid = schoolid;
	}
	
	// 段位(就是第几年的第几季，也就是grade与season，可由第几季的其它配置文件算得)
	public int duanwei;
	public int getDuanwei() {
		return duanwei;
	}
	public void setDuanwei(int duanwei) {
		this.duanwei = duanwei;
	}
	
	// 星级
	public int star;
	public int getStar() {
		return star;
	}
	public void setStar(int star) {
		this.star = star;
	}

	public int npclv;			// 等级,实际即是玩家的等级
	public int getNpclv() {
		return npclv;
	}
	public void setNpclv(int npclv) {
		this.npclv = npclv;
	}
	
	// 积分
	public int score;
	public int getScore() {
		return score;
	}
	public void setScore(int score) {
		this.score = score;
	}

	// 体型
	public int shape;
	public int getShape() {
		return shape;
	}
	public void setShape(int shape) {
		this.shape = shape;
	}
	
	// 武器
	public int weapon;
	public int getWeapon() {
		return weapon;
	}
	public void setWeapon(int weapon) {
		this.weapon = weapon;
	}
	
	// 战斗怪物ID
	public int battleid;
	public int getBattleid() {
		return battleid;
	}
	public void setBattleid(int battleid) {
		this.battleid = battleid;
	}
}
