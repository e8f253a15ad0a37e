/*
 * Holds one record of five int fields, each public, defaulting to 0 and paired with a getter and
 * setter; records sort by id.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")

public class SXianMengStage implements ConvMain.Checkable, Comparable<SXianMengStage> {
	/**
	 * With ids 8 and 8 the difference is 0, so two records with the same id compare as equal and
	 * keep whatever relative order the sort gives them.
	 */
	@Override
	public int compareTo(SXianMengStage o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SXianMengStage() {

	}
	/**
	 * Copies five primitives, giving a copy that is independent of arg.
	 */
	public SXianMengStage(SXianMengStage arg) {
	id = arg.id;
	MainNpc = arg.MainNpc;
	BattleId = arg.BattleId;
	RewardId = arg.RewardId;
	PassReward = arg.PassReward;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {

	}


	public int id=0;
	public int getId() { return id; }
	public void setId(int v) { this.id = v; }
	public int MainNpc=0;
	public int getMainNpc() { return MainNpc; }
	public void setMainNpc(int v) { this.MainNpc = v; }
	public int BattleId=0;
	public int getBattleId() { return BattleId; }
	public void setBattleId(int v) { this.BattleId = v; }
	public int RewardId=0;
	public int getRewardId() { return RewardId; }
	public void setRewardId(int v) { this.RewardId = v; }
	public int PassReward=0;
	public int getPassReward() { return PassReward; }
	public void setPassReward(int v) { this.PassReward = v; }
}
