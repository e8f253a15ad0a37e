/*
 * Holds one row of the battle AI target filter table as the config tool reads it. The filter id
 * and the distance are ints; every other bound or list stays as the raw text of the table. Rows
 * sort by id.
 */
package ares.logic.battle;

import java.util.Map;

import mytools.ConvMain;

/**
 * 战斗AI目标过滤器表.
 */
public class STargetFilter implements ConvMain.Checkable, Comparable<STargetFilter> {
	@Override
	public int compareTo(STargetFilter o) {
		// Integer.compare orders ids without the overflow that subtracting them could give.
		return Integer.compare(id, o.id);
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	// 过滤器id
	public int id = 0;
	// 血量百分比下限
	public String hppercentmin = null;
	// 血量百分比上限
	public String hppercentmax = null;
	// 内力百分比下限
	public String mppercentmin = null;
	// 内力百分比上限
	public String mppercentmax = null;
	// 关系
	public String relation = null;
	// 回合结果
	public String roundresult = null;
	// 包括死亡
	public String includedead = null;
	// 性别
	public String gender = null;
	// 门派
	public String school = null;
	// 等级下限
	public String levelmin = null;
	// 等级上限
	public String levelmax = null;
	// 距离
	public int distance = 0;
	// 按属性排序
	public String attributesort = null;
	// 已有的buff
	public String buffs = null;
	// 怪物
	public String monsterids = null;
	// 战斗位置
	public String figherids = null;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}
}
