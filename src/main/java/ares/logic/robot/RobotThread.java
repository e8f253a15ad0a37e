/*
 * Runs queued robot commands one at a time on a single worker thread, and about every two minutes
 * runs RobotManager.keepOnlineCount in a Procedure. Callers enqueue through addCmd, or through
 * addDelayCmd, which schedules on the xdb Executor and then calls addCmd. Inside a transaction
 * both methods only register a task with ppostWhileCommit, which calls the same method again from
 * that task. The queue holds at most 5000 commands; a command offered to a full queue is logged
 * and dropped.
 */
package ares.logic.robot;

import ares.logic.robot.cmd.RobotCmd;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

import xdb.Executor;
import xdb.Procedure;
import xdb.ThreadHelper;
import xdb.Transaction;

public class RobotThread extends ThreadHelper {
	public final static Logger logger = Logger.getLogger(RobotThread.class);

	/**
	 * Period of the keepOnlineCount pass: 120 seconds.
	 */
	private static final long TICK = 120000l;
	private static final RobotThread instance = new RobotThread();
	
	public static RobotThread getInstance() {
		return instance;
	}
	
	private long lastTickTime = System.currentTimeMillis();
	private final BlockingQueue<RobotCmd> cmds = new LinkedBlockingQueue<>(5000);
	
	private RobotThread() {
		super("RobotThread");
	}
	
	
	
	public void run() {
		logger.info("启动机器人工作线程");
		
		// The inner loop drains the queue and exits only after a 2 second poll finds nothing. A
		// steady stream of commands therefore postpones the tick check, which also uses the time
		// taken before draining.
		while (this.isRunning()) {
			long now = System.currentTimeMillis();
			try {
				RobotCmd cmd;
				while ((cmd = cmds.poll(2000, TimeUnit.MILLISECONDS)) != null) {
					// Each command's exception is caught separately, so one failing command does
					// not stop the rest of the drain.
					try {
						cmd.call();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (now - lastTickTime >= TICK) {
					lastTickTime = now;
					new Procedure () {
						@Override
						protected boolean process() throws Exception {
							RobotManager.keepOnlineCount();
							return true;
						} 
					}.call();
				}
			} catch(Exception e) {
				e.printStackTrace();
			}				
		}
	}

	public void addCmd(final RobotCmd cmd) {
		try {		
			if (Transaction.current() != null) {
				Procedure.ppostWhileCommit(new Procedure.Task() {
					public void run() {
						RobotThread.this.addCmd(cmd);
					}
				});
				return;
			}
			
			if(!cmds.offer(cmd)) {
				logger.error("Robot Queue full! Discard:" + cmd);
				return;
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	public void addDelayCmd(final long delayMill, final RobotCmd cmd) { 
		try {		
			if (Transaction.current() != null) {
				Procedure.ppostWhileCommit(new Procedure.Task() {
					public void run() {
						RobotThread.this.addDelayCmd(delayMill, cmd);
					}
				});
				return;
			}
			
			Executor.getInstance().schedule(new Runnable() {
				@Override
				public void run() {
					addCmd(cmd);
				}
			}, delayMill, TimeUnit.MILLISECONDS);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
}
