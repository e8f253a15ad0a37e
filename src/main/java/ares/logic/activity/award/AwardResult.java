/*
 * Mutable tally of reward totals kept in public fields; items starts as an empty map.
 */
package ares.logic.activity.award;

import java.util.HashMap;
import java.util.Map;

/**
 * 奖励结果
 * 
 */
public class AwardResult {
	public long exp;
	public long petexp;
	public long money;
	public int stone;
	public int shengwang;
	public int rongyu;
	public int holiday;
	public Map<Integer, Integer> items = new HashMap<Integer, Integer>();
}
