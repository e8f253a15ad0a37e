/*
 * Credits an App Store purchase when the platform replies to an order query. The reply's vars are
 * unpacked into a key/value map, and the transaction id is checked against the game serial and the
 * transaction status table. The linked charge order is then looked up in the live or the failed
 * order table. The product id selects an SAddCash config, and its kind picks the branch: kinds 2
 * to 4 record charge stats and a log, while kind 1 works out the bound yuanbao bonus and grants
 * cash through PAddCash. On success the order and its history entry get status 2, the order leaves
 * its table, and the transaction is set to status 1.
 */
package ares.logic.yuanbao;

import ares.logic.main.ConfigManager;
import ares.logic.statistics.StatisticUtil;

import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.QueryOrderResponse;

import java.util.HashMap;
import java.util.Map;

import xbean.AppstoretidStatus;
import xbean.ChargeGood;
import xbean.ChargeHistory;
import xbean.ChargeOrder;
import xbean.FirstCharge;
import xbean.Pod;
import xbean.User;

import xdb.Procedure;

import xtable.Appstoretidstatus;
import xtable.Chargehistory;
import xtable.Chargeorder;
import xtable.Failedchargeorder;
import xtable.Rolefirstcharge;
import xtable.Rolefirstcharges;

/**
 * iOS充值订单回复处理
 */
public class PAppStoreQueryOrderResponse extends Procedure {

	/**
	 * Reply being settled; process reads its errorcode, orderserialgame, orderserialplat and vars.
	 */
	QueryOrderResponse queryOrderResponse;
	
	
	public PAppStoreQueryOrderResponse(QueryOrderResponse queryOrderResponse) {
		this.queryOrderResponse = queryOrderResponse;
	}

	@Override
	protected boolean process() throws Exception {
		
		YuanbaoManager.logger.info("开始处理充值订单.transcationid:"+queryOrderResponse.orderserialgame);
		
		if (queryOrderResponse.errorcode != 0) {
			YuanbaoManager.logger.error("充值订单的errorcode不为0:"+queryOrderResponse.errorcode+
					"transcationid:"+queryOrderResponse.orderserialgame);
			return false;
		}
		
		// vars holds a compact count followed by that many UTF-16LE key and value strings; a
		// repeated key keeps its last value.
		OctetsStream os = new OctetsStream(queryOrderResponse.vars);
		int size = os.uncompact_sint32();
		Map<String, String> vars = new HashMap<String, String>(size);
		
		for (int i = 0; i < size; i++) {
			String key = os.unmarshal_String("UTF-16LE");
			String value = os.unmarshal_String("UTF-16LE");
			vars.put(key, value);
		}		
		
		String transaction_id = vars.get("transaction_id");
		
		// A vars block without transaction_id yields null and fails this match, so Long.parseLong
		// below only sees the serial itself, which must be numeric.
		if(!queryOrderResponse.orderserialgame.equals(transaction_id)){
			YuanbaoManager.logger.error("orderserialgame != transaction_id");
			return false;
		}
		
		AppstoretidStatus appstoretidStatus = Appstoretidstatus.select(Long.parseLong(transaction_id));
		
		if(appstoretidStatus == null) {
			return false;
		}
		
		// Status 1 is only written as the last step of a successful run, so it marks a transaction
		// that was already credited.
		if(appstoretidStatus.getStatus() == 1){
			YuanbaoManager.logger.error("订单已经充过值了.transaction_id:"+transaction_id);
			return false;
		}
		
		long gamesn = appstoretidStatus.getChargesn();
		ChargeOrder chargeOrder = Chargeorder.get(gamesn);
		
		int userid = 0;
		boolean findInChargeOrder = true;
		
		// Falling back to Failedchargeorder lets an order parked there still be settled;
		// findInChargeOrder records which table to remove it from at the end.
		if(chargeOrder == null) {
			chargeOrder = Failedchargeorder.get(gamesn);
			if (chargeOrder == null) {
				YuanbaoManager.logger.info("充值订单在gs未找到,chargesn:"+gamesn);
				return false;
			}
			
			findInChargeOrder = false;
		}
		
		userid = chargeOrder.getUserid();
	
		String product_id = vars.get("product_id");
		
		// 替换为自己的金额，避免乱填，这里是money
		SAddCash sAddCash = getSAddCash(product_id);
		
		if(sAddCash == null) {
			YuanbaoManager.logger.error("找不到对应的货物:"+chargeOrder.getGoodid());
			return false;
		}
		// The order's goodid is overwritten with the config matched by product_id, so the stored
		// order names what was actually bought.
		chargeOrder.setGoodid(sAddCash.id);
		
		long curtime = System.currentTimeMillis();
		// Kinds 2 to 4 only update stats for the user's previous login role and write a charge
		// log; no cash is granted here. The first stats value is sellpricenum times 10, so a price
		// of 6 records 60.
		if (2 <= sAddCash.kind && sAddCash.kind <= 4) {
			User user = xtable.User.get(userid);
			
			long roleid = user.getPrevloginroleid();
			StatisticUtil.updateChargeDayStats(roleid, curtime, sAddCash.sellpricenum * 10, sAddCash.sellpricenum);
			StatisticUtil.updateChargeWeekStats(roleid, curtime, sAddCash.sellpricenum * 10);
			
			YuanbaoLogUtil.doChargeLogWhileCommit(userid, user.getPrevloginroleid(), gamesn,
					queryOrderResponse.orderserialgame,
					0, 0, queryOrderResponse.orderserialplat,
					queryOrderResponse.orderserialgame,
					sAddCash.sellpricenum, 0);
		} else if (sAddCash.kind == 1) {
			long roleid = chargeOrder.getRoleid();
			int yuanbaoNum = sAddCash.sellnum;
			int bindingYBNum = 0;
			
			// The role's first-charge record is created on demand, and its time is restamped when
			// it predates FIRST_CHARGE_START_TIME.
			FirstCharge firstCharge = Rolefirstcharges.get(roleid);
			if (firstCharge ==null ) {
				firstCharge = Pod.newFirstCharge();
				Rolefirstcharges.insert(roleid, firstCharge);
			}
			
			if (firstCharge.getFirstchargetime() < YuanbaoManager.FIRST_CHARGE_START_TIME) {
				firstCharge.setFirstchargetime(System.currentTimeMillis());
			}
			
			if (sAddCash.isdouble == 1) {
				ChargeGood xChargeGood = (ChargeGood) firstCharge.getFirstchargegood().get(sAddCash.getId());
				
				if (xChargeGood == null) { 
					xChargeGood = Pod.newChargeGood();
					firstCharge.getFirstchargegood().put(sAddCash.getId(), xChargeGood);
				}
				
				// A goods entry older than FIRST_CHARGE_START_TIME counts as the first purchase of
				// that item in the current period: it is stamped now and the bound yuanbao equals
				// sellnum. For example, sellnum 60 gives 60 yuanbao plus 60 bound; later purchases
				// get sellnummore instead.
				if (xChargeGood.getFirstchargetime() < YuanbaoManager.FIRST_CHARGE_START_TIME) {
					xChargeGood.setFirstchargetime(System.currentTimeMillis());
					bindingYBNum = sAddCash.sellnum; 
				} else {
					bindingYBNum = sAddCash.sellnummore;
				}
			} else {
				bindingYBNum = sAddCash.sellnummore;
			}
			
			if(Rolefirstcharge.select(roleid) == null) {
				Rolefirstcharge.insert(roleid, 1);
			}
			
			// A false result from PAddCash ends the procedure before the order, history or
			// transaction status is changed.
			if (false == new PAddCash(userid, chargeOrder.getRoleid(), gamesn,
					yuanbaoNum, bindingYBNum, vars, sAddCash.sellpricenum,
					queryOrderResponse.orderserialplat, queryOrderResponse.orderserialgame, false, findInChargeOrder).call()) {
				return false;
			}
		} else {
			// Any other kind fails the whole procedure.
			return false;
		}
		
		chargeOrder.setStatus(2);
		
		ChargeHistory chargeHistory = Chargehistory.get(chargeOrder.getRoleid());
		// Without a history entry for gamesn, only an error is logged and settlement goes on.
		if(chargeHistory != null && chargeHistory.getCharges().get(gamesn) != null) {
			// The history's entry of gamesn, when it has one, takes the paid amount.
			ChargeOrder chargeOrder2 = (ChargeOrder) chargeHistory.getCharges().get(gamesn);
			chargeOrder2.setNum(sAddCash.sellpricenum);						
			chargeOrder2.setStatus(2);
		} else {
			YuanbaoManager.logger.error("充值订单的history居然不存在,gamesn:"+gamesn);
		}
		
		if (findInChargeOrder) {
			YuanbaoManager.logger.info("充值订单从Chargeorder删除:"+gamesn);
			Chargeorder.remove(gamesn);
		} else {
			YuanbaoManager.logger.info("充值订单从FailedChargeorder删除:"+gamesn);
			Failedchargeorder.remove(gamesn);
		}
		YuanbaoManager.logger.info("充值成功.gamesn:"+gamesn+"金额:"+sAddCash.sellpricenum);
		
		// The row is read again with get, not select, because its status is written below; a
		// missing row fails the procedure after the order has been removed.
		AppstoretidStatus status = Appstoretidstatus.get(Long.parseLong(transaction_id));
		
		if(status == null) {
			YuanbaoManager.logger.error("Appstoretidstatus 找不到数据,tid:"+transaction_id);
			return false;
		}
		FirstChargeAwardRole.getFirstChargeAward(chargeOrder.getRoleid(), false)
			.charge(curtime);
		
		// Written last, so only a run that reached this point blocks a repeat at the status-1
		// check.
		status.setStatus(1);
		
		return true;
	}
	
	/**
	 * Scans every SAddCash config and returns the first whose productstr equals productId; a null
	 * or unmatched id returns null.
	 */
	private static SAddCash getSAddCash(String productId) {
		Map<Integer, SAddCash> configs = ConfigManager.getInstance().getConf(SAddCash.class);
		
		for (SAddCash config : configs.values()) {
			if (config.productstr.equals(productId)) {
				return config;
			}
		}
		
		return null;
	}
}
