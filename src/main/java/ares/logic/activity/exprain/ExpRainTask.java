/*
 * One running rain. start schedules run at a fixed rate of at least 30 seconds, beginning at once.
 * Each run awards experience to the roles in every covered scene and, for rains built from the
 * configured map list, broadcasts the opening notice at intervals. Once the end time has passed,
 * run calls stop, which tells the roles in those scenes that the rain ended, cancels the schedule
 * and fires the listener so the manager forgets the task.
 */
package ares.logic.activity.exprain;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.precross.PreCrossRankManager;
import ares.logic.cross.pvp.CrossPvpManager;
import ares.logic.game.SExperienceRain;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xdb.Xdb;

public class ExpRainTask implements Runnable {
	private static final Logger log = Logger.getLogger(ExpRainTask.class);
	private int confId;
	private long endTime;
	private Set<Long> sceneIds;
	private ScheduledFuture<?> future;
	/**
	 * Starts at 0, so the first run already counts as due for a notice.
	 */
	private long lastNotyfyTime;
	private ExpRainManager.OnStopListener listener;
	private boolean isDynamicScene = false;
	
	
	public ExpRainTask(int confId, long endTime) {
		this.confId = confId;
		this.endTime = endTime;
		this.sceneIds = new HashSet<>(ExpRainManager.getMapIds(confId));
	}
	
	/**
	 * The delegated constructor still reads the configured map list, which is then replaced by the
	 * given scenes.
	 */
	public ExpRainTask(int confId, long endTime, Set<Long> sceneIds) {
		this(confId, endTime);
		this.sceneIds = sceneIds;
		isDynamicScene = true;
	}
	
	public int getConfId() {
		return confId;
	}
	
	public boolean isDynamicScene() {
		return isDynamicScene;
	}
	
	public void addOnStopListener(ExpRainManager.OnStopListener listerner) {
		this.listener = listerner;
	}
	
	@Override
	public void run() {
		SExperienceRain conf = getConf();
		if (conf == null) {
			return;
		}

		long thisTime = WorldTime.getInstance().getTimeInMillis();
		if (thisTime > endTime) {
			stop();
			return;
		}
		
		for (long sceneId : sceneIds) {
			if (sceneId <= 0) {
				continue;
			}
			RoleManager.getRolesByConditions(-1, -1, -1, sceneId, -1, new ExpRainMapCallBack(confId, 2, sceneId));
		}
		
		// Dynamic-scene rains only award experience and never broadcast the notice.
		if (isDynamicScene) {
			return;
		}
		// 活动开启信息发送
		long notyfyInterval = conf.getReleaseInterval() * 1000L;
		// The notice time advances even when the notice is skipped near the end. With a 300-second
		// release interval and 200 seconds left, nothing is sent, and the next check falls 300
		// seconds later.
		if (thisTime > this.lastNotyfyTime + notyfyInterval) {
			this.lastNotyfyTime = thisTime;
			// 活动结束前发一次
			if (thisTime + notyfyInterval < endTime) {
				notifyActivityOpenInformation();
			}
		}
	}
	
	public void start() {
		int interval = getInterval();
		this.future = Xdb.executor().scheduleAtFixedRate(this, 0L, interval, TimeUnit.SECONDS);
		if(log.isDebugEnabled())log.debug("exprain create  id:"+confId +" \t endTime :"+endTime);
	}
	
	public void stop() {
		onExpRainEnd();
		// Passing true allows a run in progress to be interrupted.
		future.cancel(true);
		if (listener != null) {
			listener.onStop(confId);
		}
		if(log.isDebugEnabled())log.debug("exprain stop  id:"+confId);
	}

	/**
	 * 直接使用原来活动开放的开场提示信息
	 */
	private void notifyActivityOpenInformation(){
		SExperienceRain conf = getConf();
		if (conf == null) {
			return ;
		}
		int releaseId = conf.getRelease();
		if(releaseId <= 0){
			return;
		}
		String interval = getPeriodShortFormat(getInterval() * 1000L);
		String names = ExpRainManager.getMapNames(sceneIds);
		if(CommonUtil.isEmpty(names)){
			return;
		}
		List<String> params = Message.getStringList(names, interval);
		// These two release ids need a champion team name as an extra parameter; without one, an
		// error is logged and the notice is dropped.
		if (releaseId == 162946) {
			String name = PreCrossRankManager.getRecentChampionTeamName();
			if(CommonUtil.isEmpty(name)){
				log.error("ExpRain getRecentChampionTeamName isEmpty");
				return ;
			}
			params.add(name);
		}
		if (releaseId == 163346) {
			String name = CrossPvpManager.getRecentChampionTeamName();
			if(CommonUtil.isEmpty(name)){
				log.error("ExpRain getRecentChampionTeamName isEmpty");
				return ;
			}
			params.add(name);
		}
		Message.broadcastMsgNotify(releaseId, 0, params);
	}

	public static String getPeriodShortFormat(long period){
		// Writes whole minutes, then leftover whole seconds, each followed by its EnumerManager
		// unit text. 90000 ms gives 1 with the JINGYANYU_TIME_FENZHONG text, then 30 with the
		// JINGYANYU_TIME_MIAO text. 60000 ms gives the minute part alone, and sub-second
		// remainders are dropped.
		if(period < 1000) throw new IllegalArgumentException("period Less than a second");
		String unit_miao = EnumerManager.getStringValue("JINGYANYU_TIME_MIAO");
		String unit_fen  = EnumerManager.getStringValue("JINGYANYU_TIME_FENZHONG");
		long minutenum = period/(60*1000);
		long minuteret = period%(60*1000);
		long secondnum = minuteret/1000;
		StringBuilder sb = new StringBuilder();
		if(minutenum > 0){
			sb.append(minutenum).append(unit_fen);
		}
		if(secondnum > 0){
			sb.append(secondnum).append(unit_miao);
		}
		return sb.toString();
	}
	
	/**
	 * 推送的时间间隔，单位为秒，最少30秒
	 */
	private int getInterval(){
		SExperienceRain conf = getConf();
		if(conf == null){
			return 30;
		}else{
			int interval = conf.getInterval();
			// Values below 30 are raised to 30: 10 becomes 30 and 45 stays 45. A missing config
			// also gives 30.
			return interval > 30? interval: 30;
		}
	}
	
	/**
	 * 经验雨地图活动结束
	 * 给在经验雨地图的玩家推送经验雨结束
	 */
	private void onExpRainEnd(){
		// Type 0 tells each role still in a covered scene that the rain is over.
		for(long sceneId: sceneIds){
			RoleManager.getRolesByConditions(-1, -1, -1, sceneId, -1, new ExpRainMapCallBack(confId, 0, sceneId));
		}
	}
	
	private SExperienceRain getConf(){
		return ExpRainManager.getConf(confId);
	}

	public Set<Long> getSceneIds() {
		return sceneIds;
	}
}
