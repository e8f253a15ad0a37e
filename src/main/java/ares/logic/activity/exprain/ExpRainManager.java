/*
 * Runs experience-rain events. Each running event is an ExpRainTask indexed in ExpRainRecorder by
 * config id and by every scene it covers, so a scene belongs to at most one running task.
 * createExpRain builds, registers and starts a task. destroyExpRain stops it, and the stop
 * listener then drops both index entries. The other helpers read the SExperienceRain config, where
 * map ids and reward expressions are parallel ';'-separated lists.
 */
package ares.logic.activity.exprain;

import ares.logic.game.SExperienceRain;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class ExpRainManager{
	
	static interface OnStopListener{
		void onStop(int taskId);
	}
	
	/**
	 * Two indexes of running tasks, kept in step by tryAddTask and the stop listener it installs.
	 */
	static class ExpRainRecorder{
		private static Map<Integer, ExpRainTask> expRainsByActivity = new ConcurrentHashMap<Integer, ExpRainTask>();
		private static Map<Long, ExpRainTask> expRainsByScene = new ConcurrentHashMap<Long, ExpRainTask>();
		
		/**
		 * Checks every scene before writing any, so a task that overlaps a running one is rejected
		 * with nothing registered; a task whose scenes are all free replaces any entry under the
		 * same config id.
		 */
		public static boolean tryAddTask(final ExpRainTask task) {
			int confId = task.getConfId();
			for (long sceneId : task.getSceneIds()) {
				if (expRainsByScene.containsKey(sceneId)) {
					return false;
				}
			}
			for (long sceneId : task.getSceneIds()) {
				expRainsByScene.put(sceneId, task);
			}
			expRainsByActivity.put(confId, task);
			task.addOnStopListener(new OnStopListener() {
				@Override
				public void onStop(int confId) {
					Set<Long> sceneIds = task.getSceneIds();
					for (Long sceneId : sceneIds) {
						expRainsByScene.remove(sceneId);
					}
					expRainsByActivity.remove(confId);
				}
			});
			return true;
		}
		
		public static boolean isExpRainMap(long sceneId) {
			return expRainsByScene.containsKey(sceneId);
		}
		
		public static ExpRainTask getTaskByConfId(int confId) {
			return expRainsByActivity.get(confId);
		}
		
		public static ExpRainTask getTaskByMapId(long sceneId) {
			return expRainsByScene.get(sceneId);
		}
	}
	
	public static final int EXPRAIN_NOTIFY_MSGID = 170167;
	public static final int EXPRAIN_ADDEXP_MSGID = 170168;
	public static final int EXPRAIN_COUNTDAY_MAX = 170169;
	private ExpRainManager() {}
	
	/**
	 * Synchronized so two concurrent creations cannot both pass the scene check in tryAddTask.
	 * Construction errors, such as a map id that is not a number, are printed and reported as
	 * false.
	 */
	public synchronized static boolean createExpRain(int confId, long endTime) {
		try{
			ExpRainTask expRainTask = new ExpRainTask(confId, endTime);
			boolean suc = ExpRainRecorder.tryAddTask(expRainTask);
			if (!suc) {
				return false;
			}
			expRainTask.start();
			return true;
		} catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Same as the other overload, except that the rain covers the given scenes instead of the
	 * configured map list.
	 */
	public synchronized static boolean createExpRain(int confId, long endTime, Set<Long> sceneIds) {
		try{
			ExpRainTask expRainTask = new ExpRainTask(confId, endTime, sceneIds);
			boolean suc = ExpRainRecorder.tryAddTask(expRainTask);
			if (!suc) {
				return false;
			}
			expRainTask.start();
			return true;
		} catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public static void destroyExpRain(int confId) {
		ExpRainTask expRainTask = ExpRainRecorder.getTaskByConfId(confId);
		if(expRainTask != null){
			expRainTask.stop();
		}
	}
	
	/************************************************************/
	/***********************判断********************************/
	//判断是否是已经开始的地图
	public static boolean isExpRainMap(long sceneId) {
		return ExpRainRecorder.isExpRainMap(sceneId);
	}
	
	public static void sendActivityState(long roleId, int confId) {
		// Non-positive ids send nothing; otherwise the role gets SExpRainBuff with type 1.
		if(roleId <= 0 || confId <= 0) return;
		CommonUtil.sendProtocol(roleId, new SExpRainBuff(confId, 1));
	}
	
	/***********************取配置**********************************/
	public static SExperienceRain getConf(int confId) {
		TreeMap<Integer, SExperienceRain> confs = ConfigManager.getInstance().getConf(SExperienceRain.class);
		if(confs == null) return null;
		return confs.get(confId);
	}
	
	public static List<Long> getMapIds(int confId){
		SExperienceRain conf = getConf(confId);
		// Splits on ';' and parses each trimmed piece: "101; 102" gives [101, 102]. A trailing ';'
		// adds nothing because split drops trailing empty strings, and a non-numeric piece throws
		// NumberFormatException.
		if(conf == null || CommonUtil.isEmpty(conf.getMapId())) return new ArrayList<Long>();
		String mapIds_str = conf.getMapId();
		String[] mapIds = mapIds_str.split(";");
		List<Long> ids = new ArrayList<Long>(mapIds.length);
		for(String mapId : mapIds){
			ids.add(Long.parseLong(mapId.trim()));
		}
		return ids;
	}
	
	public static String getMapNames(Collection<Long> mapIds) {
		if(CommonUtil.isEmpty(mapIds)) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		TreeMap<Integer, MapConfig> mapConfs = ConfigManager.getInstance().getConf(MapConfig.class);
		if(mapConfs == null )return "";
		for(long mapId : mapIds){
			// Map configs are keyed by int, so the id is narrowed; ids with no config are skipped.
			MapConfig mapConfig = mapConfs.get((int)mapId);
			if(mapConfig == null) continue;
			sb.append(mapConfig.getMapName()).append(",");
		}
		// Strips the final comma; when no names were found, the result is empty.
		if (sb.length() > 1) {
			sb.delete(sb.length()-1, sb.length());
		}
		return sb.toString().trim();
	}
	
	/**
	 * 经验奖励，与mapId的顺序相同
	 */
	public static List<String> getRewardIds(int confId){
		SExperienceRain conf = getConf(confId);
		// Split the same way as the map ids, so reward positions line up with map positions.
		if(conf == null ) return new LinkedList<String>();
		String rewardIds_str = conf.getExReward();
		String[] rewardIds = rewardIds_str.split(";");
		List<String> ids = new ArrayList<String>(rewardIds.length);
		for(String rewardId : rewardIds){
			ids.add(rewardId.trim());
		}
		return ids;
	}
	
	public static int getConfId(long sceneId) {
		ExpRainTask expRainTask = ExpRainRecorder.getTaskByMapId(sceneId);
		if (expRainTask != null) {
			return expRainTask.getConfId();
		}
		return -1;
	}
	
	public static String getExpRewardByMapId(int confId, long sceneId) {
		List<Long> mapIds = getMapIds(confId);
		// The scene's position in the map list picks the reward at that position. With maps
		// "101;102" and rewards "A;B", scene 102 gives B. A scene that is not listed, or a
		// position past the end of the rewards, falls back to A. With no config the reward list is
		// empty, and get(0) throws IndexOutOfBoundsException.
		int index = mapIds.indexOf(sceneId);
		List<String> rewardIds = getRewardIds(confId);
		if (index < 0 || index >= rewardIds.size()) {
			return rewardIds.get(0);
		}
		return getRewardIds(confId).get(index);
	}
}
