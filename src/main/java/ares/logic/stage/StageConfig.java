/*
 * Per-stage settings record whose public fields hold type, cost, coin, boss and score parameters.
 * Follow-up stages come from StageManager by stageId. Coin counts and tiers are drawn through
 * Misc. Entry-time checks go to the instance zone config that the instancezone Module holds under
 * instZoneId.
 */
package ares.logic.stage;

import ares.logic.instancezone.conf.InstanceZoneConfig;
import ares.logic.util.Misc;

import java.util.LinkedList;
import java.util.List;

public class StageConfig {

	public static final int STAGE_TYPE_SINLGE = 1;
	public static final int STAGE_TYPE_TEAM = 2;
	public static final int STAGE_TYPE_SINGLE_TIME = 3;
	public static final int STAGE_TYPE_BOSS = 4;
	
	public int stageId;
	public int instZoneId;
	public int type;
	public int consumeTi;
	public int preTaskId;
	public int preStageId;
	public int battlegrade; // 作战等级
	public int minCoinNum;
	public int maxCoinNum;
	/**
	 * Three weights that randomCoinType passes to Misc.getProbability to pick a coin tier.
	 */
	public int[] coinProbs = new int[3]; 
	public double bossDamageCoef;
	public double bossRoundCons;
	public double bossRoundCoef;
	public double coinCoef;
	public double failCoef;
	public double failCons;
	public int finishAwardId;
	public int sweepAwardId;
	/**
	 * Score thresholds in ascending use order, read by getScoreStar.
	 */
	public List<Integer> scores = new LinkedList<Integer>();
	public int totalScore;

	public List<StageCoinConfig> stagecoins = new LinkedList<StageCoinConfig>();

	public boolean isSingle() {
		// Types 1, 3 and 4 count as single; type 2 and any unlisted value do not.
		return type == STAGE_TYPE_SINLGE || type == STAGE_TYPE_SINGLE_TIME || type == STAGE_TYPE_BOSS ;
	}

	public List<Integer> getNextStages() {
		// The next stages are looked up by this stage's id each call, not stored on the config.
		return StageManager.getStagesActByStage(stageId);
	}

	public int randomCoinNum(){
		// Bounds come straight from minCoinNum and maxCoinNum.
		return Misc.getRandomBetween(minCoinNum, maxCoinNum);
	}

	public int randomCoinType(){
		return Misc.getProbability(coinProbs);
	}

	/**
	 * Star is one plus the number of thresholds passed before the first one the score falls below,
	 * capped at 5. For example, scores [100, 200] with score 150 gives 2, and score 250 gives 3;
	 * an empty list gives 1.
	 */
	public int getScoreStar(int score) {
		int star = 1;
		for (int scoredoor : scores) {
			if (score < scoredoor) {
				return Math.min(5, star);
			}
			++star;
		}
		return Math.min(5, star);
	}

	/**
	 * Throws NullPointerException naming the stage when no instance zone config exists for
	 * instZoneId.
	 */
	public boolean inEnterTime(long now) {
		InstanceZoneConfig instzonecfg = ares.logic.instancezone.Module.getInstance().getInstanceZoneConfigs().get(instZoneId);
		if (instzonecfg == null) {
			throw new NullPointerException("Stage stageId = " + stageId + " instzone = null.");
		}
		return instzonecfg.inEnterTime(now);
	}
	
	/**
	 * Same lookup and failure as inEnterTime, but returns the next entry window after now.
	 */
	public InstanceZoneConfig.StartEndTime getNextEnterTime(long now) {
		InstanceZoneConfig instzonecfg = ares.logic.instancezone.Module.getInstance().getInstanceZoneConfigs().get(instZoneId);
		if (instzonecfg == null) {
			throw new NullPointerException("Stage stageId = " + stageId + " instzone = null.");
		}
		return instzonecfg.getNextEnterTime(now);
	}

	/**
	 * One coin placement in the stage: its CoinConfig and a position gposx, gposy.
	 */
	public static class StageCoinConfig {
		public int id;
		public CoinConfig coincfg;
		public int gposx;
		public int gposy;
	}
}
