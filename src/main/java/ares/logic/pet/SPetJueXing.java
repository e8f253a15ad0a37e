package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

//宠物觉醒信息
public class SPetJueXing  implements ConvMain.Checkable, Comparable<SPetJueXing>{
	@Override
	public int compareTo(SPetJueXing o) {
		// Orders rows by id ascending, so a sorted list runs from the lowest id up.
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SPetJueXing() {
	}
	/**
	 * Copies all nine fields. Every one is an int, so the copy shares nothing with the source.
	 */
	public SPetJueXing(SPetJueXing arg) {
		this.id = arg.id;
		this.lvlimit = arg.lvlimit;
		this.exp = arg.exp;
		this.attackzizhi = arg.attackzizhi;
		this.hpzizhi = arg.hpzizhi;
		this.magiczizhi = arg.magiczizhi;
		this.defendzizhi = arg.defendzizhi;
		this.sppedzizhi = arg.sppedzizhi;
		this.score = arg.score;
	}

	/**
	 * No cross-table check here. Every row is accepted as loaded, and unset fields stay 0.
	 */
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
	/** 等级限制 */
	public int lvlimit = 0;

	/** 获取等级限制 */
	public int getLvlimit() {
		return this.lvlimit;
	}

	/** 设置等级限制 for copy */
	public void setLvlimit(int v) {
		this.lvlimit = v;
	}
	/** 所需经验 */
	public int exp = 0;

	/** 获取所需经验 */
	public int getExp() {
		return this.exp;
	}

	/** 设置所需经验 for copy */
	public void setExp(int v) {
		this.exp = v;
	}
	/** 提升自身攻击资质 */
	public int attackzizhi = 0;

	/** 获取提升自身攻击资质 */
	public int getAttackzizhi() {
		return this.attackzizhi;
	}

	/** 设置提升自身攻击资质 for copy */
	public void setAttackzizhi(int v) {
		this.attackzizhi = v;
	}
	/** 提升自身生命资质 */
	public int hpzizhi = 0;

	/** 获取提升自身生命资质 */
	public int getHpzizhi() {
		return this.hpzizhi;
	}

	/** 设置提升自身生命资质 for copy */
	public void setHpzizhi(int v) {
		this.hpzizhi = v;
	}
	/** 提升自身法防资质 */
	public int magiczizhi = 0;

	/** 获取提升自身法防资质 */
	public int getMagiczizhi() {
		return this.magiczizhi;
	}

	/** 设置提升自身法防资质 for copy */
	public void setMagiczizhi(int v) {
		this.magiczizhi = v;
	}
	/** 提升自身物防资质 */
	public int defendzizhi = 0;

	/** 获取提升自身物防资质 */
	public int getDefendzizhi() {
		return this.defendzizhi;
	}

	/** 设置提升自身物防资质 for copy */
	public void setDefendzizhi(int v) {
		this.defendzizhi = v;
	}
	/** 提升自身速度资质 */
	public int sppedzizhi = 0;

	/** 获取提升自身速度资质 */
	public int getSppedzizhi() {
		// The field and its accessors keep the spelling sppedzizhi. Any code matching it by name
		// must use that same spelling.
		return this.sppedzizhi;
	}

	/** 设置提升自身速度资质 for copy */
	public void setSppedzizhi(int v) {
		this.sppedzizhi = v;
	}
	/** 积分 */
	public int score = 0;

	/** 获取积分 */
	public int getScore() {
		return this.score;
	}

	/** 设置积分 for copy */
	public void setScore(int v) {
		this.score = v;
	}
}
