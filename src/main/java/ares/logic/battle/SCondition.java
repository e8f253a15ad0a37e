/*
 * Holds one AI condition row, an int id plus seven settings stored as unparsed strings. Rows sort
 * by ascending id through Integer.compare, and checkValid leaves them unchecked.
 */
package ares.logic.battle;

import java.util.Map;

import mytools.ConvMain;

/**
 * 战斗AI条件表.
 */
public class SCondition implements ConvMain.Checkable, Comparable<SCondition> {
	@Override
	public int compareTo(SCondition o) {
		return Integer.compare(id, o.id);
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	// 条件id
	public int id = 0;
	// 战斗回合数
	public String battleround = null;
	// 我方回合数
	public String fighterround = null;
	// 我方被执行过的技能
	public String skillids = null;
	// 行动概率
	public String odds = null;
	// 条件脚本
	public String conditionscript = null;
	// 目标集合
	public String targetfilters = null;
	// 自己拥有的技能
	public String hasskill = null;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}
}
