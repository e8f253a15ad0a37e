/*
 * One skill level's requirements and effects, built and filled by XiakeManager.init and found by
 * skill id and level through getXiakeSkillConfig. needItem and needItemNumber are parallel lists
 * matched by index; init rejects table rows whose two lists differ in length. Getters and setters
 * pass the list references themselves, so a caller changing a returned list changes the stored
 * config.
 */
package ares.logic.xiake;

import java.util.ArrayList;
import java.util.List;

/**侠客兵技能配置类*/
public class XiakeSkillConfig {
	
	private int skillID;//佣兵技能ID
	private int level;//等级

	private int needStage;//突破等级
	/**
	 * Starts empty, so a config whose setter was never called returns an empty list instead of
	 * null.
	 */
	private List<Integer> needItem = new ArrayList<>();//需求物品ID
	/**
	 * The entry at index i is the quantity needed of needItem at index i.
	 */
	private List<Integer> needItemNumber= new ArrayList<>();//消耗数量

	private int needMoney;//金币
	private int ai;//技能组ID
	private int prop;//技能属性ID
	private double value;//属性数值
	private int score;//评分
	public int getSkillID() {
		return skillID;
	}
	public void setSkillID(int skillID) {
		this.skillID = skillID;
	}
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public int getNeedStage() {
		return needStage;
	}
	public void setNeedStage(int needStage) {
		this.needStage = needStage;
	}
	public List<Integer> getNeedItem() {
		return needItem;
	}
	/**
	 * Replaces the default list with the caller's reference; nothing here checks that the two
	 * lists keep equal lengths.
	 */
	public void setNeedItem(List<Integer> needItem) {
		this.needItem = needItem;
	}
	public List<Integer> getNeedItemNumber() {
		return needItemNumber;
	}
	public void setNeedItemNumber(List<Integer> needItemNumber) {
		this.needItemNumber = needItemNumber;
	}
	public int getNeedMoney() {
		return needMoney;
	}
	public void setNeedMoney(int needMoney) {
		this.needMoney = needMoney;
	}
	public int getAi() {
		return ai;
	}
	public void setAi(int ai) {
		this.ai = ai;
	}
	public int getProp() {
		return prop;
	}
	public void setProp(int prop) {
		this.prop = prop;
	}
	public double getValue() {
		return value;
	}
	public void setValue(double value) {
		this.value = value;
	}
	public int getScore() {
		return score;
	}
	public void setScore(int score) {
		this.score = score;
	}
	


	
}
