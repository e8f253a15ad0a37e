/*
 * Removes a role from its camp. It lowers the camp's member count, clears the role's camp, sets
 * its position to 1, records the leave time and raises its leave count. It then charges the wuxun
 * and currency that the config for that leave count sets. On success it removes the role from the
 * honour ranking and queues the map-server notice, the leave event and a notice on commit; any
 * failed step returns false.
 */
package ares.logic.camp;

import ares.logic.GsClient;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.faction.SCampLeaveConfig;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.newevent.Event;
import ares.logic.newevent.paras.RoleIDParam;
import ares.maplogic.move.GRoleCampChange;

import xbean.CampInfo;

import xdb.Procedure;

import xtable.Campinfo;

public class PLeaveCampProc extends Procedure{
	private final long roleId;
	
	public PLeaveCampProc(long roleId) {
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		CampRanks campRank = CampRanks.getCampRank(false);
		CampInfo campInfo = Campinfo.get(1);
		if(campInfo == null){
			return false;
		}
		CampRole roleCamp = CampRole.getCampRole(roleId, false);
		if(roleCamp == null) {
			return false;
		}
		if(roleCamp.getCampType() == 0){
			//玩家不属于任何一个阵营
			return false;
		}
		
		int oldCampType = roleCamp.getCampType();
		
		PropRole propRole = PropRole.getPropRole(roleId, false);
		//数量变化
		if(roleCamp.getCampType() == 1){
			// Counts are clamped at 0, so they never go negative even if they were already 0.
			campInfo.setTangnumber(Math.max(0, campInfo.getTangnumber()-1));
		}else if(roleCamp.getCampType() == 2){
			campInfo.setSuinumber(Math.max(0, campInfo.getSuinumber()-1));
		}
		roleCamp.setCampType(0);
		roleCamp.setPosition(1);
		//role camp
		propRole.setCamp(0);
		//record
		roleCamp.addLeaveCampCount();
		//set time
		roleCamp.setLastLeaveCampTime(WorldTime.getInstance().getTimeInMillis());
		if(!leaveCampSubWuXun(roleCamp.getLeaveCampCount())){
			return false;
		}
		//del from rank
		campRank.removeRoleFromRank(roleId);
		
		//send to gmap
		GRoleCampChange send = new GRoleCampChange();
		send.camptype = 0;
		send.roleid = roleId;
		send.selecttype = 0;
		GsClient.pSendWhileCommit(send);
		
		//event
		Event.fireWhileCommit("LEAVE_CAMP",new RoleIDParam(roleId));
		
		
		//[FF0000]你已离开阵营：{1}；如想再次加入，请去往营地，与指定NPC对话！
		Message.psendMsgNotifyWhileCommit(roleId, 162327, Message.getStringList(CampManager.getCampNameByID(oldCampType)));
		
		return true;
	}
	
	//离开阵营扣除武勋
	//计算武勋消耗
	private boolean leaveCampSubWuXun(int leaveCount){
		SCampLeaveConfig campLeaveConfig = CampManager.getSCampLeaveConfig(leaveCount);
		if(null == campLeaveConfig){
			CampManager.logger.error("PLeaveCampProc.leaveCampSubWuXun SCampLeaveConfig is null!roleId:"+roleId+".leaveCount:"+leaveCount);
			return false;
		}
		
		CampRole roleCamp = CampRole.getCampRole(roleId, false);
		// A negative result from subWuXun is treated as a failed deduction.
		if(roleCamp.subWuXun(campLeaveConfig.wuxundeduct,"离开阵营扣武勋") < 0){
			//扣除武勋错误
			CampManager.logger.error("PLeaveCampProc.leaveCampSubWuXun subXuXun is error! roleId:"+roleId+",leaveCount:"+leaveCount+",subCount:"+campLeaveConfig.wuxundeduct);
			return false;
		}
		
		if(!subMoney(campLeaveConfig.moneydeducttype,campLeaveConfig.moneydeductnum)){
			return false;
		}
		
		return true;
	}
	
	private boolean subMoney(int type,int num){
		// Type 1 charges bag money, type 2 charges stone and type 3 charges yuanbao; any other
		// type logs an error and fails. Shortage notices are sent on rollback, so the player still
		// sees them.
		switch (type) {
		case 1:
			Bag bag = new Bag(roleId,false);
			// subMoney is passed a negative amount and must return that same amount. For example,
			// num 500 passes -500 and expects -500 back; anything else counts as insufficient
			// money.
			if(-num != bag.subMoney(-num, ItemFromEnum.LeaveCamp_Cost_Money)){
				Message.psendMsgNotifyWhileRollback(roleId, 160574, null);
				return false;
			}
			break;
		case 2:
			PropRole propRole = PropRole.getPropRole(roleId, false);
			if(num != propRole.delStone(num, ItemFromEnum.LeaveCamp_Cost_Silver)){
				Message.psendMsgNotifyWhileRollback(roleId, 160537, null);//铜币不足
				return false;
			}
			break;
		case 3:
			PropRole prop = PropRole.getPropRole(roleId, false);
			if(num != prop.delYuanbao(num, 0, 0, ItemFromEnum.LeaveCamp_Cost_Gold)){
				Message.psendMsgNotifyWhileRollback(roleId, 160563, null);//元宝不足
				return false;
			}
			break;
		default:
			CampManager.logger.error("PLeaveCampProc.subMoney MoneyTypeEnum is error! moneyType :"+type);
			return false;
		}
		return true;
	}

}
