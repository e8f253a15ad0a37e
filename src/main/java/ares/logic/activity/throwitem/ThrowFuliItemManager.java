/*
 * Schedules a repeating drop task for each SSceneItem config whose time window has not yet ended.
 * Each task starts when its window opens, or one second from now if it is already open, and
 * repeats every cdtime minutes. The task keeps its own future so it can cancel itself once it
 * passes the end time. getInitDelayTime separately finds the wait until the next cycle point that
 * is aligned to a minute-of-day offset.
 */
package ares.logic.activity.throwitem;

import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.npc.SSceneItem;
import ares.logic.util.TimeUtils;

import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xdb.Executor;

//@proguard obfuscation=all shrink=false

public class ThrowFuliItemManager {

	/**
	 * The instance is created eagerly when the class loads and is shared by every caller.
	 */
	private final static ThrowFuliItemManager _this = new ThrowFuliItemManager();

	public static ThrowFuliItemManager getInstance() {
		return _this;
	}

	/**
	 * The loop assigns this again for each config, so it keeps only the future of the last task
	 * scheduled.
	 */
	public ScheduledFuture<?> freshFuture;

	public void init() {
		Map<Integer, SSceneItem> itemConfigMap = ConfigManager.getInstance().getConf(SSceneItem.class);
		for (Entry<Integer, SSceneItem> entry : itemConfigMap.entrySet()) {
			SSceneItem itemConfig = entry.getValue();

			long delayTime = 0;

			long beginTime = TimeUtils.parseDate(itemConfig.begintime);
			long endTime = TimeUtils.parseDate(itemConfig.endtime);
			long now = WorldTime.getInstance().getTimeInMillis();
			if (now > endTime) {
				continue;
			}
			if (now < beginTime) {
				delayTime = beginTime - now;
			}

			// The delay is 1000 ms both when the window is already open and when now equals
			// beginTime.
			if (delayTime <= 0) {
				delayTime = 1000;
			}
			ThrowItemTask cycleTask = new ThrowItemTask(itemConfig.getNpcid(), itemConfig.getMap(), itemConfig.getQuantity(),
					itemConfig.getItem(), itemConfig.getMessage(), endTime);
			// The period is cdtime minutes in milliseconds; a cdtime of 30 gives 1,800,000.
			freshFuture = Executor.getInstance().scheduleAtFixedRate(cycleTask, delayTime, itemConfig.cdtime * 60 * 1000, TimeUnit.MILLISECONDS);
			cycleTask.setSceduleFuture(freshFuture);
		}
	}

	/**
	 * cdTime must be positive, or neither loop ends. With configMins 600 (10:00) and cdTime 60: at
	 * 10:25 the start steps to 11:00 and 35 minutes are returned; at 09:10 it steps back to 09:00
	 * and 09:00+60-09:10 gives 50 minutes; exactly at 10:00 it returns 0.
	 */
	public long getInitDelayTime(long now, int configMins, int cdTime) {
		long firstSecond = TimeUtils.getDayFirstSecond(now);//每天0点的时间
		long initSecond = configMins * 60 * 1000L + firstSecond;//配置时间
		long delayTime = 0;
		if (now > initSecond) {
			while (now > initSecond) {
				initSecond += (cdTime * 60 * 1000L);
			}

			return initSecond - now;
		} else if (now < initSecond) {
			while (now < initSecond) {
				initSecond -= (cdTime * 60 * 1000L);
			}
			return initSecond + (cdTime * 60 * 1000L) - now;
		}

		return delayTime;
	}

}
