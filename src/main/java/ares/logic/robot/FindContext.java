/*
 * Matches candidate robots against a list of slots, each slot holding its own conditions. The
 * Builder creates slots with create(), and and() appends conditions to the most recent slot, so
 * create() must come before any and(). tryAdd offers a robot to the unfilled slots in order until
 * one accepts it; each slot it fails along the way remembers it as a waiting candidate. When
 * findAll holds, doCallback stamps the found robots and runs the callback with their role ids;
 * otherwise meetTheConditions asks each unfilled slot to act on one waiting robot.
 */
package ares.logic.robot;

import ares.logic.robot.condition.Condition;
import ares.logic.robot.condition.NotFound;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

import xdb.Procedure;

public class FindContext {
	/**
	 * 30 seconds: a robot whose only failed condition is NotFound is accepted again only after
	 * more than this long since its found time.
	 */
	private static final long MAX_FINDEDTIME = 30 * 1000l;
	
	/**
	 * One entry per filled slot, because tryAdd adds once and then returns; findAll relies on
	 * this.
	 */
	private final List<RobotInfo> findRoles = new LinkedList<>();
	private final LinkedList<ANeedRobot> needRobots;
	
	private FindContext(LinkedList<ANeedRobot> needRobots) {
		this.needRobots = needRobots;
	}
	public static Builder newBuilder() {
		return new Builder();
	}
	/**
	 * A robot that fails a slot is recorded as waiting in that slot before the next slot is tried,
	 * so it can end up waiting in earlier slots and filled in a later one.
	 */
	public boolean tryAdd(RobotInfo robot) {
		for (ANeedRobot needRobot : needRobots) {
			if (needRobot.isFind()) 
				continue;
			
			if (needRobot.tryAdd(robot)) {
				findRoles.add(robot);
				return true;
			}
		}
		return false;
	}
	public boolean findAll() {
		return needRobots.size() == findRoles.size();
	}	
	/**
	 * A null callback returns true without stamping any robot. Otherwise the found time is set to
	 * now for every found robot, so canResetFindedTime stays false for them for the next 30
	 * seconds. The callback's result becomes the Procedure's result, and this method returns true
	 * either way.
	 */
	public boolean doCallback(FindRobotCallback callback) {
		if (null == callback) 
			return true;
		
		long now = System.currentTimeMillis();
		
		final List<Long> findRoleIds = new ArrayList<>(findRoles.size());
		for (RobotInfo robot : findRoles) {
			findRoleIds.add(robot.getRoleid());
			robot.setFindedtime(now);
		}
		
		Procedure.execute(new Procedure () {
			@Override
			protected boolean process() throws Exception {
				return callback.suc(findRoleIds);
			}
		});
		return true;
	}
	/**
	 * The list is shared by all unfilled slots, so one waiting robot is acted on for at most one
	 * slot per call.
	 */
	public void meetTheConditions() {
		assert (!findAll());
		
		final List<Long> selectedWaitRobots = new LinkedList<>();
		for (ANeedRobot needRobot : needRobots) {
			if (!needRobot.isFind()) {
				needRobot.controlRobot(selectedWaitRobots);
			}
		}
	}
	/**
	 * Example: found at 1000 ms and checked at 31001 ms gives 30001 > 30000, so true; checked at
	 * 31000 ms gives exactly 30000, so false.
	 */
	public static boolean canResetFindedTime(RobotInfo robot) {
		return System.currentTimeMillis() - robot.getFindedtime() > MAX_FINDEDTIME;
	}
	public static class Builder {
		private final LinkedList<ANeedRobot> needRobots = new LinkedList<>();
		
		private Builder() {
			
		}
		/**
		 * getLast on an empty list throws NoSuchElementException, so calling and() before any
		 * create() fails.
		 */
		public Builder and(Condition condition) {
			final ANeedRobot needRobot = needRobots.getLast();
			needRobot.conditions.add(condition);
			return this;
		}
		
		public Builder and(List<Condition> conditions) {
			final ANeedRobot needRobot = needRobots.getLast();
			needRobot.conditions.addAll(conditions);
			return this;
		}		
		
		public Builder create() {
			// Every slot starts with NotFound, so a robot found recently fails at least that
			// condition.
			final ANeedRobot needRobot = new ANeedRobot();
			needRobot.conditions.add(NotFound.INSTANCE);
			
			needRobots.addLast(needRobot);
			return this;
		}
		public FindContext build() {
			return new FindContext(needRobots);
		}
	}
	private static class ANeedRobot {
		private final List<Condition> conditions = new LinkedList<>();
		private final FindResult findResult = new FindResult();
	
		/**
		 * Every failing condition is written into one WaitRobot. The robot fills the slot if
		 * nothing failed, or if only NotFound failed and the 30 second window has passed;
		 * otherwise it becomes a waiting candidate. The caller skips filled slots, which keeps the
		 * assertion in addFindRobot from firing.
		 */
		private boolean tryAdd(RobotInfo robot) {
			WaitRobot waitRobot = null;
			for (Condition condition : conditions) {
				if (!condition.check(robot)) {
					if (null == waitRobot)
						waitRobot = new WaitRobot(robot);
					condition.fillWaitRobotNeedInfo(waitRobot);
				}
			}
			
			if (null == waitRobot || (waitRobot.onlyNotFoundCondition() 
					&& FindContext.canResetFindedTime(robot))) {
				findResult.addFindRobot(robot);
			} else {
				findResult.addWaitRobot(waitRobot);
			}
			
			return isFind();
		}	
		private boolean isFind() {
			return findResult.isFind();
		}
		private void controlRobot(List<Long> selectedWaitRobots) {
			findResult.tryControlAWaitRobot(selectedWaitRobots);
		}
		private static class FindResult {
			private RobotInfo findRobot;
			/**
			 * WaitRobot.compareTo splits robots into two ranks only, so this map holds at most two
			 * entries. The first is a robot whose only failed condition is Online, the second any
			 * other robot. Putting a robot of the same rank keeps the old key but replaces the
			 * value with the newer robot.
			 */
			private final TreeMap<WaitRobot, WaitRobot> waitRobots = new TreeMap<>();
		
			private void addFindRobot(RobotInfo robot) {
				assert (!isFind());
				robot.setFindedtime(System.currentTimeMillis());
				this.findRobot = robot;
			}
			/**
			 * Values are iterated in rank order, so a robot needing only to come online is tried
			 * first. Robots already picked by another slot are skipped, and at most one robot is
			 * acted on per call.
			 */
			private boolean tryControlAWaitRobot(List<Long> selectedWaitRobots) {
				for (WaitRobot waitRobot : waitRobots.values()) {
					if (selectedWaitRobots.contains(waitRobot.getRoleId()))
						continue;
					long roleId = waitRobot.trySelect();
					if (roleId > 0) {
						selectedWaitRobots.add(roleId);
						return true;
					}
				}
				return false;
			}
			private void addWaitRobot(WaitRobot waitRobot) {
				waitRobots.put(waitRobot, waitRobot);
			}
			private boolean isFind() {
				return null != findRobot;
			}
		}
	}
}
