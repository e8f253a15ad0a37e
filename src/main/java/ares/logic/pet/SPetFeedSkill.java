/*
 * Holds one configuration row with a type, a skill level, a pet level, a required amount, a score
 * and a list of Property entries, ordered by id. The copy constructor copies the ints and shares
 * the property list with its source; checkValid checks nothing.
 */
package ares.logic.pet;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SPetFeedSkill  implements ConvMain.Checkable, Comparable<SPetFeedSkill>{
	@Override
	public int compareTo(SPetFeedSkill o) {
		// Ascending by id: 10 against 4 gives 6.
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SPetFeedSkill() {
	}
	public SPetFeedSkill(SPetFeedSkill arg) {
		this.id = arg.id;
		this.type = arg.type;
		this.skilllevel = arg.skilllevel;
		this.petlevel = arg.petlevel;
		this.needLingqi = arg.needLingqi;
		// Only the list reference is copied, so both objects see the same Property entries.
		this.propertylist = arg.propertylist;
		this.score = arg.score;
	}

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
	/** 类型 */
	public int type = 0;

	/** 获取类型 */
	public int getType() {
		// Reads the stored type field, which defaults to 0.
		return this.type;
	}

	/** 设置类型 for copy */
	public void setType(int v) {
		this.type = v;
	}
	/** 技能等级 */
	public int skilllevel = 0;

	/** 获取技能等级 */
	public int getSkilllevel() {
		return this.skilllevel;
	}

	/** 设置技能等级 for copy */
	public void setSkilllevel(int v) {
		this.skilllevel = v;
	}
	/** 宠物等级 */
	public int petlevel = 0;

	/** 获取宠物等级 */
	public int getPetlevel() {
		return this.petlevel;
	}

	/** 设置宠物等级 for copy */
	public void setPetlevel(int v) {
		this.petlevel = v;
	}
	/** 需要灵气 */
	public int needLingqi = 0;

	/** 获取需要灵气 */
	public int getNeedLingqi() {
		return this.needLingqi;
	}

	/** 设置需要灵气 for copy */
	public void setNeedLingqi(int v) {
		this.needLingqi = v;
	}
	/** 属性列表 */
	public ArrayList<Property> propertylist;

	/** 获取属性列表 */
	public ArrayList<Property> getPropertylist() {
		// The field has no initialiser, so this may return null until setPropertylist or the copy
		// constructor assigns a list.
		return this.propertylist;
	}

	/** 设置属性列表 for copy */
	public void setPropertylist(ArrayList<Property> v) {
		this.propertylist = v;
	}
	/** 加分 */
	public int score = 0;

	/** 获取加分 */
	public int getScore() {
		return this.score;
	}

	/** 设置加分 for copy */
	public void setScore(int v) {
		this.score = v;
	}
}
