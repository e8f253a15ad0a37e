/*
 * Finds which scheduled activities should send one role a reminder, and queues one reminder
 * message for each activity that passes every check. process walks the activity manager's map and
 * looks up each activity's schedule config. It skips an activity when no reminder id is set, when
 * a weekly activity falls on the wrong weekday, when the time is outside the activity's window,
 * when the activity is not open, or when the role does not meet its conditions. Some activity
 * kinds add extra payload: tip parameters for school checkpoints, or a countdown to the
 * attack-city start time.
 */
package ares.logic;

import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.attackcity.AttackCityManager;
import ares.logic.activity.schoolcheckpoints.SchoolCheckPointsManager;
import ares.logic.msg.SHoldRoleMsg;
import ares.logic.timer.AbstractScheduledActivity;
import ares.logic.timer.ActivityManager;
import ares.logic.timer.SScheculedActivity;
import ares.logic.util.TimeUtils;

import java.util.Map;

import xbean.AttackCityInfo;

import xdb.Procedure;

/**
 * 
 * @ClassName: PCheckActHold 
 * @Description: 检测是否可以发此活动的xx时间后通知的消息
 */
public class PCheckActHold extends Procedure {
	
	private final long roleId;
	
	public PCheckActHold(long roleId) {
		this.roleId = roleId;
	}

	@Override
	public boolean process() {
		
		Map<Integer, AbstractScheduledActivity> currActivityMap = ActivityManager.getActivitymap();
		for (Integer integer : currActivityMap.keySet()) {
			int actId = integer;
			SScheculedActivity activity = ActivityManager.getSScheculedActivity(actId);
			if (null == activity)
				continue;
			
			// A larenremind of zero or less means no reminder is set up. A positive value becomes
			// the message id sent below.
			if(activity.larenremind <= 0){//未填默认不发
				continue;
			}
			String startTime = activity.startTime;
			String endTime = activity.endTime;
			
			if (activity.weekrepeat != 0) {//不等于0证明每周开启
				//如果当前天数不对也不能拉任务
				int weekrepeat = TimeUtils.getCurrentWeekDay(WorldTime.getInstance().getTimeInMillis());
				if (ActivityManager.getWeekRepeat(activity.weekrepeat) != weekrepeat) {
					continue;
				}
				//具体时间格式转化
				startTime = TimeUtils.getCurrentTimeStringByConfig(startTime);
				endTime = TimeUtils.getCurrentTimeStringByConfig(endTime);
			}
			
			if (!TimeUtils.isRunning(startTime, endTime)) {
				continue;
			}
			
			//不为开启状态则不能拉任务
			AbstractScheduledActivity abstractActivity = currActivityMap.get(actId);
			boolean actStatus = abstractActivity.getActivityStatusMap(actId);
			if (!actStatus) {
				continue;
			}
			boolean canSendMsg = abstractActivity.checkRoleIsMeetActivity(roleId);
			if (canSendMsg) {
				SHoldRoleMsg sHoldRoleMsg = new SHoldRoleMsg();
				sHoldRoleMsg.activityid = actId;
				sHoldRoleMsg.msgid = activity.larenremind;
				if (activity.getActivityid() == PlayActiveRole.SCHOOL_CHECKPOINTS) {
					sHoldRoleMsg.parameters.addAll(SchoolCheckPointsManager.messageTips());
				}else if(activity.getActivityid() == PlayActiveRole.ATTACK_CITY 
						|| activity.getActivityid() == PlayActiveRole.CITY_CHEST 
						||activity.getActivityid() == PlayActiveRole.FACTION_ROBBER ){
					AttackCityInfo attactCityInfo = AttackCityManager.getAttactCityInfo(actId, true);
					// Milliseconds left until the attack start, clamped at zero. A start 30000 ms
					// away gives 30000, a start already passed gives 0, and a missing record also
					// gives 0.
					sHoldRoleMsg.time = attactCityInfo == null ? 0 : Math.max(0,attactCityInfo.getStarttime() - WorldTime.getInstance().getTimeInMillis());
				}
				
				// psendWhileCommit ties the send to this procedure's commit rather than sending it
				// at once.
				Procedure.psendWhileCommit(roleId, sHoldRoleMsg);
			}
		}	
		return true;
	}
}
