/*
 * A mutable record of an int id, five further ints and a double, comparable by id and checkable
 * through ConvMain; each value is read or written either through its public field or through the
 * matching getter and setter.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class SPatrolMap implements ConvMain.Checkable, Comparable<SPatrolMap> {

	@Override
	public int compareTo(SPatrolMap o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SPatrolMap() {
	}
	/**
	 * Copies all seven values by value, since every field is a primitive, so the copy stays
	 * independent of arg.
	 */
	public SPatrolMap(SPatrolMap arg) {
		this.id = arg.id;
		this.MinLevel = arg.MinLevel;
		this.MaxLevel = arg.MaxLevel;
		this.MapID = arg.MapID;
		this.weight = arg.weight;
		this.BattleID = arg.BattleID;
		this.itemprobability = arg.itemprobability;
	}
	@SuppressWarnings("unchecked")
	@Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
  }

	/** 巡逻配置id */
	public int id = 0;
	/** 巡逻配置id */
	public int getId( ) {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
	/** 最小等级 */
	public int MinLevel = 0;
	/** 最小等级 */
	public int getMinLevel( ) {
		return this.MinLevel;
	}
	public void setMinLevel(int v) {
		this.MinLevel = v;
	}
	/** 最大等级 */
	public int MaxLevel = 0;
	/** 最大等级 */
	public int getMaxLevel( ) {
		return this.MaxLevel;
	}
	public void setMaxLevel(int v) {
		this.MaxLevel = v;
	}
	/** 巡逻活动地图ID */
	public int MapID = 0;
	/** 巡逻活动地图ID */
	public int getMapID( ) {
		return this.MapID;
	}
	public void setMapID(int v) {
		this.MapID = v;
	}
	/** 随机权值 */
	public int weight = 0;
	/** 随机权值 */
	public int getWeight( ) {
		return this.weight;
	}
	public void setWeight(int v) {
		this.weight = v;
	}
	/** 战斗配置id */
	public int BattleID = 0;
	/** 战斗配置id */
	public int getBattleID( ) {
		return this.BattleID;
	}
	public void setBattleID(int v) {
		this.BattleID = v;
	}
	/** 道具掉率 */
	public double itemprobability = 0.0D;
	/** 道具掉率 */
	public double getItemprobability( ) {
		return this.itemprobability;
	}
	/**
	 * Stored as a double, unlike every other value here; no range is enforced, so any double,
	 * negative or large, is kept as given.
	 */
	public void setItemprobability(double v) {
		this.itemprobability = v;
	}
}
