/*
 * Spawns activity NPCs at configured positions and removes them again at their back times. init
 * walks every SActivityNpcPos entry and acts by its time window: before the start time it
 * schedules a ThrowNpcTask, inside the start-to-back window it spawns the NPC at once and
 * schedules a BackNpcTask, and past the back time it does nothing. The tasks call back into this
 * singleton, which keeps static lists of scheduled futures and spawned keys. reload runs clear and
 * then init.
 */
package ares.logic.npc.thrownpc;

import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.map.Position;
import ares.logic.map.SceneNpcManager;
import ares.logic.npc.SActivityNpcPos;
import ares.logic.npc.SNpcShare;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

import xdb.Executor;

/**
 * 按活动配置定时刷出和回收NPC
 */
public class ThrowNpcManager {
	private static final ThrowNpcManager _this = new ThrowNpcManager();

	private ThrowNpcManager() {}

	public static ThrowNpcManager getInstance() {
		return _this;
	}

	public static final Logger logger = Logger.getLogger(ThrowNpcManager.class);

	/**
	 * Every schedule made by init and startBackTask, so that clear can cancel pending spawns and
	 * removals.
	 */
	private static final List<ScheduledFuture<?>> futures = new LinkedList<ScheduledFuture<?>>();
	/**
	 * Keys of the NPCs currently spawned: throwNpc adds one, backNpc removes one and clear removes
	 * them all.
	 */
	private static final List<Long> npcKeys = new LinkedList<Long>();

	public void init() {
		Map<Integer, SActivityNpcPos> npcs = ConfigManager.getInstance().getConf(SActivityNpcPos.class);
		long now = WorldTime.getInstance().getTimeInMillis();
		for (SActivityNpcPos npc : npcs.values()) {
			long startTime = TimeUtils.parseDate(npc.starttime);
			long backTime = TimeUtils.parseDate(npc.backtime);
			// 更新一下NPC
			if(now < startTime) {
				// The delay is the gap to the start time; for example, a start of 10:00 with now
				// at 09:58 gives 120000 ms.
				ScheduledFuture<?> future = Executor.getInstance().schedule(new ThrowNpcTask(npc), startTime - now, TimeUnit.MILLISECONDS);
				futures.add(future);
			} else if (now >= startTime && now < backTime) {
				long npcKey = throwNpc(npc);
				// -1 means the NPC id has no SNpcShare config, so no removal is scheduled.
				if(-1 == npcKey) {
					continue;
				}
				startBackTask(npc, npcKey, now);
			}
		}
	}

	public void reload() {
		clear();
		init();
	}

	public synchronized void clear() {
		// 停止未来的任务
		for (ScheduledFuture<?> future : futures) {
			if (future != null && !future.isDone() && !future.isCancelled())
				future.cancel(true);
		}
		// 清除已刷出来的
		for (long npcKey : npcKeys) {
			SceneNpcManager.premoveNpcWhileCommit(npcKey);
		}
		npcKeys.clear();
	}
	
	public synchronized void startBackTask(SActivityNpcPos npc, long npcKey, long now) {
		long backTime = TimeUtils.parseDate(npc.backtime);
		// now is the spawn time, so the removal fires at backtime; the same config therefore gives
		// the same back time whether init or ThrowNpcTask spawned the NPC.
		ScheduledFuture<?> future = Executor.getInstance().schedule(new BackNpcTask(npcKey), backTime - now, TimeUnit.MILLISECONDS);
		futures.add(future);
	}
	
	public synchronized long throwNpc(SActivityNpcPos npc) {
		SNpcShare conf = ConfigManager.getInstance().getConf(SNpcShare.class).get(npc.npcid);
		if (null == conf) {
			logger.error("不存在的NPC：" + npc.npcid);
			return -1;
		}
		long npcKey = SceneNpcManager.getInstance().getNextId();
		Position pos = new Position(Conv.toFloat(npc.npcPosx),
				Conv.toFloat(npc.npcPosy), Conv.toFloat(npc.npcPosz));
		SceneNpcManager.createNpcByPos(npcKey, npc.npcid, conf.name, npc.npcMap, pos, 0f, Conv.toFloat(npc.npcDirection), 0L);
		npcKeys.add(npcKey);
		logger.info("在场景" + npc.npcMap + "(x:" + npc.npcPosx + ",y:" + npc.npcPosy + ")" + "添加NPC" + conf.name + "(id="
				+ npc.npcid + ") key = " + npcKey);
		return npcKey;
	}
	
	public synchronized void backNpc(long npcKey) {
		SceneNpcManager.premoveNpcWhileCommit(npcKey);
		// The long boxes to Long, so this calls remove(Object) and drops the matching key rather
		// than an index.
		npcKeys.remove(npcKey);
		logger.info("移除NPC key = " + npcKey);
	}
}
