/*
 * Wraps a role's xbean.ChargeGiveScore record, holding a config id and a remaining count, and
 * finds the SCashGivePoints config active now. getChargeGiveScore chooses select for read-only
 * access or get for writing. A missing row becomes a detached default on reads, or a new record
 * inserted into Chargegivescore on writes. Callers then read and write the two values through the
 * accessors.
 */
package ares.logic.yuanbao;

import ares.logic.main.ConfigManager;
import ares.logic.util.TimeUtils;

import java.util.Map;
import java.util.TreeMap;

import xbean.Pod;

import xtable.Chargegivescore;

public class ChargeGiveScore {
	private final xbean.ChargeGiveScore chargeGiveScore;
	
	/**
	 * Never returns null; a write-mode call on an unknown role inserts a row.
	 */
	public static ChargeGiveScore getChargeGiveScore(long roleId, boolean readOnly) {
		xbean.ChargeGiveScore chargeGiveScore = null;
		if (readOnly) {
			chargeGiveScore = Chargegivescore.select(roleId);
		} else {
			chargeGiveScore = Chargegivescore.get(roleId);
		}
		if (null == chargeGiveScore) {
			if (readOnly) {
				chargeGiveScore = Pod.newChargeGiveScoreData();
			} else {
				// 顺便创建数据库中的数据
				chargeGiveScore = Pod.newChargeGiveScore();
				Chargegivescore.insert(roleId, chargeGiveScore);
			}
		}
		return new ChargeGiveScore(roleId, chargeGiveScore, readOnly);
	}
	
	/**
	 * Keeps only the record reference; roleId and readonly are not stored.
	 */
	public ChargeGiveScore(long roleId, xbean.ChargeGiveScore chargeGiveScore, boolean readonly) {
		this.chargeGiveScore = chargeGiveScore;
	}

	public int getConfigId() {
		return chargeGiveScore.getConfid();
	}

	public void setConfigId(int id) {
		chargeGiveScore.setConfid(id);
	}

	public int getRemainNum() {
		return chargeGiveScore.getRemainnum();
	}

	public void setRemainNum(int num) {
		chargeGiveScore.setRemainnum(num);
	}
	
	/**
	 * Puts both the config id and the remaining count back to 0.
	 */
	public void clearData() {
		chargeGiveScore.setConfid(0);
		chargeGiveScore.setRemainnum(0);
	}
	
	/**
	 * TreeMap iteration is by ascending key, so if several windows are running the lowest id wins;
	 * returns null if none is.
	 */
	public static SCashGivePoints getTodayConfig() {
		TreeMap<Integer, SCashGivePoints> conf = ConfigManager.getInstance().getConf(SCashGivePoints.class);
		for (Map.Entry<Integer, SCashGivePoints> entry : conf.entrySet()) {
			SCashGivePoints value = entry.getValue();
			if (TimeUtils.isRunning(value.getStartTime(), value.getEndTime())) {
				return value;
			}
		}
		return null;
	}
}
