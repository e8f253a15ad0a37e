/*
 * Holds the state of one monster-refresh activity instance. load fetches the scheduled-activity
 * config by id, and both init and resume run load and then set the end time. stopRefreshMonster
 * tears the instance down: it zeroes the end time, unregisters itself from RefreshMonsterManager,
 * and cancels any pending scheduled futures. It then broadcasts a notice unless flag is 1, and
 * removes every scene npc whose Rmnpcinfo record names this activity. stopRefreshMonster reads
 * currActivity.id, so load must have found a config before it is called.
 */
package ares.logic.activity.refreshmonsteractivity;

import ares.logic.map.Npc;
import ares.logic.map.SceneManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.timer.ActivityManager;
import ares.logic.timer.SScheculedActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import org.apache.log4j.Logger;

import xtable.Rmnpcinfo;

/**
 * 远古神兽开始活动时会触发
 */
public class RefreshMonster {

	public static Logger logger = Logger.getLogger(RefreshMonster.class);

	private long endTime = 0;// 结束时间

	private int gonggaoNumber; // 第几期公告

	ScheduledFuture<?> currFuture;

	// 刷怪时间集合值
	Map<Integer, ScheduledFuture<?>> sFutureMap = new HashMap<>();

	/**
	 * Set by load; it becomes null when ActivityManager has no activity for the given id.
	 */
	SScheculedActivity currActivity;

	List<String> Mapparms = new ArrayList<>();

	/**
	 * Resume delegates here, so a resumed activity goes through the same config load and end-time
	 * setup as a fresh start.
	 */
	public void initRefreshMonster(long startTime, long endTime, int id) {
		// 加载刷怪活动的配置信息
		load(id);
		// 设置结束的毫秒数
		setEndTime(endTime);
	}

	public void load(int id) {
		currActivity = ActivityManager.getSScheculedActivity(id);
		// When no config exists, load returns before logging and leaves currActivity null.
		if (null == currActivity)
			return;
		logger.info("RefreshMonster  " + currActivity.id + " 活动配置加载完毕");
	}

	/**
	 * 远古神兽活动移除清理活动和活动内容 flag 不为 1 时向全服发送通知
	 */
	public void stopRefreshMonster(int flag) {
		setEndTime(0);
		// 清除活动的关联
		RefreshMonsterManager.RefreshMonsterMap.remove(currActivity.id);
		// 循环刷怪活动map
		for (ScheduledFuture<?> freshMonsterFuture : sFutureMap.values()) {
			// Only futures that are still pending are cancelled; cancel(true) may interrupt a task
			// that is already running.
			if (freshMonsterFuture != null && !freshMonsterFuture.isDone()) {
				freshMonsterFuture.cancel(true);
			}
			freshMonsterFuture = null;
		}
		// 远古神兽结束之后将清除刷怪任务时间内容
		sFutureMap.clear();

		// RefreshMonsterActivity passes 1 from stopActivity, which stops without a broadcast, and
		// 0 from endActivity, which sends notify message 145145 to all scenes.
		if (flag != 1) {
			SceneManager.sendAll(Message.getMsgNotify(145145, 0, null));
		}

		// 将地图上的远古神兽删除
		// An activity monster is an npc whose Rmnpcinfo record names this activity.
		Map<Long, Npc> npcMap = SceneNpcManager.getInstance().getNpcs();
		for (Npc npc : npcMap.values()) {
			// The boxed result is null for npcs that have no Rmnpcinfo record, and the null check
			// runs before the unboxing comparison.
			Integer curractiveid = Rmnpcinfo.selectCurractiveid(npc.getNpcKey());
			if (null != curractiveid && curractiveid == currActivity.id) {
				SceneNpcManager.premoveNpcWhileCommit(npc.getNpcKey());
			}
		}
	}

	/**
	 * 来恢复远古神兽活动
	 */
	public void resumeRefreshMonster(long startTime, long endTime, int id) {
		initRefreshMonster(startTime, endTime, id);
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public int getGonggaoNumber() {
		return gonggaoNumber;
	}

	public void setGonggaoNumber(int gonggaoNumber) {
		this.gonggaoNumber = gonggaoNumber;
	}
}
