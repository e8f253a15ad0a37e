/*
 * A mutable record of an id and three further int ids, all defaulting to 0, comparable by id and
 * checkable through ConvMain; setting a field directly or through its setter has the same effect.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class SEachRoundReward implements ConvMain.Checkable, Comparable<SEachRoundReward> {

	/**
	 * Returns this.id minus o.id, so sorting a list puts smaller ids first.
	 */
	@Override
	public int compareTo(SEachRoundReward o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SEachRoundReward() {
	}
	/**
	 * Copies the four ints by value, so later setter calls on either object do not affect the
	 * other.
	 */
	public SEachRoundReward(SEachRoundReward arg) {
		this.id = arg.id;
		this.RewardId = arg.RewardId;
		this.LowRewardId = arg.LowRewardId;
		this.MixRewardId = arg.MixRewardId;
	}
	@SuppressWarnings("unchecked")
	@Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
  }

	/** id */
	public int id = 0;
	/** id */
	public int getId( ) {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
	/** 胜利奖励id */
	public int RewardId = 0;
	/** 胜利奖励id */
	public int getRewardId( ) {
		return this.RewardId;
	}
	public void setRewardId(int v) {
		this.RewardId = v;
	}
	/** 最低战力奖励id */
	public int LowRewardId = 0;
	/** 最低战力奖励id */
	public int getLowRewardId( ) {
		return this.LowRewardId;
	}
	public void setLowRewardId(int v) {
		this.LowRewardId = v;
	}
	/** 混合奖励id */
	public int MixRewardId = 0;
	/** 混合奖励id */
	public int getMixRewardId( ) {
		return this.MixRewardId;
	}
	public void setMixRewardId(int v) {
		this.MixRewardId = v;
	}
}
