/*
 * Runs one scheduled siege activity. init finds the activity's monster-attack config and hands
 * start-up to AttackCityManager.startAct in a separately submitted transaction. endActivity hands
 * teardown to AttackCityManager.endAct in the same way. Eligibility for both the role list and
 * single-role checks comes from an open-level check whose key is derived from the activity id.
 */
package ares.logic.activity.attackcity;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.main.ConfigManager;
import ares.logic.npc.SMonsterAttackConfig;
import ares.logic.timer.AbstractScheduledActivity;
import ares.logic.timer.SScheculedActivity;

import gnet.link.Onlines;
import gnet.link.Role;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

public class AttackCityActivity extends AbstractScheduledActivity{

	public AttackCityActivity(int baseid, int id, long startTime, long endTime) {
		super(baseid, id, startTime, endTime);
	}

	@Override
	protected boolean preset(long now) throws Exception {

		return false;
	}

	@Override
	protected boolean init() throws Exception {
		// The schedule entry links to the monster-attack config through its gcid. If either lookup
		// is missing, init returns false and nothing is started.
		SScheculedActivity activityConfig = ConfigManager.getInstance().getConf(SScheculedActivity.class).get(id);
		if(activityConfig == null) {
			return false;
		}
		final SMonsterAttackConfig conf = ConfigManager.getInstance().getConf(SMonsterAttackConfig.class).get(activityConfig.getGcid());
		if(conf == null) {
			return false;
		}
		// startAct runs in its own submitted Procedure, so init returns true before the record and
		// NPC schedule exist. The final conf lets the anonymous class read the config id.
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				AttackCityManager.startAct(id, activityStartTime, activityEndTime, conf.getId());
				return true;
			}
		}.submit();
		
		return true;
	}

	@Override
	protected Set<Long> getActivityRoles() {
		// Copies the online roles first, so the loop works on a snapshot rather than the live
		// collection.
		Collection<Role> onlineRoles = new ArrayList<Role>(Onlines.getInstance().getRoles());
		Set<Long> activityRoles = new HashSet<Long>();
				
		for(Role role : onlineRoles) {
			if(checkRoleIsMeetActivity(role.getRoleid())) {
				activityRoles.add(role.getRoleid());
			}
		}
		return activityRoles;
	}

	@Override
	public boolean checkRoleIsMeetActivity(long roleId) {
		// The open-level key comes from the activity id: 266 when the hundreds digit is 0,
		// otherwise 284.
		if(!ActivityOpenLimitUtil.checkOpenLevel(roleId, AttackCityManager.getPlayActiveRoleIdByActId(id))) {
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
		// Teardown is also submitted asynchronously. The method reports true without waiting for
		// endAct to cancel the timer and remove the record.
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				AttackCityManager.endAct(id);
				return true;
			}
		}.submit();
		return true;
	}
	

}
