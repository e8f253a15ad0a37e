/*
 * A mutable record of six int values led by an id, all defaulting to 0, comparable by id and
 * checkable through ConvMain.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class SBattleTarget implements ConvMain.Checkable, Comparable<SBattleTarget> {

	/**
	 * Ascending by id via subtraction: id 10 against id 3 returns 7, placing this after o.
	 */
	@Override
	public int compareTo(SBattleTarget o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SBattleTarget() {
	}
	/**
	 * Copies all six ints by value, so the copy is fully independent of arg.
	 */
	public SBattleTarget(SBattleTarget arg) {
		this.id = arg.id;
		this.MinLevel = arg.MinLevel;
		this.MaxLevel = arg.MaxLevel;
		this.weight = arg.weight;
		this.NPCID = arg.NPCID;
		this.BattleID = arg.BattleID;
	}
	@SuppressWarnings("unchecked")
	@Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
  }

	/** 妖兽攻击配置id */
	public int id = 0;
	/** 妖兽攻击配置id */
	public int getId( ) {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
	/** 妖兽最小等级 */
	public int MinLevel = 0;
	/** 妖兽最小等级 */
	public int getMinLevel( ) {
		return this.MinLevel;
	}
	/**
	 * Accepts any int; nothing in this class compares it with MaxLevel.
	 */
	public void setMinLevel(int v) {
		this.MinLevel = v;
	}
	/** 妖兽最大等级 */
	public int MaxLevel = 0;
	/** 妖兽最大等级 */
	public int getMaxLevel( ) {
		return this.MaxLevel;
	}
	public void setMaxLevel(int v) {
		this.MaxLevel = v;
	}
	/** 热度权值 */
	public int weight = 0;
	/** 热度权值 */
	public int getWeight( ) {
		return this.weight;
	}
	public void setWeight(int v) {
		this.weight = v;
	}
	/** 对应NPC的配置id */
	public int NPCID = 0;
	/** 对应NPC的配置id */
	public int getNPCID( ) {
		return this.NPCID;
	}
	public void setNPCID(int v) {
		this.NPCID = v;
	}
	/** 对应战斗配置 */
	public int BattleID = 0;
	/** 对应战斗配置 */
	public int getBattleID( ) {
		return this.BattleID;
	}
	public void setBattleID(int v) {
		this.BattleID = v;
	}
}
