/*
 * Wraps a role's ChargeGive record (a config id and a remaining count) and finds the SCashGiveItem
 * config running now. getChargeGiveRole loads the record via select when read-only or via get for
 * writing. When none exists it builds a detached default for reads, or creates and inserts one for
 * writes, so callers always get a record. The accessors then read or write that record directly.
 */
package ares.logic.yuanbao;

import ares.logic.main.ConfigManager;
import ares.logic.util.TimeUtils;

import java.util.Map;
import java.util.TreeMap;

import xbean.ChargeGive;
import xbean.Pod;

import xtable.Chargegive;

public class ChargeGiveRole {
	private final ChargeGive chargeGive;
	
	/**
	 * With readOnly true nothing is written to the table; with false a missing row is created as a
	 * side effect.
	 */
	public static ChargeGiveRole getChargeGiveRole(long roleId, boolean readOnly) {
		ChargeGive chargeGive = null;
		if (readOnly) {
			chargeGive = Chargegive.select(roleId);
		} else {
			chargeGive = Chargegive.get(roleId);
		}
		if (null == chargeGive) {
			if (readOnly) {
				chargeGive = Pod.newChargeGiveData();
			} else {
				// 顺便创建数据库中的数据
				chargeGive = Pod.newChargeGive();
				Chargegive.insert(roleId, chargeGive);
			}
		}
		return new ChargeGiveRole(roleId, chargeGive, readOnly);
	}
	
	/**
	 * Only the record is kept; roleId and readonly are not stored.
	 */
	public ChargeGiveRole(long roleId, ChargeGive chargeGive, boolean readonly) {
		this.chargeGive = chargeGive;
	}

	public int getConfigId() {
		return chargeGive.getConfid();
	}

	public void setConfigId(int id) {
		chargeGive.setConfid(id);
	}

	public int getRemainNum() {
		return chargeGive.getRemainnum();
	}

	public void setRemainNum(int num) {
		chargeGive.setRemainnum(num);
	}
	
	/**
	 * Resets both values to 0, the same as a freshly created record.
	 */
	public void clearData() {
		chargeGive.setConfid(0);
		chargeGive.setRemainnum(0);
	}
	
	/**
	 * Scans configs in ascending key order and returns the first whose start/end window
	 * TimeUtils.isRunning accepts, so overlapping windows resolve to the lowest id; null when none
	 * is running.
	 */
	public static SCashGiveItem getTodayConfig() {
		TreeMap<Integer, SCashGiveItem> conf = ConfigManager.getInstance().getConf(SCashGiveItem.class);
		for (Map.Entry<Integer, SCashGiveItem> entry : conf.entrySet()) {
			SCashGiveItem value = entry.getValue();
			if (TimeUtils.isRunning(value.getStartTime(), value.getEndTime())) {
				return value;
			}
		}
		return null;
	}
}
