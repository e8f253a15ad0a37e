/*
 * Sends a role the state of each charge-related activity in turn: single charge, grand-total
 * charge and consume pages, charge wheel, soul wheel, group buy, level and stage contests, daily
 * first charge, total charge days, consume return and new single charge. Each activity has its own
 * try/catch, so a failure in one does not stop the ones after it, and process always returns true.
 * Group buy, daily first charge, total charge days and consume return send only when their own
 * time or open check passes.
 */
package ares.logic.yuanbao;

import ares.logic.activity.everyfirstcharge.EveryChargeRole;
import ares.logic.activity.groupbuy.GroupBuyRole;
import ares.logic.activity.singlecharge.SingleChargeRole;
import ares.logic.ranklist.contest.PGetRankGoal;
import ares.logic.ranklist.contest.PGetStageGoal;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.chargewheel.ChargeWheelRole;
import ares.logic.yuanbao.consumereturns.ConsumeReturnRole;
import ares.logic.yuanbao.grandtotal.GrandTotalManager;
import ares.logic.yuanbao.grandtotal.GrandTotalRole;
import ares.logic.yuanbao.newsinglecharge.NewSingleChargeRole;
import ares.logic.yuanbao.soulwheel.SoulWheelRole;
import ares.logic.yuanbao.totalchargeday.TotalChargeDayRole;

import xdb.Procedure;

public class PChargeActivityInfo extends Procedure{

	
	/**
	 * Role whose activity data is looked up and sent; it is passed to every activity below.
	 */
	private final long roleId;
	public PChargeActivityInfo(long roleId) {
		super();
		this.roleId= roleId;
	}



	@Override
	protected boolean process() throws Exception {
		//单笔充值
		try{
			SingleChargeRole.getSingleChargeRole(roleId,false).sendToClient();
		}
		catch(Exception e){
			e.printStackTrace();
		}
		
		//累计充值
		try{
			GrandTotalRole grandTotalRole = GrandTotalRole.getGrandTotalRole(roleId);
			// Both page types are requested, one for charge totals and one for consumption totals.
			grandTotalRole.getPageBean(GrandTotalManager.GrandTotalPageType.Charge.type);
			grandTotalRole.getPageBean(GrandTotalManager.GrandTotalPageType.Consume.type);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		
		//充值转盘
		try{
			ChargeWheelRole chargeWheelRole = ChargeWheelRole.getChargeWheelRole(roleId, false);
			chargeWheelRole.online();
		}
		catch(Exception e){
			e.printStackTrace();
		}
		
		//魂魄转盘
		try{
			SoulWheelRole soulWheelRole = SoulWheelRole.getSoulWheelRole(roleId, false);
			soulWheelRole.online();
		}
		catch(Exception e){
			e.printStackTrace();
		}
		//团购
		try{
			GroupBuyRole groupBuyRole = GroupBuyRole.getGroupBuyRole(roleId, false);
			if(groupBuyRole.isActivityTime()){
				groupBuyRole.sendGroupBuyInfo(1);
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		//等级竞赛
		try{
			// Both contests run as separate procedures through CommonUtil.executeProcedure rather
			// than inline.
			CommonUtil.executeProcedure(new PGetRankGoal(roleId));
		}catch(Exception e){
			e.printStackTrace();
		}
		//关卡竞赛
		try{
			CommonUtil.executeProcedure(new PGetStageGoal(roleId));		
		}catch(Exception e){
			e.printStackTrace();
		}
		//每日首次充值返利
		try{
			EveryChargeRole everyChargeRole = EveryChargeRole.getEveryChargeRole(roleId, false);
			if(everyChargeRole.isActivityTime()){
				everyChargeRole.sendChargeInfo();
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		//累计天数充值
		try{
			// An exception in this block is caught without being printed.
			TotalChargeDayRole totalChargeDayRole = TotalChargeDayRole.getTotalChargeDayRole(roleId, false);
			if(totalChargeDayRole.isActivityTime()){
				totalChargeDayRole.sendGroupBuyInfo();
			}
		}
		catch(Exception e){
		}
		//消费返利
		try {
			ConsumeReturnRole role = ConsumeReturnRole.getConsumeReturnRole(roleId, false);
			if (role.canOpenActivity()) role.sendToClient();
		} catch (Exception e) {
			e.printStackTrace();
		}
		//新单笔充值
		try {
			// Unlike the other lookups, this one passes true as its second argument.
			NewSingleChargeRole chargeRole = NewSingleChargeRole.getNewSingleChargeRole(roleId,true);
			chargeRole.sendToClient();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

}
