/*
 * Wraps one activity's soul pool record and keeps its value within 0..poolmax of that activity's
 * config. Instances come only from getSoulWheelPool; on read-only instances addSoul and subSoul do
 * nothing and return -1.
 */
package ares.logic.yuanbao.soulwheel;

import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.yuanbao.SyuanbaoTurntable;

import xbean.Pod;
import xbean.SoulWheelPoolInfo;

import xdb.Procedure;

import xtable.Soulwheelpool;

public class SoulWheelPool {

	private final int activityId;
	private final boolean readOnly;
	private SoulWheelPoolInfo xSoulWheelPoolInfo;
	private final SyuanbaoTurntable conf;

	private SoulWheelPool(int activityId, boolean readOnly, SoulWheelPoolInfo xSoulWheelPoolInfo,
			SyuanbaoTurntable conf) {
		this.activityId = activityId;
		this.readOnly = readOnly;
		this.xSoulWheelPoolInfo = xSoulWheelPoolInfo;
		this.conf = conf;
	}

	public static SoulWheelPool getSoulWheelPool(int activityId, boolean readOnly) {
		SyuanbaoTurntable conf = ConfigManager.getInstance().getConf(SyuanbaoTurntable.class).get(activityId);
		// An unknown activity id throws instead of returning a pool.
		if (null == conf) {
			throw new RuntimeException(
					"SoulWheelPool SyuanbaoTurntable table is not exist activityId!activityId:" + activityId);
		}
		SoulWheelPoolInfo soulWheelPoolInfo = null;
		if (readOnly) {
			soulWheelPoolInfo = Soulwheelpool.select(activityId);
		} else {
			soulWheelPoolInfo = Soulwheelpool.get(activityId);
		}
		if (null == soulWheelPoolInfo) {
			if (readOnly) {
				soulWheelPoolInfo = Pod.newSoulWheelPoolInfoData();
			} else {
				soulWheelPoolInfo = Pod.newSoulWheelPoolInfo();
				Soulwheelpool.insert(activityId, soulWheelPoolInfo);
			}
			// Only a newly created record is seeded with poolinitial; an existing record keeps its
			// stored value.
			soulWheelPoolInfo.setSoul(conf.poolinitial);
		}
		return new SoulWheelPool(activityId, readOnly, soulWheelPoolInfo, conf);
	}

	public int getSoul() {
		return xSoulWheelPoolInfo.getSoul();
	}

	/**
	 * 增加魂玉池值
	 * @param value
	 * @return
	 */
	public int addSoul(int value) {
		if (value > 0 && !readOnly) {
			int old = getSoul();
			// The value is capped at poolmax: with poolmax 10000 and a pool of 9800, adding 500
			// stores 10000, yet the method still returns 500, the requested amount.
			int realValue = Math.min(conf.poolmax, getSoul() + value);
			xSoulWheelPoolInfo.setSoul(realValue);
			if (old != realValue) {
				// Clients are sent the new value only when it actually changed, so adding to a
				// full pool broadcasts nothing.
				Procedure.pbroadcastWhileCommit(new SSoulWheelPool(getSoul()), 0);
			}
			int msgSoulPool = SoulWheelManager.getSoulPoolNum(old, getSoul());
			if (msgSoulPool > 0) {
				Message.pbroadcastMsgNotifyWhileCommit(SoulWheelManager.SOUL_POOL_MSG, 0,
						Message.getStringList(msgSoulPool));
			}
			return value;
		} else {
			return -1;
		}
	}

	public int subSoul(int value) {
		if (value > 0 && !readOnly) {
			int old = getSoul();
			// The value is floored at 0, so subtracting more than the pool holds empties it.
			int realValue = Math.max(0, getSoul() - value);
			xSoulWheelPoolInfo.setSoul(realValue);
			if (old != realValue) {

				Procedure.pbroadcastWhileCommit(new SSoulWheelPool(getSoul()), 0);
			}
			return value;
		} else {
			return -1;
		}
	}

	public void reset() {
		// Sets poolinitial without the readOnly check or any broadcast.
		xSoulWheelPoolInfo.setSoul(conf.poolinitial);
	}

	public int getActivityId() {
		return activityId;
	}

}
