/*
 * Prepares an activity ahead of its start and schedules reminder messages to the roles taking
 * part. run checks the server level and checkOtherRes, then looks up the activity and its
 * SScheculedActivity config and computes the start time. If the activity is open, it calls preset
 * and schedules two HoldMsg tasks on the xdb Executor. Each HoldMsg runs a Procedure that reads
 * the activity's role set and sends those roles an SHoldRoleMsg.
 */
package ares.logic.timer;

import ares.logic.WorldTime;
import ares.logic.msg.SHoldRoleMsg;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;

public class ActivityHoldThread implements Runnable {
	private final int id;
	public ActivityHoldThread(int id) {
		this.id = id;
	}

	@Override
	public void run() {
		if (!ActivityManager.checkServerLv(id)) {
			return;
		}
		// 跨服因素
		if (!ActivityManager.checkOtherRes(id)) {
			return;
		}
		AbstractScheduledActivity activity = ActivityManager.getActivitymap().get(id);
		try {
			if (null == activity) {
				return;
			}
			long actStartTime = 0L;
			long currTime = WorldTime.getInstance().getTimeInMillis();
			SScheculedActivity currActivity = ActivityManager.getSScheculedActivity(id);
			//活动开始的时间
			if (currActivity.weekrepeat > 0) {
				actStartTime = TimeUtils.getCurrentMillisByConfig(currActivity.startTime);
			} else {
				actStartTime = TimeUtils.parseDate(currActivity.startTime);
			}

			if (ActivityManager.checkActivityOpen(id)) {
				activity.preset(currTime);
				// 活动前i分钟时提醒
				Executor.getInstance().schedule(
						new HoldMsg(id, currActivity.larenremind),
						1000L,
						TimeUnit.MILLISECONDS);
				// 活动开始时提醒
				int msgId = currActivity.larenremind;
				// The start reminder uses larenremind2 when it is positive and otherwise falls
				// back to larenremind.
				if(currActivity.larenremind2>0){
					msgId = currActivity.larenremind2;
				}
				// The delay is the time left until the start; e.g. a start at 10:00:00 with the
				// current time 09:55:00 gives 300000 ms.
				Executor.getInstance().schedule(
						new HoldMsg(id, msgId),
						actStartTime - currTime,
						TimeUnit.MILLISECONDS);
			}
		} catch (Exception e) {
			IScheduledActivity.logger.error("Exception happened when starting activity:" + id, e);
		}
		return;
	}



	/**
	 * Sends one message id to the roles of one activity; the activity is looked up again when the
	 * task runs, not when it is scheduled.
	 */
	private static class HoldMsg implements Runnable {
		private final int activityId;
		private final int msgId;
		public HoldMsg(int activityId, int msgId) {
			this.activityId = activityId;
			this.msgId = msgId;
		}
		
		@Override
		public void run() {
			try {
				new Procedure() {
					@SuppressWarnings("unchecked")
					@Override
					protected boolean process() throws Exception {
						AbstractScheduledActivity abstractActivity = ActivityManager.getActivitymap().get(activityId);
						Set<Long> roleIds = abstractActivity.getActivityRoles();
						// With no roles there is nothing to send, and returning true lets the
						// procedure finish normally.
						if(CommonUtil.isEmpty(roleIds)){
							return true;
						} 
						SHoldRoleMsg sHoldRoleMsg = new SHoldRoleMsg();
						sHoldRoleMsg.activityid = activityId;
						sHoldRoleMsg.msgid = msgId;
						//拉人方式的活动 需要提示倒计时
						if (abstractActivity.baseid == 266
								|| abstractActivity.baseid == 284
								|| abstractActivity.baseid == 211) {
							// Only these base ids get a countdown, in milliseconds left until
							// start and clamped at 0; e.g. a start 90 s away gives 90000, and a
							// start already passed gives 0.
							sHoldRoleMsg.time = Math.max(
									0L,
									abstractActivity.getActivityStartTime()
											- WorldTime.getInstance().getTimeInMillis());
						}
						Procedure.psendWhileCommit(roleIds, sHoldRoleMsg);
						return true;
					}

				}.submit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
