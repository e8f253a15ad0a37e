/*
 * At login, a role still on the camp battle map gets the battle info while the activity runs, or
 * is moved to the out map once it is over. Roles elsewhere are skipped.
 */
package ares.logic.activity.campbattle;

import xdb.Procedure;

/**
 * 玩家登陆校验
 */
public class PRoleOnline extends Procedure{
	private long roleId;
	public PRoleOnline(long roleId){
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		//不在阵营战地图则不处理
		if(!CampBattleManager.isInMap(roleId)){
			return false;
		}
		if(CampBattleManager.isRunTime()){
			//发送阵营战信息
			CampBattle.getCampBattle(true).sendSCampBattleInfo(roleId);
		}else{
			CampBattleManager.jumpMap(roleId, CampBattleManager.getOutMap());
		}
		return true;
	}

}
