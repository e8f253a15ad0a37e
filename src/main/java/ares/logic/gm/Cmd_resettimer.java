/*
 * Schedules a new GameTimeTask on the Xdb executor, first after one second and then every 150
 * seconds.
 */
package ares.logic.gm;

import ares.logic.timer.GameTimeTask;

import java.util.concurrent.TimeUnit;

import xdb.Xdb;

/**
 * 重新启动游戏时间定时任务
 */
public class Cmd_resettimer extends GMCommand {
	
	@Override
	boolean exec(String[] args) {
		
		// Each run of the command adds another schedule; earlier ones are not cancelled here.
		Xdb.executor().scheduleAtFixedRate(new GameTimeTask(), 1, 150, TimeUnit.SECONDS);
        return true;
	}

	@Override
	String usage() {
		
		return null;
	}

}
