/*
 * Wraps the single stored record of today's daily instance. It re-picks the record's index from
 * config entries allowed by the server level, and sends that index to players. Callers first
 * obtain a wrapper through getTodayDailyInstanceZone, choosing read-only or writable access.
 * ranFubenIdByServerLevel writes the index and refresh time back into the record. Both send
 * methods build an SReturnTodayFubenId from the stored index and DailyZoneManager's start days.
 */
package ares.logic.instancezone.daily;

import ares.logic.EnumerManager;
import ares.logic.ServerInfoManager;
import ares.logic.WorldTime;
import ares.logic.fuben.SDailyFubenConfig;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;

import java.util.LinkedList;
import java.util.TreeMap;

import xdb.Procedure;

/**
 * 当前每日副本信息
 */
public class TodayDailyInstanceZone
{
	private xbean.TodayDailyInstanceZone todaydailyinstancezone;

	/**
	 * The table holds one row under this fixed key.
	 */
	private static final int ONLY_KEY = 1;

	private TodayDailyInstanceZone(xbean.TodayDailyInstanceZone todaydailyinstancezone)
	{
		this.todaydailyinstancezone = todaydailyinstancezone;
	}

	/**
	 * 获得当前每日副本数据
	 */
	public static TodayDailyInstanceZone getTodayDailyInstanceZone(boolean readonly)
	{
		xbean.TodayDailyInstanceZone todaydailyinstancezone = null;
		if (readonly) todaydailyinstancezone = xtable.Todaydailyzone.select(ONLY_KEY);
		else
			todaydailyinstancezone = xtable.Todaydailyzone.get(ONLY_KEY);
		// todaydailyinstancezone为空
		if (null == todaydailyinstancezone) {
			// On the read-only path a missing record yields a fresh default object that is never
			// inserted, so reading leaves the table unchanged.
			if (readonly) todaydailyinstancezone = xbean.Pod.newTodayDailyInstanceZoneData();
			else {
				todaydailyinstancezone = xbean.Pod.newTodayDailyInstanceZone();
				xtable.Todaydailyzone.insert(ONLY_KEY, todaydailyinstancezone);
			}
		}
		return new TodayDailyInstanceZone(todaydailyinstancezone);
	}

	/**
	 * 获得今日副本编号
	 */
	public int getTodayFubenIndex()
	{
		return todaydailyinstancezone.getTaodayfubenid();
	}

	/**
	 * 获得今日副本Id
	 */
	public int getTodayFubenId()
	{
		try {
			SDailyFubenConfig conf = ConfigManager.getInstance()
					.getConf(SDailyFubenConfig.class).get(getTodayFubenIndex());
			// Uses the first instance in the config entry; a missing entry or an empty list is
			// caught below and yields 0.
			return conf.getFuben().get(0).getFubenid();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 更新今日每日副本,根据服等级
	 */
	public void ranFubenIdByServerLevel()
	{
		// Skips the re-pick unless TimeUtils reports that the stored refresh time calls for a
		// clear at the configured hour.
		if (!TimeUtils.canClearAtN(todaydailyinstancezone.getRefreshtime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false))
		    return;
		int serverlevel = ServerInfoManager.getInstance().getServerLevel();
		java.util.List<Integer> list = new LinkedList<Integer>();
		TreeMap<Integer, SDailyFubenConfig> confs = ConfigManager.getInstance().getConf(SDailyFubenConfig.class);
		for (SDailyFubenConfig conf : confs.values()) {
			// Example: at server level 30, entries requiring 10 and 30 qualify, while one
			// requiring 40 is skipped.
			if (conf.getOpenserverlvlimit() > serverlevel) continue;
			list.add(conf.getId());
		}
		if (list.isEmpty()) {
			// Falls back to id 1 when no entry qualifies, so a pick is always made.
			list.add(1);
		}
		int fubenId = Misc.getRandom(list);
		todaydailyinstancezone.setTaodayfubenid(fubenId);
		// Storing the current time is what the check at the top reads on the next call.
		todaydailyinstancezone.setRefreshtime(WorldTime.getInstance().getTimeInMillis());
	}

	/**
	 * 返回今日副本信息给指定玩家id
	 * 
	 * @param roleId 玩家id
	 */
	public void sendTodayFubenIdOnline(long roleId)
	{
		SReturnTodayFubenId send = new SReturnTodayFubenId();
		send.todayfubenindex = getTodayFubenIndex();
		send.startdays.putAll(DailyZoneManager.getDailyFubenStartDays());
		CommonUtil.sendProtocol(roleId, send);
	}

	/**
	 * 返回今日副本信息给指定的玩家列表
	 * 
	 * @param roleIds 玩家id列表
	 */
	public void sendTodayFubenId(java.util.List<Long> roleIds)
	{
		SReturnTodayFubenId send = new SReturnTodayFubenId();
		send.todayfubenindex = getTodayFubenIndex();
		send.startdays.putAll(DailyZoneManager.getDailyFubenStartDays());
		Procedure.psend(roleIds, send);
	}
}
