/*
 * Searches the registered robots for a set matching a FindContext and reports through a callback.
 * Each run scans all robots and, once findContext reports everything found, runs the callback.
 * Otherwise it asks the context to meet the conditions and returns true to run again.
 */
package ares.logic.robot.cmd;

import ares.logic.robot.FindContext;
import ares.logic.robot.FindRobotCallback;
import ares.logic.robot.RobotInfo;
import ares.logic.robot.RobotManager;

import xdb.Procedure;

/**
 * 在所有的机器人中查找
 * 
 */
public class FindRobot extends RobotCmd
{
	
	public static final int MAX_EXECOUNT = 3;
	public static final long DELAY_TIME = 5 * 1000l;
	
	private final FindContext findContext;
	private final FindRobotCallback callback;
	private volatile boolean cancel = false;
	private int exeCount = 0;
	
	public FindRobot(FindContext findContext, FindRobotCallback callback)
	{
		super();
		this.findContext = findContext;
		this.callback = callback;
	}
	
	@Override
	public boolean process()
	{
		if (cancel) return false;
		// exeCount includes this run; with MAX_EXECOUNT 3, runs 1 to 3 search and the fourth sends
		// callback.fail in a new procedure.
		if (exeCount++ >= MAX_EXECOUNT)
		{// 结束.
			if (null != callback)
			{
				Procedure.pexecute(new Procedure()
				{
					@Override
					protected boolean process() throws Exception
					{
						return callback.fail();
					}
				});
			}
			return false;
		}
		for (RobotInfo robot : RobotManager.getRobots().values())
		{
			if (findContext.tryAdd(robot) && findContext.findAll())
			{
				return findContext.doCallback(callback);
			}
		}
		// 没有找到, 尝试满足条件.
		findContext.meetTheConditions();
		return true;// 下次再执行.
	}
	
	/**
	 * 取消查找
	 */
	public void cancel()
	{
		cancel = true;
	}
	
}
