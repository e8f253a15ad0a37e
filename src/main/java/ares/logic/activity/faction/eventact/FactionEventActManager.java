/*
 * Holds the running faction event in static volatile fields (activity id, start time and end time)
 * that every procedure in this package reads. init only takes effect while LastTimeBattleManager
 * reports its run time and no event window is already active. It then stores the new window,
 * schedules a TickTask after 10 ms and broadcasts the activity info. stop zeroes the fields and
 * queues POnActivityEnd to strip the map buff. isRunTime gates the score, drop, commit and buff
 * procedures, and roleChangeScene adds or removes the map buff as roles enter or leave ACT_MAP.
 */
package ares.logic.activity.faction.eventact;

import ares.logic.WorldTime;
import ares.logic.activity.faction.eventact.task.TickTask;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.util.CommonUtil;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;

public class FactionEventActManager {
	// 活动id
	private static volatile int runningActId;
	// 开始时间
	private static volatile long startTime;
	// 结束时间
	private static volatile long endTime;

	// npc
	public static final int donateNPC = 37442;
	// 活动地图
	public static final int ACT_MAP = 1015;
	// 地图buff
	public static final int ACT_BUFF = 500467;
	// 经验雨
	public static final int ACT_EXPRAIN = 227031;

	/**
	 * 
	 * @param actid
	 *            活动id
	 * @param starttime
	 *            开始时间
	 * @param endtime
	 *            结束时间
	 */
	public static void init(int actid, long starttime, long endtime) {
		if (!LastTimeBattleManager.isRunTime()) {
			return;
		}
		// Keeps a second init from overwriting a window that is currently active.
		if (isRunTime()) {
			return;
		}
		runningActId = actid;
		startTime = starttime;
		endTime = endtime;
		Executor.getInstance().schedule(new TickTask(), 10, TimeUnit.MILLISECONDS);
		broadToClient();
	}

	public static void stop() {
		runningActId = 0;
		startTime = 0;
		endTime = 0;
		CommonUtil.executeProcedure(new POnActivityEnd());
	}

	public static int getRunningActId() {
		return runningActId;
	}


	/**
	 * Returns the whole seconds since start. For example, start at 10000 ms and now at 75500 ms
	 * gives 65. It returns 0 after stop, because stop resets startTime to 0.
	 */
	public static int calcTimeScore() {
		if (startTime <= 0L) {
			return 0;
		}
		long now = WorldTime.getInstance().getTimeInMillis();
		return (int) ((now - startTime) / 1000L);
	}


	public static boolean isRunTime() {
		if (!LastTimeBattleManager.isRunTime()) {
			return false;
		}
		long now = WorldTime.getInstance().getTimeInMillis();
		// Both ends of the window are inclusive. After stop both bounds are 0, so any positive
		// time fails the check.
		return (startTime <= now) && now <= endTime;
	}

	public static long getEndTime() {
		return endTime;
	}

	public static long getStartTime() {
		return startTime;
	}

	/**
	 * 向所有人广播结果
	 */
	public static void broadToClient() {
		if (!isRunTime()) {
			return;
		}
		CommonUtil.executeProcedure(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				// Sends to every role RoleManager holds. Because getFactionEventAct(false) is
				// used, the record is created and inserted if it is missing.
				Set<Long> allroles = RoleManager.getInstance().getRoles().keySet();
				CommonUtil.sendProtocol(allroles, FactionEventAct.getFactionEventAct(false).getProtocal());
				return true;
			}
		});
	}

	/**
	 * 向指定角色发送活动信息
	 */
	public static void broadToClient(final long roleid) {
		if (!isRunTime()) {
			return;
		}
		CommonUtil.executeProcedure(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				CommonUtil.sendProtocol(roleid, FactionEventAct.getFactionEventAct(false).getProtocal());
				return true;
			}
		});
	}

	public static boolean isInActMap(long roleid) {
		Role role = RoleManager.getInstance().getRoleById(roleid);
		if (role == null) {
			return false;
		}
		return role.getMapId() == ACT_MAP;
	}

	/**
	 * Entering ACT_MAP queues PAddBuff, which does its own item check before granting the buff.
	 * Leaving ACT_MAP removes the buff directly, whatever items the role holds.
	 */
	public static void roleChangeScene(long roleId, int originalMapid, int newMapid) {
		if (!isRunTime()) {
			return;
		}
		if (newMapid == FactionEventActManager.ACT_MAP) {
			CommonUtil.executeProcedure(new PAddBuff(roleId));
		}
		if (originalMapid == ACT_MAP) {
			new BuffRoleImpl(roleId).removeCBuffWithSP(ACT_BUFF);
		}
	}
}
