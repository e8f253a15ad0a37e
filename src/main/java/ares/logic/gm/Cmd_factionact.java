/*
 * GM command that drives the last-time battle activity. "openact" makes sure a server open-time
 * config entry exists, reinitialises LastTimeBattleManager and reports the times. "next" works out
 * the stage that follows the one stored in Lasttimebattle record 1 and rewrites that record's
 * start and end times to suit it, then reinitialises and reports. calcFinalTime is reached by
 * reflection with setAccessible, both here and in sendActInfo.
 */
package ares.logic.gm;

import ares.logic.WorldTime;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.main.ConfigManager;
import ares.logic.role.SServerLogicOpenTime;
import ares.logic.util.TimeUtils;

import java.lang.reflect.Method;

import xbean.LastTimeBattle;
import xbean.Pod;

import xdb.Procedure;

import xtable.Lasttimebattle;

public class Cmd_factionact extends GMCommand {
	
	@Override
	boolean exec(String[] args) {
		// args[0] must exist. An unknown subcommand returns false, and so does "next" after it
		// runs.
		switch(args[0]) {
		case "openact": 
			createConf();
			LastTimeBattleManager.init();
			sendActInfo();
			return true;
			
		case "next":
			next();
			break;
		default :
			break;
		}
		
			
		return false;
	}
	
	/**
	 * Adds a config entry for this zone when none exists, with group 1 and a fixed open time.
	 * resttime is set to 7 on the new entry or on the existing one, in the map returned by
	 * ConfigManager.
	 */
	public void createConf() {
		int serverId = ConfigManager.getGsZoneId();
		SServerLogicOpenTime conf = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(serverId);
		if(conf == null) {
			conf = new SServerLogicOpenTime();
			conf.id = serverId;
			conf.group = 1;
			conf.openTime = "2018-06-20 8:00:01";
			ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).put(serverId, conf);
		}

		conf.resttime = 7;
		
	}
	
	public void next() {
		if(!LastTimeBattleManager.isServerOpen()) {
			this.sendToGM("开服时间表没有开启末世之战, 自动修改开服时间表 ,重启后重置 !");
			createConf();
		}
		
		Integer stage = Lasttimebattle.selectStage(1);
		stage = stage==null ? 0: stage;
		// Stages cycle 0, 1, 2, and a missing stage counts as 0. For example, a stored 1 gives
		// next 2, and a stored 2 wraps to 0.
		int next = stage + 1 > 2 ? 0 : stage + 1;
		
		long startTime = LastTimeBattleManager.getStartTime();
		long endTime = LastTimeBattleManager.getEndTime();
		switch(next) {
		case 0:
			// End becomes now, and start moves back by now minus the old end. For example, start
			// 1000, end 5000 and now 8000 give start -2000 and end 8000.
			startTime = startTime - (WorldTime.getInstance().getTimeInMillis() - endTime);
			endTime = WorldTime.getInstance().getTimeInMillis();
			break;
		case 1:
			startTime = 0;
			endTime = 0;
			break;
		case 2:
			try {
				// If the reflective lookup or call throws, the times keep whatever shift they
				// already have and are still written below.
				Method m = LastTimeBattleManager.class.getDeclaredMethod("calcFinalTime", long.class);
				m.setAccessible(true);
				long now = WorldTime.getInstance().getTimeInMillis();
				long time;
				// 按天前移活动时间，直到最终阶段时间已过
				do {
					startTime -= (3600 * 24 * 1000);
					endTime -= (3600 * 24 * 1000);
					time = (long) m.invoke(null, startTime);
				}while(now <= time);
			} catch(Exception e) {
				e.printStackTrace();;
			}
			break;
		}
		
		// Final copies are needed so the anonymous procedure can read them.
		final long start = startTime;
		final long end = endTime; 
		// call() runs the procedure before returning, so record 1 holds the new times before the
		// manager is reinitialised below.
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				LastTimeBattle lastTimeBattle = Lasttimebattle.get(1);
				// Record 1 is created when it is absent, so the times always have a record to land
				// in.
				if(lastTimeBattle == null) {
					lastTimeBattle = Pod.newLastTimeBattle();
					Lasttimebattle.insert(1, lastTimeBattle);
				}
				lastTimeBattle.setEndtime(end);
				lastTimeBattle.setStarttime(start);
				return true;
			}
		}.call();
		
		LastTimeBattleManager.init();
		sendActInfo();
	}
	
	/**
	 * Reports the start, final-stage and end times. The final-stage time is calcFinalTime applied
	 * to the current start time, and a reflection failure only skips that one line.
	 */
	public void sendActInfo() {
		this.sendToGM("活动开始时间:" + TimeUtils.format(LastTimeBattleManager.getStartTime()));
		try {
			Method m = LastTimeBattleManager.class.getDeclaredMethod("calcFinalTime", long.class);
			m.setAccessible(true);
			long time = (long) m.invoke(null , LastTimeBattleManager.getStartTime());
			this.sendToGM("最终阶段时间:" + TimeUtils.format(time));
		} catch(Exception e) {
			e.printStackTrace();;
		}
		
		this.sendToGM("活动结束时间:" + TimeUtils.format(LastTimeBattleManager.getEndTime()));
	}
	
	@Override
	String usage() {
		return null;
	}
}
