/*
 * Undoes the entry work when a role leaves the camp battle map. A role with no camp type stops
 * here; any other role is recorded out under its camp in the writable battle record.
 */
package ares.logic.activity.campbattle;

import ares.logic.buff.BuffRoleImpl;

import xdb.Procedure;

import xtable.Properties;

/**
 * 角色离开场景
 */
public class PRoleLeaveScene extends Procedure{
	private long roleId;
	private boolean isOffLine;
	
	public PRoleLeaveScene(long roleId, boolean isOffLine){
		this.roleId = roleId;
		this.isOffLine = isOffLine;
	}

	@Override
	protected boolean process() throws Exception {
		Integer camp = Properties.selectCamptype(roleId);
		if (camp == null){
			return false;
		}
		// An offline leave keeps both buffs; only an online leave strips the activity buff and the
		// gold-team buff.
		if (!this.isOffLine) {
			BuffRoleImpl buffRoleImpl = new BuffRoleImpl(roleId, false);
			buffRoleImpl.removeCBuff(CampBattleManager.CAMP_BATTLE_BUFF_ACTIVITY);
			buffRoleImpl.removeCBuff(CampBattleManager.CAMP_BATTLE_BUFF_GOLDTEAM);
		}
		
		CampBattle campBattle = CampBattle.getCampBattle(false);
		campBattle.recordRolesOut(roleId, camp);
		if (CampBattleManager.logger.isDebugEnabled()){
			CampBattleManager.logger.debug(roleId + " 离开阵营战地图 ");
		}
		return true;
	}

}
