/*
 * Handles a role's request to enter the battle scene. Outside run time the role gets a notice; a
 * role that roleCanPlay rejects is stopped with no notice; otherwise the role is moved to map
 * 1061.
 */
package ares.logic.activity.campbattle;

import ares.logic.msg.Message;

import xdb.Procedure;

/**
 * 进入场景
 */
public class PEnterScene extends Procedure {
	private long roleid;
	
	public PEnterScene(long roleId){
		this.roleid = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		if(!CampBattleManager.isRunTime()){
			// 活动未开始
			Message.sendMsgNotify(roleid, 170153, null);
			return false;
		}
		
		if(!CampBattleManager.roleCanPlay(roleid, true)){
			//资格不满足
			return false;
		}
		CampBattleManager.jumpMap(roleid, 1061);
		return true;
	}

}
