/*
 * Holds one row keyed by id with a Level, an Expbeishumin and Expbeishumax pair of doubles, a
 * ReduceRatio double and a buffID. Rows sort by id and copy field by field. No method here
 * compares the min and max or applies the ratio.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SLevelStopConfig implements ConvMain.Checkable, Comparable<SLevelStopConfig> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}
	
	@Override
	public int compareTo(SLevelStopConfig o) {
		// Compares only id, not Level, so rows with ids 1 and 2 sort 1 first whatever their Level
		// values.
		return this.id - o.id;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ?>> objs) {
	}
	
	public SLevelStopConfig() {
	}
	
	public SLevelStopConfig(SLevelStopConfig arg) {
		id = arg.id;
		Level = arg.Level;
		Expbeishumin = arg.Expbeishumin;
		Expbeishumax = arg.Expbeishumax;
		ReduceRatio = arg.ReduceRatio;
		buffID = arg.buffID;
	}

	// 主键
	public int id; 
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}

	// 主角等级
	public int Level; 
	public int getLevel() {
		return Level;
	}
	/**
	 * The parameter is lowercase and the field is capitalised, so the assignment reaches the field
	 * without this.
	 */
	public void setLevel(int level) {
		Level = level;
	}

	// 经验倍数最小值
	public double Expbeishumin; 
	public double getExpbeishumin() {
		return Expbeishumin;
	}
	public void setExpbeishumin(double expbeishumin) {
		Expbeishumin = expbeishumin;
	}

	// 经验倍数最大值
	public double Expbeishumax; 
	public double getExpbeishumax() {
		return Expbeishumax;
	}
	public void setExpbeishumax(double expbeishumax) {
		Expbeishumax = expbeishumax;
	}

	// 降低的比率
	public double ReduceRatio; 
	public double getReduceRatio() {
		return ReduceRatio;
	}
	public void setReduceRatio(double reduceRatio) {
		ReduceRatio = reduceRatio;
	}

	// buffID
	public int buffID; 
	public int getBuffID() {
		return buffID;
	}
	public void setBuffID(int buffID) {
		this.buffID = buffID;
	}
}
