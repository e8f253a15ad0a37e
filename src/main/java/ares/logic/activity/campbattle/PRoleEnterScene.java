/*
 * Runs when a role enters the camp battle map. A role with no camp type stops here. Any other role
 * gets the activity buff, is recorded in the battle under its camp and receives the current battle
 * info.
 */
package ares.logic.activity.campbattle;

import ares.logic.buff.BuffRoleImpl;

import xdb.Procedure;

import xtable.Properties;

/**
 * 角色进入场景做的一些事情
 */
public class PRoleEnterScene extends Procedure {
	
	private long roleId;
	public PRoleEnterScene(long roleId){
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		Integer camp = Properties.selectCamptype(roleId);
		if (camp == null){
			return false;
		}
		BuffRoleImpl buffRoleImpl = new BuffRoleImpl(roleId, false);
		buffRoleImpl.addCBuff(CampBattleManager.CAMP_BATTLE_BUFF_ACTIVITY);
		CampBattle campBattle = CampBattle.getCampBattle(false);
		// The camp comes from Properties, so the role is put on that camp's roster.
		campBattle.recordRolesIn(roleId, camp);
		campBattle.sendSCampBattleInfo(roleId);
		
		if (CampBattleManager.logger.isDebugEnabled()){
			CampBattleManager.logger.debug(roleId + " 进入阵营战地图 ");
		}
		return true;
	}

}
