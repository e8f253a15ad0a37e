/*
 * On login, roles outside the guards-battle map are ignored. Inside it, a role is moved to the
 * camp-battle exit map if the activity is not running; otherwise the role's current activity state
 * is sent once the transaction commits.
 */
package ares.logic.activity.guardsbattle;

import ares.logic.activity.campbattle.CampBattleManager;

import xdb.Procedure;

public class PRoleOnline extends Procedure {
	private long roleId;
	
	public PRoleOnline(long roleId) {
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		if (!GuardsBattleManager.isInMap(roleId)) {
			return true;
		}
		
		if (!GuardsBattleManager.isRunTime()) {
			GuardsBattleManager.jumpMap(roleId, CampBattleManager.getOutMap());
		} else {	
			SGuardsBattleInfo info = GuardsBattleRole.getGuardsBattleRole(roleId, true).buildSGuardsBattleInfo();
			psendWhileCommit(roleId, info);
		}
		
		return true;
	}

}
