/*
 * Scheduled activity whose participants are online roles at or above the level limit that
 * SLvLimitConfig holds for the activity's baseid. getActivityRoles filters the online list through
 * the same level check that checkRoleIsMeetActivity uses, so both give the same answer for a role.
 * init and endActivity return true, while stopActivity and preset return false.
 */
package ares.logic.activity.starmonster;

import ares.logic.PropRole;
import ares.logic.game.SLvLimitConfig;
import ares.logic.main.ConfigManager;
import ares.logic.timer.AbstractScheduledActivity;
import ares.logic.util.CommonUtil;

import java.util.HashSet;
import java.util.Set;

public class RefreshMonsterActivity extends AbstractScheduledActivity {


	public RefreshMonsterActivity(int baseid, int id, long startTime, long endTime) {
		super(baseid, id, startTime, endTime);
	}

	@Override
	protected boolean init() throws Exception {
		return true;
	}

	@Override
	protected Set<Long> getActivityRoles() {
		Set<Long> roleIds = new HashSet<>();
		for(Long l : CommonUtil.getOnlineRoleIds()){
			long roleId = l;
			// For example, with a limit of 30, an online role at level 29 is left out and one at
			// level 30 is included.
			if(checkRoleCanJoinAct(roleId)){
				roleIds.add(roleId);
			}
		}
		return roleIds;
	}

	@Override
	public boolean checkRoleIsMeetActivity(long roleId) {
		// 只要满足基本要求就行了
		if(!checkRoleCanJoinAct(roleId)){
			return false;
		}
		return true;
	}

	/**
	 *  活动等级要求
	 *  SLvLimitConfig中id与baseid对应
	 * */
	private boolean checkRoleCanJoinAct(long roleId){
		// 检测等级
		SLvLimitConfig conf = ConfigManager.getInstance().getConf(SLvLimitConfig.class).get(this.baseid);
		// If this baseid has no config entry, every role fails the check.
		if(null == conf ){
			return false;
		}
		PropRole propRole = PropRole.getPropRole(roleId,true);
		if(propRole.getLevel() < conf.getLvlimit()){
			return false;
		}
		return true;
	}

	@Override
	protected boolean stopActivity() {
		return false;
	}

	@Override
	protected boolean endActivity() {
		return true;
	}

	@Override
	protected boolean preset(long now) throws Exception {
		return false;
	}
}
