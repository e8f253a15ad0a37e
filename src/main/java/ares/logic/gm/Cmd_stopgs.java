/*
 * Checks that a stopper MBean is registered, records the stop time, starts minute-by-minute
 * shutdown notices, and arms a daemon timer. When the delay ends, the timer cancels the notices
 * and invokes stop on the MBean.
 */
package ares.logic.gm;

import ares.logic.main.Stopper;
import ares.logic.timer.ShutdownServerPostTask;

import java.lang.management.ManagementFactory;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import xdb.Xdb;

/**
 * 定时停服: stops the server after the given minutes. Until then every role is told each minute how
 * many are left (ShutdownServerPostTask, from Stopper.stopTime); then the stopper that Gs registered
 * (bean:name=stopper) is asked to stop, as the GM tool's stop over JMX does.
 */
public class Cmd_stopgs extends GMCommand {

	@Override
	boolean exec(String[] args) {
		// Zero is allowed and stops at once; negative values are refused.
		if (args.length < 1 || Integer.parseInt(args[0]) < 0) {
			sendToGM("参数错误 ,正确格式:" + usage());
			return false;
		}
		// Minutes become milliseconds, for example 5 gives 300000.
		final long delay = Integer.parseInt(args[0]) * 60000L;
		final MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
		final ObjectName stopper;
		try {
			stopper = new ObjectName("bean:name=stopper");
		} catch (JMException e) {
			throw new IllegalStateException(e);
		}
		if (!mbs.isRegistered(stopper))
			return sendToGM("停服失败, 服务器没有注册stopper");
		// stopTime is set before the notices start, because the first notice runs immediately with
		// an initial delay of 0.
		Stopper.stopTime = System.currentTimeMillis() + delay;
		final ScheduledFuture<?> notices = Xdb.executor().scheduleAtFixedRate(new ShutdownServerPostTask(), 0, 1, TimeUnit.MINUTES);
		// The stop runs on a thread of its own: it waits until the server has shut down.
		new Timer("stopgs", true).schedule(new TimerTask() {
			@Override
			public void run() {
				// cancel(false) lets a notice that is already running finish before the stop call.
				notices.cancel(false);
				try {
					// stop takes one int argument, passed here as 0; a JMX failure is only logged.
					mbs.invoke(stopper, "stop", new Object[] { 0 }, new String[] { "int" });
				} catch (JMException e) {
					logger.error("stopgs: the stopper failed", e);
				}
			}
		}, delay);
		sendToGM(args[0] + "分钟后停服");
		return true;
	}

	@Override
	String usage() {
		return "//stopgs minutes";
	}
}
