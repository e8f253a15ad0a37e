/*
 * Enum of five entries, each keeping only its int task type; the descriptive name passed to the
 * constructor is dropped.
 */
package ares.logic.activity.drawing;

public enum DrawingEnum {
	CATCHGHOST_EXP(1, "仗剑伏妖经验获取"),
	BENEVOLENT_DART(2, "仁义镖铜币获取"),
	STAR_CHART(3, "双倍星盘宝鉴奖励"),
	MONGOLIA_GAP(4, "鸿蒙之隙双倍兽魂奖励"),
	SKILL_ID(5, "技能伤害提升");
	
	private final int taskType;
	
	private DrawingEnum(int taskType,String taskName){
		this.taskType = taskType;
	}
	
	public int getTaskType(){
		return taskType;
	}
}
