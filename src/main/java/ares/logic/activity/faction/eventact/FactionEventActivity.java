/*
 * Scheduled-activity hooks that connect the timer framework to FactionEventActManager. init passes
 * this activity's id and time window to the manager, and both stopActivity and endActivity call
 * the manager's stop. Participants are online roles that belong to a faction and pass open-level
 * check 268.
 */
package ares.logic.activity.faction.eventact;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.timer.AbstractScheduledActivity;

import gnet.link.Onlines;
import gnet.link.Role;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import xtable.Properties;

public class FactionEventActivity extends AbstractScheduledActivity {

	public FactionEventActivity(int baseid, int id, long startTime, long endTime) {
		super(baseid, id, startTime, endTime);
	}

	/**
	 * 活动预准备，如生成活动相关数据等
	 */
	@Override
	protected boolean preset(long now) throws Exception {
		return false;
	}

	/**
	 * 正式开始活动，可设置活动标志等
	 */
	@Override
	protected boolean init() throws Exception {
		FactionEventActManager.init(this.id, activityStartTime, activityEndTime);
		return true;
	}

	/**
	 * 活动结束，需重置活动标志等信息
	 */
	@Override
	protected boolean stopActivity() {
		FactionEventActManager.stop();
		return true;
	}

	/**
	 * 获取参与活动的在线角色列表
	 */
	@Override
	protected Set<Long> getActivityRoles() {
		// The online roles are copied into a list first, so the loop iterates over that snapshot
		// rather than the live Onlines collection.
		Collection<Role> onlineRoles = new ArrayList<>(Onlines.getInstance().getRoles());
		Set<Long> activityRoles = new HashSet<>();
		for (Role role : onlineRoles) {
			if (checkRoleIsMeetActivity(role.getRoleid())) {
				activityRoles.add(role.getRoleid());
			}
		}
		return activityRoles;
	}

	/**
	 * 检查角色是否有帮派且达到活动开放等级
	 * 
	 * @param roleId
	 *            角色id
	 * @return
	 */
	@Override
	public boolean checkRoleIsMeetActivity(long roleId) {
		// A null or non-positive faction key means the role has no faction; it fails without
		// reaching the level check.
		Long factionKey = Properties.selectFactionkey(roleId);
		if (factionKey != null && factionKey > 0) {
			if (!ActivityOpenLimitUtil.checkOpenLevel(roleId, 268)) {
				return false;
			}
		} else {
			return false;
		}
		return true;
	}

	@Override
	protected boolean endActivity() {
		FactionEventActManager.stop();
		return true;
	}

}
