/*
 * Maps one AI config row onto public fields, with trigger as an int and every other setting left
 * as a raw string for its users to parse. Rows are ordered by id.
 */
package ares.logic.battle;

import java.util.Map;

import mytools.ConvMain;

/**
 * 战斗AI总表: when an AI fires (trigger), on which conditions and actions (ids separated by
 * ';'), how often (count, empty without limit) and which AIs it switches ("id@1" on, "id@0" off).
 */
public class SBattleAI implements ConvMain.Checkable, Comparable<SBattleAI> {
	@Override
	public int compareTo(SBattleAI o) {
		return Integer.compare(id, o.id);
	}

	/**
	 * Has an empty body, so every row passes, and references to other ids are not checked here.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	// AI id
	public int id = 0;
	// 触发类型
	public int trigger = 0;
	// 条件
	public String conditions = null;
	// 动作
	public String actionId = null;
	// 次数
	public String count = null;
	// 启用AI
	public String enableAI = null;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}
}
