/*
 * Keeps a single scheduler that, once start is called, sends a GGenShowMonster message to the
 * scene side immediately and then every interval minutes. Each call to start adds another
 * schedule.
 */
package ares.logic.map;

import ares.logic.GsClient;
import ares.maplogic.GGenShowMonster;

import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import xdb.Executor;

/**
 * 怪物展示生成器
 */
public class MonstershowGenerator {
	/**
	 * Read only when start schedules the task, so later changes have no effect on a schedule
	 * already running.
	 */
	private int interval = 2; //每隔多长时间给场景发一次消息(分钟)
	private static MonstershowGenerator instance = new MonstershowGenerator();
	public static MonstershowGenerator getInstance() {
		return instance;
	}
	private MonstershowGenerator(){
	}
	public void start(){
		Executor.getInstance().scheduleAtFixedRate(new Generator(), 0L, interval ,TimeUnit.MINUTES);
	}

	private class Generator extends TimerTask{
		@Override
		public void run() {
			GsClient.sendToScene(new GGenShowMonster());
		}
	}

}
