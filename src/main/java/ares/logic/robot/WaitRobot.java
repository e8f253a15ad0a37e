/*
 * Records which conditions one robot failed, keeping at most one per Condition.Type, with a later
 * condition of the same type replacing the earlier one. trySelect acts only when exactly one
 * condition failed. If that condition is Online, it queues an online command; if it is Camp and
 * the robot's camp is 0, it runs a camp join tied to the commit. It returns the role id when it
 * acted and 0 otherwise. compareTo ranks robots whose only failure is Online first and treats all
 * others as equal.
 */
package ares.logic.robot;

import ares.logic.camp.PJoinCampProc;
import ares.logic.robot.cmd.RobotOnline;
import ares.logic.robot.condition.Camp;
import ares.logic.robot.condition.Condition;
import ares.logic.robot.condition.NotFound;
import ares.logic.robot.condition.Online;

import java.util.HashMap;
import java.util.Map;

import xdb.Procedure;

public class WaitRobot implements Comparable<WaitRobot> {
	private final RobotInfo xrobot;
	private Map<Condition.Type, Condition> notPassConditions = new HashMap<>();
	public WaitRobot(RobotInfo xrobot) {
		this.xrobot  = xrobot;
	}
	
	public void addNotPassCondition(Condition v) {
		notPassConditions.put(v.getType(), v);
	}
	
	/**
	 * Returns 0 when two or more conditions failed, or when the single one is neither Online nor a
	 * Camp the robot can join.
	 */
	public long trySelect() {
		if (!onlyOneCondition()) 
			return 0;
		
		if (null != tryGetOnline()) {
			RobotManager.addCmd(new RobotOnline(xrobot.getRoleid()));
			return xrobot.getRoleid();
		}
		Camp camp = tryJoinCamp();
		if (null != camp) {
			Procedure.pexecuteWhileCommit(new PJoinCampProc(xrobot.getRoleid(), camp.getCamp()));
			return xrobot.getRoleid();
		}
		return 0;
	}
	/**
	 * True only when NotFound is the one and only failed condition; FindContext uses this to allow
	 * reuse after the timeout.
	 */
	boolean onlyNotFoundCondition() {
		if (!onlyOneCondition())
			return false;
		NotFound notFound = typeGet(Condition.Type.NOTFINDED);
		return null != notFound;
	}
	private boolean  onlyOneCondition() {
		return notPassConditions.size() == 1;
	}	
	private Online tryGetOnline() {
		return typeGet(Condition.Type.ONLINE);
	}
	private Camp tryJoinCamp() {
		Camp camp = typeGet(Condition.Type.CAMP);
		if (camp != null) {
			if (xrobot.getCamp() == 0 ) {
				return camp;
			}
		}
		return null;
	}
	@SuppressWarnings("unchecked")
	private <T extends Condition> T  typeGet(Condition.Type t) {
		Condition c = notPassConditions.get(t);
		return (T) c;
	}
	
	/**
	 * Two robots compare equal whenever both, or neither, wait only to come online, so a TreeMap
	 * keyed by WaitRobot merges them.
	 */
	@Override
	public int compareTo(WaitRobot o) {
		boolean mine = onlyOneCondition() && null != tryGetOnline();
		boolean theirs = o.onlyOneCondition() && null != o.tryGetOnline();
		if (mine == theirs) {
			return 0;
		}
		return mine ? -1 : 1;
	}
	public long getRoleId() {
		return xrobot.getRoleid();
	}

	public RobotInfo getRobot() {
		return xrobot;
	}

}
