/*
 * Turns on the server-wide experience multiplier by setting it to 2. It then schedules a task two
 * hours later that builds a Cmd_stoptripple carrying this GM's session, role and user ids and runs
 * it.
 */
package ares.logic.gm;

import ares.logic.activity.award.AwardManager;

import java.util.concurrent.TimeUnit;

import xdb.Executor;

/**
 * Title: 开启三倍经验
 */
public class Cmd_starttripple extends GMCommand {

	@Override
	boolean exec(String[] args) {
		AwardManager.setIwebMultiExp(2);
		sendToGM("全服三倍已经开启!");
		Executor.getInstance().schedule(new Runnable() {
			@Override
			public void run() {
				GMCommand command = new Cmd_stoptripple();
				command.setGmLocalsid(getGmLocalsid());
				command.setGmroleid(getGmroleid());
				command.setGmUserid(getGmUserid());
				// Passing null is enough here because the stop command never reads its arguments.
				command.exec(null);
			}
		}, 2, TimeUnit.HOURS); // 调用关闭功能
		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
