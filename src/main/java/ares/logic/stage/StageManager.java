/*
 * Holds the static stage configuration: stage configs by id, a map from instance zone id to stage
 * id, activity-stage lists, and stage map configs by map resource name. init clears and rebuilds
 * all of these, and registers a task completion listener only once. The next timed stage and its
 * time window are cached and recomputed only after the cached window has ended. All timing methods
 * are synchronized on the class.
 */
package ares.logic.stage;

import ares.logic.event.Poster;
import ares.logic.instancezone.conf.InstanceZoneConfig;
import ares.logic.task.TaskCompleteEvent;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StageManager {

	public static int PICKUP_COPPER_SHAPE_ID = 6263;
	public static int PICKUP_SILVER_SHAPE_ID = 6262;
	public static int PICKUP_GOLD_SHAPE_ID = 6261;

	public static Map<Integer, StageConfig> stagecfgs = new TreeMap<Integer, StageConfig>();
	public static List<StageConfig> timingStagecfgs = new LinkedList<StageConfig>();
	public static Map<Integer, Integer> instzoneId2stageId = new TreeMap<Integer, Integer>();
	public static Map<Integer, List<Integer>> stageActStages = new TreeMap<Integer, List<Integer>>();
	public static Map<Integer,List<Integer>> taskActStages = new TreeMap<Integer,List<Integer>>();
	public static Map<String, StageMapConfig> stagemapcfgs = new HashMap<String, StageMapConfig>();

	public static InstanceZoneConfig.StartEndTime nextEnterTime = null;
	public static int nextTimingStageId = 0;

	public static Map<Integer, StageConfig> getStagecfgs() {
		return stagecfgs;
	}

	public static StageConfig getStageConfig(int stageid) {
		return stagecfgs.get(stageid);
	}

	public static int getStageIdByInstId(int instzoneid) {
		// An instance zone id with no mapping yields null, and unboxing that null throws
		// NullPointerException.
		return instzoneId2stageId.get(instzoneid);
	}

	private static ScenarioTaskEventHandler eventhandler;
	public static synchronized void init() {
		stagecfgs.clear();
		timingStagecfgs.clear();
		instzoneId2stageId.clear();
		stageActStages.clear();
		taskActStages.clear();
		stagemapcfgs.clear();
		nextEnterTime = null;
		nextTimingStageId = 0;

		List<StageMapKeyspot> spots = new LinkedList<StageMapKeyspot>();
		// Key spots are grouped by map resource name, one StageMapConfig per name.
		for (StageMapKeyspot spot : spots) {
			StageMapConfig mapcfg = stagemapcfgs.get(spot.mapres);
			if (mapcfg == null) {
				mapcfg = new StageMapConfig(spot.mapres);
				stagemapcfgs.put(mapcfg.maprecdir, mapcfg);
			}
			mapcfg.keyspots.put(spot.id, spot);
		}

		refreshNextTimingStage(System.currentTimeMillis());
		
		//任务活动
		if (eventhandler == null) {
			eventhandler = new ScenarioTaskEventHandler();
			Poster.getPoster().listenEvent(eventhandler, TaskCompleteEvent.class);
		}
	}
	
	/**
	 * 获取因关卡完成激活的活动关卡
	 */
	public static List<Integer> getStagesActByStage(int stageid){
		return stageActStages.get(stageid);
	}

	/**
	 * 获取因任务完成激活的活动关卡
	 */
	public static List<Integer> getStagesActByTask(int taskid){
		return taskActStages.get(taskid);
	}
	public static StageMapConfig getStageMapConfig(String mapresname) {
		return stagemapcfgs.get(mapresname);
	}

	public synchronized static int getNextTimingStageId() {
		long now = System.currentTimeMillis();
		// The cached stage stays valid until the end time of its window.
		if (nextEnterTime != null && now < nextEnterTime.endTime) { // 如果有效，返回
			return nextTimingStageId;
		}

		refreshNextTimingStage(now);

		return nextTimingStageId;
	}

	public synchronized static InstanceZoneConfig.StartEndTime getNextStageTime() {
		long now = System.currentTimeMillis();
		if (nextEnterTime != null && now < nextEnterTime.endTime) { // 如果有效，返回
			return nextEnterTime;
		}

		refreshNextTimingStage(now);

		return nextEnterTime;
	}

	public synchronized static void refreshNextTimingStage(long now) {
		nextEnterTime = null;
		nextTimingStageId = 0;
		// Among windows not yet ended, picks the one with the earliest start; on a tie the first
		// is kept. Example: at now 100, windows A [50,150] and B [120,200] give A; if A ended at
		// 90, B is picked. With no match, the id is 0 and the time is null.
		for (StageConfig cfg : timingStagecfgs) {
			InstanceZoneConfig.StartEndTime zonetime = cfg.getNextEnterTime(now);
			if (zonetime.endTime <= now) {
				continue;
			}

			if (nextEnterTime == null) {
				nextEnterTime = zonetime;
				nextTimingStageId = cfg.stageId;
			} else {
				if (zonetime.startTime < nextEnterTime.startTime) {
					nextEnterTime = zonetime;
					nextTimingStageId = cfg.stageId;
				}
			}
		}
	}
}
