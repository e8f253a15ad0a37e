/*
 * Starts a scheduled activity on demand. The base id is looked up in the "activity" properties to
 * get a class name, and that class is built by reflection through its (int, int, long, long)
 * constructor. The instance is put in the activity map under the base id and then gets a start
 * task one second later and an end task at the end time. Any failure in this chain is logged
 * rather than reported to the GM, and the command still returns true.
 */
package ares.logic.gm;

import ares.logic.main.ConfigManager;
import ares.logic.timer.AbstractScheduledActivity;
import ares.logic.timer.ActivityEndThread;
import ares.logic.timer.ActivityManager;
import ares.logic.timer.ActivityStartThread;
import ares.logic.util.TimeUtils;

import java.lang.reflect.Constructor;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import xdb.Xdb;

public class Cmd_startfbactivity extends GMCommand {

	@Override
	boolean exec(String[] args) {
		Properties prop = ConfigManager.getInstance().getPropConf("activity");

		if (args.length < 2)
			return sendToGM("GM命令格式   : " + usage());

		int baseid = Integer.parseInt(args[0]);
		int actId = Integer.parseInt(args[1]);

		// An unmapped base id leaves className null, and the command then does nothing.
		String className = prop.getProperty(String.valueOf(baseid));
		try {
			if (className != null) {
				long startTime = System.currentTimeMillis();
				// The default length is two hours: 2 * 60 * 60 * 1000 = 7,200,000 ms.
				long endTime = startTime + 2 * 60 * 60 * 1000;
				if (args.length > 2) {
					// The end time is parsed from args[2] and args[3] joined by a space. If the
					// fourth argument is missing, the exception is caught and logged below.
					endTime = TimeUtils.parseDate(args[2] + " " + args[3]);
				}
				if (startTime > endTime) {
					throw new RuntimeException("startTime> endTime, 请检查");
				}
				Constructor<? extends AbstractScheduledActivity> con = (Constructor<? extends AbstractScheduledActivity>) Class
						.forName(className).getConstructor(int.class, int.class, long.class, long.class);

				AbstractScheduledActivity activityInstance = con.newInstance(baseid, actId, startTime, endTime);
				ActivityManager.getActivitymap().put(baseid, activityInstance);

				// The start task receives endTime - startTime as the run length. The end task's
				// delay is computed again from the current clock, so time spent on reflection does
				// not push the end back.
				Xdb.executor().schedule(new ActivityStartThread(baseid, endTime - startTime, true), 1000, TimeUnit.MILLISECONDS);
				Xdb.executor().schedule(new ActivityEndThread(baseid, true, true), endTime - System.currentTimeMillis(),
						TimeUnit.MILLISECONDS);

			}
		} catch (Exception e) {
			logger.error(
					String.format("start activity by GM Command failed.BaseID:%d, actId:%d, cause:%s", baseid, actId, e.toString()));
		}
		return true;
	}

	@Override
	String usage() {
		return "//startfbactivity";
	}

}
