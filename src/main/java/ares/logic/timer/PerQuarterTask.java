/*
 * Timer task whose run method has an empty body.
 */
package ares.logic.timer;

import java.util.TimerTask;

/**
 * 每隔15分钟执行的任务
 *
 */
public class PerQuarterTask extends TimerTask{
	@Override
	public void run() {
	}

}
