/*
 * Holds one row of a config table as public fields: int id and flags, plus settings kept as raw
 * strings and left unparsed here. Rows sort by id, and checkValid accepts every row without
 * checking it.
 */
package ares.logic.battle;

import java.util.Map;

import mytools.ConvMain;

/**
 * 战斗AI动作表.
 */
public class SAIAction implements ConvMain.Checkable, Comparable<SAIAction> {
	@Override
	public int compareTo(SAIAction o) {
		return Integer.compare(id, o.id);
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	// 动作id
	public int id = 0;
	// 变身
	public int changeshape = 0;
	// 操作类型
	public String optiontype = null;
	// 操作id
	public String optionid = null;
	// 逃跑概率
	public String escapeodds = null;
	// 目标过滤器
	public String target = null;
	// 技能等级系数
	public String skillfactor = null;
	// 技能等级常数
	public String skillconstant = null;
	// 变换背景
	public int changeground = 0;
	// 是否客户端动作
	public String clientAction = null;
	// 说话
	public String talkinfo = null;
	// boss说话
	public String bosstalk = null;
	// 改名
	public String namechange = null;
	// 召唤
	public String summons = null;

	/**
	 * getId and setId expose the same id that compareTo orders by.
	 */
	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}
}
